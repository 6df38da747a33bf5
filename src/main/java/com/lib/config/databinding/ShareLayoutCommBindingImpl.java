/*
 * Fills a share card from a BillShareBean: the fans and heat counts go into the two texts, and the
 * icon group shows only while a bean is bound. mapBindings scans every root in the array and files
 * the views found by id into seven slots, which the constructor casts and passes up to the base
 * class. setBillShare raises bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the bits under the lock and reapplies visibility and both texts together.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a BillShareBean to share_layout_comm (the mapper hands its root in an array): the fans
 * count and the heat count beside their icons; the group of them shows only with a bean. Slots: 0
 * root, 1 group, 2 first icon, 3 second icon, 4 first text, 5 second text, 6 QR code. Dirty bits: 0x1
 * billShare, 0x2 everything.
 */
public class ShareLayoutCommBindingImpl extends ShareLayoutCommBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the count of 7 passed to mapBindings, so adding a view
        // means raising both.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root carries the layout tag; the other views are found by id.
        sViewsWithIds.put(com.lib.config.R.id.group, 1);
        sViewsWithIds.put(com.lib.config.R.id.image_first, 2);
        sViewsWithIds.put(com.lib.config.R.id.image_second, 3);
        sViewsWithIds.put(com.lib.config.R.id.text_first, 4);
        sViewsWithIds.put(com.lib.config.R.id.text_second, 5);
        sViewsWithIds.put(com.lib.config.R.id.iv_qr_code, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ShareLayoutCommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Takes a View array, so the layout may have more than one root; mapBindings scans them
        // all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareLayoutCommBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding root; the casts follow slot order 1 to 6.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.group.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.ivQrCode.setTag(null);
        // Tags every root in the array, not only root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is caught by the single 0x3 mask, so it alone reapplies all three views.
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
        boolean variableSet = true;
        if (BR.billShare == variableId) {
            setBillShare((com.lib.config.ui.bean.BillShareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillShare(@Nullable com.lib.config.ui.bean.BillShareBean BillShare) {
        this.billShare = BillShare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billShare);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setBillShare during the pass leaves bit 0x1 for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.BillShareBean billShare = this.billShare;
        java.lang.String billShareFansCount = null;
        java.lang.String billShareHotCount = null;
        boolean billShareNotNull = false;

        // Example: with a bean bound and flags 0x1, 0x1 & 0x3 is nonzero, so both counts are read
        // and the group shows; with no bean, both texts stay null and the group hides.
        if ((dirtyFlags & 0x3L) != 0) {
                billShareNotNull = billShare != null;
                if (billShare != null) {
                    // read billShare.fansCount, billShare.hotCount
                    billShareFansCount = billShare.getFansCount();
                    billShareHotCount = billShare.getHotCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility depends only on whether a bean is present, so a bean whose counts are
            // null shows the group with empty texts.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.group, billShareNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, billShareFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, billShareHotCount);
        }
    }
}
