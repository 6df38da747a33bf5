/*
 * Binds one address-pick list item: the option bean's title and description go to two text views,
 * and the click command held by the item-click object goes to the root layout. Each setter sets
 * its own bit and requests a rebind. executeBindings clears the bits under the lock and runs only
 * the blocks whose masks include them. No field is observable, so nothing is registered and
 * onFieldChange always returns false.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

public class MeItemAddresPickBindingImpl extends MeItemAddresPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_icon is found by id into slot 3 and no variable is bound to it; slots 1 and 2 are
        // tagged text views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altelin.me.R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MeItemAddresPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeItemAddresPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so changes reach the views only through
        // the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x4, the full-invalidate bit that both masks 0x5
        // and 0x6 contain, so the first pass sets the texts and the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than addressOptions or itemClick returns false without storing anything.
        if (BR.addressOptions == variableId) {
            setAddressOptions((com.altelin.me.bean.AddressOptionsBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressOptions(@Nullable com.altelin.me.bean.AddressOptionsBean AddressOptions) {
        this.mAddressOptions = AddressOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressOptions);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.me.bean.AddressOptionsBean addressOptions = mAddressOptions;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        java.lang.String addressOptionsTitle = null;
        com.lib.config.binding.command.BindingCommand onClickCommand = null;
        java.lang.String addressOptionsDesc = null;

        // 0x5 is the addressOptions bit 0x1 plus the full-invalidate bit; a null bean leaves both
        // strings null, and setText then receives null for both views.
        if ((dirtyFlags & 0x5L) != 0) {


                if (addressOptions != null) {
                    // read addressOptions.desc
                    addressOptionsDesc = addressOptions.getDesc();
                    // read addressOptions.title
                    addressOptionsTitle = addressOptions.getTitle();
                }
        }
        // 0x6 is the itemClick bit 0x2 plus 0x4. Example: after setItemClick alone dirtyFlags is
        // 0x2, so only the click on rootLayout is rebound and the texts are untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                if (itemClick != null) {
                    // read itemClick.itemClick
                    onClickCommand = itemClick.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rootLayout, onClickCommand, false, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, addressOptionsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, addressOptionsTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressOptions
        flag 1 (0x2L): itemClick
        flag mapping end*/
}
