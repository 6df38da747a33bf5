/*
 * Binds a product and a click handler to the SquareItemView that is the layout's root. Each setter
 * records its input as a bit in mDirtyFlags and schedules a rebind. executeBindings then reads and
 * clears the bits, calling bindData for the product and bindItemClick for the handler, each only
 * when its own bit or the full-invalidate bit is set. No LiveData or observable fields are
 * tracked.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;

public class MainBuyItemSquareBindingImpl extends MainBuyItemSquareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root is looked up, so mapBindings is given a single slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.SquareItemView mboundView0;

    public MainBuyItemSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainBuyItemSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lib.config.widget.SquareItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x5 and 0x6, so a full invalidate re-applies both the product
                // and the click handler.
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
        // The product variable is registered under BR.bean, so that id routes to setProduct; ids
        // other than bean and itemClick return false.
        if (BR.bean == variableId) {
            setProduct((com.lib.config.ui.bean.find.product.ProductBean) variable);
        }
        else if (BR.itemClick == variableId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the
            // update is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.find.product.ProductBean product = mProduct;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        if ((dirtyFlags & 0x5L) != 0) {

                // A null product is passed to bindData unchanged. For example, setProduct alone
                // sets 0x1, which matches 0x5 but not 0x6, so only bindData runs.
                this.mboundView0.bindData(product);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.bindItemClick(itemClick);
        }
    }
    // dirty flags: 0x1 product, 0x2 itemClick, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
