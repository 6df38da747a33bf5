/*
 * Binds a row made of a single TextView, which shows mText and carries the ItemClick command.
 * Setters record bit 0x1 (text) or 0x2 (click) in mDirtyFlags and request a rebind.
 * executeBindings applies only the parts whose own bit, or the 0x4 full-refresh bit, is set.
 */
package com.altelin.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.setting.BR;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.impl.ItemClick;

public class SetItemChatPriceBindingImpl extends SetItemChatPriceBinding  {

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
    private final TextView mboundView0;

    // long field pointing the state of data-binding
    private long mDirtyFlags = -1L;

    public SetItemChatPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings returns a one-slot array whose slot 0 is
        // the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SetItemChatPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root TextView is both the text target and the click target.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks 0x5 and 0x6, so a full refresh rewrites the text and
                // the click together.
                mDirtyFlags = 4L;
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
        // Any other id leaves the state unchanged and returns false.
        boolean variableSet = true;
        // The text is registered under BR.item and the click under BR.itemClick.
        if (BR.item == variableId) {
            setText((String) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The change is announced under BR.item, the same id that setVariable accepts for the text.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits under the lock, so a setter called during the pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read on every pass, but it is only applied when bit 0x1 or 0x4 is set.
        String text = mText;
        BindingCommand itemClickItemClick = null;
        ItemClick itemClick = mItemClick;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setItemClick alone gives 0x2. 0x2 & 0x6 reads itemClick.itemClick, and 0x2
            // & 0x5 is zero, so the displayed text is left as is.
            if (((dirtyFlags & 0x6L) != 0)) {
                    if (itemClick != null) {
                        // read itemClick.itemClick
                        itemClickItemClick = itemClick.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // If the ItemClick is null, the command stays null and that null is what gets bound.
            ViewAdapter.bindClick(this.mboundView0, itemClickItemClick, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
