/*
 * Shows one title icon by loading the bean's icon URL into the row's ImageView. setBindingId31
 * stores the bean, raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and, when any bit was set, passes the URL to the image adapter.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.config.BR;

/**
 * Binds a UserTitleBean (bindingId31) to the single ImageView of item_uset_title: its picture is loaded
 * from getIconUrl(). Dirty bits: 0x1 bindingId31, 0x2 everything.
 */
public class ItemUsetTitleBindingImpl extends ItemUsetTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits stay set until the constructor's invalidateAll resets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUsetTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the ImageView is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemUsetTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so only the setter and invalidateAll trigger
        // passes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices, because the only mask tested, 0x3, covers it.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the bean unchanged.
        if (BR.bindingId31 == variableId) {
            setBindingId31((com.lib.config.ui.bean.user.UserTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingId31(@Nullable com.lib.config.ui.bean.user.UserTitleBean BindingId31) {
        this.bindingId31 = BindingId31;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindingId31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setBindingId31 during the pass leaves bit 0x1 set for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.user.UserTitleBean bindingId31 = this.bindingId31;
        java.lang.String bindingId31Url = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the URL null, and that null still goes to loadImage.
                if (bindingId31 != null) {
                    // read bindingId31.getIconUrl()
                    bindingId31Url = bindingId31.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL varies; every other argument is a fixed zero, false or null.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageView, bindingId31Url, 0, 0, null, false, false, false, 0, 0, 0, false);
        }
    }
}
