/*
 * Binds one backpack list item, a single WearItemView, to three variables: a PkgItemBean, a text
 * and an ItemClick. Each setter stores its value, sets its own dirty bit (item 0x1, text 0x2,
 * click 0x4) and requests a rebind. executeBindings passes all three to the view's bindItemView
 * adapter whenever any of these bits, or the full-invalidation bit 0x8, is set. No observables are
 * registered, so changes inside the bean do not refresh the view until a variable is set again.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;

public class MeBackpackCommonItemBindingImpl extends MeBackpackCommonItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    // views
    @NonNull
    private final com.lib.config.widget.WearItemView wearItemView;

    private long mDirtyFlags = -1L;

    public MeBackpackCommonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root WearItemView is the only mapped view, so one slot is enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private MeBackpackCommonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.wearItemView = (com.lib.config.widget.WearItemView) bindings[0];
        this.wearItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies outside the three setter bits but inside the 0xf mask, so it forces a full
            // bind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The package item is registered under the shared item id; these three ids are the only
        // ones accepted, and any other returns false.
        if (BR.item == variableId) {
            setPkgItem((com.lib.config.ui.bean.PkgItemBean) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPkgItem(@Nullable com.lib.config.ui.bean.PkgItemBean PkgItem) {
        this.mPkgItem = PkgItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, nothing inside the bean or the click handler can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.PkgItemBean pkgItem = mPkgItem;
        java.lang.String text = mText;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;

        // The adapter takes all three values at once, so any single change rebinds the whole item.
        // Example: setting only the text (0x2) still passes the current item and click handler.
        if ((dirtyFlags & 0xfL) != 0) {
            com.lib.config.binding.viewadapter.wearitemview.ViewAdapter.bindItemView(this.wearItemView, text, itemClick, pkgItem);
        }
    }
}
