/*
 * Keeps a city chip's TextView in step with a city bean and a click holder. Each setter stores its
 * value, raises its dirty bit under the lock and requests a rebind. executeBindings later takes
 * and clears the bits and reapplies only the view properties whose inputs changed. Text and
 * selected state follow the bean, the click command follows the holder, and invalidateAll
 * reapplies both.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a UsualCitysBean (item) and an ItemClick (itemClick) to the single TextView of
 * item_p_city; the view is selected while the city is. Dirty bits: 0x1 item, 0x2 itemClick, 0x4
 * everything.
 */
public class ItemPCityBindingImpl extends ItemPCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so work counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the tagged TextView at index 0 is the whole layout, with no ids or
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemPCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 falls inside both the 0x5 and 0x6 masks,
                // so it alone refreshes every view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.lib.config.ui.bean.user.UsualCitysBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lib.config.ui.bean.user.UsualCitysBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter firing mid-pass raises a fresh bit for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.user.UsualCitysBean item = this.item;
        com.lib.config.ui.impl.ItemClick itemClick = this.itemClick;
        java.lang.String itemName = null;
        boolean itemSel = false;
        com.lib.config.binding.command.BindingCommand itemClickItemClick = null;

        // 0x5 means item or everything. Example: after only setItemClick the flags are 0x2, and
        // 0x2 & 0x5 is 0, so text and selection stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the name null and sel false, so the chip clears its text and
                // shows unselected.
                if (item != null) {
                    // read item.name, item.sel
                    itemName = item.getName();
                    itemSel = item.isSel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null holder or a null itemClick field hands null to bindClick.
                if (itemClick != null) {
                    itemClickItemClick = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, itemName);
            this.cityText.setSelected(itemSel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.cityText, itemClickItemClick, false, false, null);
        }
    }
}
