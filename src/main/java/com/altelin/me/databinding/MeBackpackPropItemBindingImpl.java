/*
 * Shows one backpack prop in a row. setPkgItem stores the item, sets its dirty bit and schedules a
 * bind; the later executeBindings reads five string getters from the item and pushes them into the
 * title, picture, count, expiry and description views. The flag word is guarded by the instance
 * lock, because setters and invalidateAll may set bits while executeBindings takes and clears them
 * in one step.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

/**
 * Binds one PkgItemBean to a prop row: name, picture, count, expiry and description. The two
 * last labels are fixed texts found by id. Bits: 0x1 pkgItem, 0x2 full refresh.
 */
public class MeBackpackPropItemBindingImpl extends MeBackpackPropItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots here: mapBindings puts the two
        // labels at 6 and 7 of the 8-slot array, after the root at 0 and the five bound views at 1
        // to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sixth_label, 6);
        sViewsWithIds.put(R.id.seventh_label, 7);
    }

    public MeBackpackPropItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeBackpackPropItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so the row changes only when
        // setPkgItem or invalidateAll is called.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the five bound views and the root; the two labels found by id are
        // left as they are.
        this.tvLabel1.setTag(null);
        this.ivImage.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel5.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; this narrows it to the full-refresh bit and
        // queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full refresh covers every other bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and leaves the row untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPkgItem((com.lib.config.ui.bean.PkgItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPkgItem(@Nullable com.lib.config.ui.bean.PkgItemBean PkgItem) {
        this.mPkgItem = PkgItem;
        synchronized(this) {
            // ORed in so that a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // Copies and clears the flags in one locked step, so a setter running during the bind sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.PkgItemBean pkgItem = mPkgItem;
        java.lang.String pkgItemTitleName = null;
        java.lang.String pkgItemImgPath = null;
        java.lang.String pkgItemCount = null;
        java.lang.String pkgItemExpireDates = null;
        java.lang.String pkgItemProdDesc = null;

        // 0x3 is the item bit or the full-refresh bit, so either one rereads the item; a null item
        // leaves all five values null, which blanks the texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pkgItem != null) {
                    // read pkgItem.titleName
                    pkgItemTitleName = pkgItem.getTitleName();
                    // read pkgItem.imgPath
                    pkgItemImgPath = pkgItem.getImgPath();
                    // read pkgItem.count
                    pkgItemCount = pkgItem.getCount();
                    // read pkgItem.expireDates
                    pkgItemExpireDates = pkgItem.getExpireDates();
                    // read pkgItem.prodDesc
                    pkgItemProdDesc = pkgItem.getProdDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1, pkgItemTitleName);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivImage, pkgItemImgPath, 0, 0, null, false, false, false, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, pkgItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel4, pkgItemExpireDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel5, pkgItemProdDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkgItem
        flag 1 (0x2L): null
    flag mapping end*/
}
