/*
 * Shows one PkgItemBean as a picture. setItem stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and loads the bean's image
 * path into the view. Nothing is observed, so changes inside the bean show only after setItem or
 * invalidateAll.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a PkgItemBean (item) to the single ImageView of item_img: its picture is loaded
 * from getImgPath(). Dirty bits: 0x1 item, 0x2 everything.
 */
public class ItemImgBindingImpl extends ItemImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Guarded by this object's monitor; the constructor's invalidateAll replaces the initial
     * all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is collected: the ImageView, which is also the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // Stores the binding on the root and schedules the first bind, which loads a null path
        // while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a bean of another type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.lib.config.ui.bean.PkgItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lib.config.ui.bean.PkgItemBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.PkgItemBean item = this.item;
        java.lang.String itemUrl = null;

        // 0x3 = item | all, so both a new item and a full invalidation reload the picture.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getImgPath()
                    itemUrl = item.getImgPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the path varies; every other argument is fixed.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageView, itemUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
        }
    }
}
