/*
 * Binds one product item cell: a square item view gets a ProductBean and an ItemClick handler.
 * Each setter records a dirty bit and requests a rebind. executeBindings later reads and clears
 * the bits under the instance lock and makes only the view calls those bits require.
 */
package com.altelin.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.BR;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.SquareItemView;

public  class FindItemTopicBindingImpl extends FindItemTopicBinding  {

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
    private final SquareItemView mboundView0;

    public FindItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FindItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (SquareItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes both the bean and the click handler,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 0x4 alone matches both masks
                // in executeBindings.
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
        // BR.Bean goes to setBean and BR.viewClick to setItemClick; any other id returns false so
        // the caller knows it was not handled.
        if (BR.Bean == variableId) {
            setBean((ProductBean) variable);
        }
        else if (BR.viewClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ProductBean Bean) {
        this.product = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Bean);
        super.requestRebind();
    }
    public void setItemClick(@Nullable ItemClick itemClick) {
        this.click = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local observable fields, so no field change ever has to
        // trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during the
            // view calls sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBean bean = product;
        ItemClick itemClick = click;

        // 0x5 is bean or rebind-all: after setBean alone (0x1), 0x1 & 0x5 = 1 rebinds the data,
        // while 0x1 & 0x6 = 0 leaves the click handler untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.bindData(bean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.bindItemClick(itemClick);
        }
    }
    // dirty flag: 0x1 bean, 0x2 item click, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
