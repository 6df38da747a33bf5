/*
 * Binds a ProductBean and an ItemClick into a layout whose only view is its root, a
 * SquareItemView, by calling that view's own bind methods. setProduct sets bit 0x1, setItemClick
 * sets bit 0x2, and invalidateAll sets 0x4 for everything. executeBindings takes the bits and
 * calls bindData or bindItemClick only for what changed.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeItemReplayBindingImpl extends MeItemReplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lib.config.widget.SquareItemView itemView;

    public MeItemReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view this binding uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MeItemReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemView = (com.lib.config.widget.SquareItemView) bindings[0];
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks in executeBindings, so an
                // invalidate rebinds both the product and the click.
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
        // The product arrives through the variable id bean; ids other than bean and itemClick
        // return false.
        if (com.altelin.me.BR.bean == variableId) {
            setProduct((com.lib.config.ui.bean.find.product.ProductBean) variable);
        }
        else if (com.altelin.me.BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.lib.config.ui.bean.find.product.ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.altelin.me.BR.bean);
        // requestRebind schedules the bind instead of running it, so setting the product and then
        // the click yields a single executeBindings.
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.altelin.me.BR.itemClick);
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
        com.lib.config.ui.bean.find.product.ProductBean product = mProduct;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;

        // 0x5 means product or everything, so a change to the click alone does not rebind the
        // product data.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemView.bindData(product);
        }
        // 0x6 means click or everything, so a product change alone leaves the click binding as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemView.bindItemClick(itemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
