/*
 * Binds a HomeAttentionBean and an ItemClick handler to the root RePlayItemView of
 * main_item_attention_repaly. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings takes the bits and updates only what they cover: the replay data, taken
 * from the bean's room bean, or the view's item click. The full-rebind bit 0x4 is set by
 * invalidateAll from the constructor and lies in both masks, so the first pass applies both values
 * even when they are null.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_item_attention_repaly: the root is a com.lib.config.widget.RePlayItemView that shows the bound replay and takes the
 * item click.
 */
public class MainItemAttentionRepalyBindingImpl extends MainItemAttentionRepalyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.RePlayItemView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainItemAttentionRepalyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: index 0 is the root RePlayItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemAttentionRepalyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lib.config.widget.RePlayItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks below, so a full rebind sets both the replay data and the
                // click handler.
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
        // Returns true only for BR.bean and BR.itemClick; the value is cast unchecked, so a value
        // of the wrong type throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.altelin.main.ui.bean.HomeAttentionBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.altelin.main.ui.bean.HomeAttentionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Taken under the lock so that a bit set while executeBindings copies and clears the
            // flags is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that bean changed, then requests a rebind; several
        // calls before the next frame still lead to one executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.main.ui.bean.HomeAttentionBean bean = mBean;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        com.lib.config.ui.bean.ReplayBean beanData = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean gives null replay data instead of a NullPointerException. For example,
            // after setBean(null) the flags are 0x1, and 0x1 & 0x5 = 0x1, so bindReplayItemData
            // receives null.
            beanData = bean != null ? bean.getRoomBean() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.replayitemview.ViewAdapter.bindReplayItemData(this.mboundView0, beanData);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for bit 0x2 or 0x4 only; after setBean alone (0x1) it is skipped.
            this.mboundView0.setItemClick(itemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
