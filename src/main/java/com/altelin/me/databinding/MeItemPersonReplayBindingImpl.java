/*
 * Binds a replay object and a click object to a single replay item view that is the layout root.
 * Each setter sets its own dirty bit. executeBindings forwards the replay through an adapter call
 * and hands the click object directly to the view, with bit 0x4 forcing both.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

public class MeItemPersonReplayBindingImpl extends MeItemPersonReplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.RePlayItemView replayView;

    // state
    private long mDirtyFlags = -1L;

    public MeItemPersonReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, slot 0, which the private constructor keeps as replayView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeItemPersonReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.replayView = (com.lib.config.widget.RePlayItemView) bindings[0];
        this.replayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks 0x5 and 0x6, so a full refresh rebinds data and
                // click together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The replay object is registered under BR.item, so callers set it with the generic item
        // id.
        if (BR.item == variableId) {
            setReplay((com.lib.config.ui.bean.ReplayBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReplay(@Nullable com.lib.config.ui.bean.ReplayBean Replay) {
        this.mReplay = Replay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock so bits set during binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.ReplayBean replay = mReplay;
        com.lib.config.ui.impl.ItemClick click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null replay is passed through to the adapter as is.
            com.lib.config.binding.viewadapter.replayitemview.ViewAdapter.bindReplayItemData(this.replayView, replay);
        }
        // Example: setClick alone leaves flags 0x2; 0x2 & 0x5 is zero, so the replay data is not
        // rebound, while 0x2 & 0x6 is nonzero, so the new click object reaches the view.
        if ((dirtyFlags & 0x6L) != 0) {

            this.replayView.setItemClick(click);
        }
    }
    /* flag mapping
        flag 0 (0x1L): replay
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
