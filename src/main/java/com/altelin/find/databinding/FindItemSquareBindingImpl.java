/*
 * Binds a square list item by handing the product bean and the click holder straight to the root
 * view, whose own methods render them. Each setter sets its bit and requests a rebind.
 * executeBindings clears the mask, calls bindData when the product or invalidate bit is set, and
 * calls bindItemClick when the click or invalidate bit is set. No other view is touched.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;

public class FindItemSquareBindingImpl extends FindItemSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.lib.config.widget.SquareItemView mboundView0;
    // bit 0: product, bit 1: click, bit 2: invalidateAll
    private long mDirtyFlags = -1L;

    public FindItemSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has a single slot, the root view itself, because all rendering is delegated to
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FindItemSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x4 passes both the 0x5 and 0x6 tests, so the first pass calls bindData and
                // bindItemClick even when both inputs are still null.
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
        // The product is accepted under the Bean id and the click holder under viewClick; any
        // other id returns false.
        if (BR.Bean == variableId) {
            setProduct((com.lib.config.ui.bean.find.product.ProductBean) variable);
        }
        else if (BR.viewClick == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.lib.config.ui.bean.find.product.ProductBean Product) {
        this.product = Product;
        synchronized(this) {
            // Bit 0 marks the product, which only the bindData call, masked by 0x5, depends on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 1 marks the click holder, which only the bindItemClick call, masked by 0x6,
            // depends on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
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
        com.lib.config.ui.bean.find.product.ProductBean product = this.product;
        com.lib.config.ui.impl.ItemClick click = this.click;

        // Example: after only setClick, dirtyFlags is 0x2, which fails 0x5 and passes 0x6, so only
        // bindItemClick runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // When no product has been set, null is passed through, and the root view decides how
            // to show it.
            this.mboundView0.bindData(product);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.bindItemClick(click);
        }
    }
}
