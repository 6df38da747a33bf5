/*
 * Pushes the ProductBean and ItemClick variables into the root SquareItemView of
 * main_item_attention_dynamic. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes all dirty bits at once and calls only the root view methods
 * whose inputs changed. Bit 0x4 marks a full rebind and is set by invalidateAll, which the
 * constructor calls, so the first pass applies both variables even while they are null.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_item_attention_dynamic: the root is a com.lib.config.widget.SquareItemView that shows the post and
 * takes the item click.
 */
public class MainItemAttentionDynamicBindingImpl extends MainItemAttentionDynamicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lib.config.widget.SquareItemView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainItemAttentionDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: index 0 is the root SquareItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemAttentionDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lib.config.widget.SquareItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and appears in both masks executeBindings checks, so
                // both root view calls run.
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
        // Returns true only for BR.bean and BR.itemClick; the value is cast unchecked, so a value
        // of the wrong type throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.lib.config.ui.bean.find.product.ProductBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lib.config.ui.bean.find.product.ProductBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Taken under the lock so that a bit set while executeBindings copies and clears the
            // flags is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that bean changed, then requests a rebind; several
        // setter calls before the next frame still lead to one executeBindings.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.bean.find.product.ProductBean bean = mBean;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        // 0x5 is bean plus full rebind. After setBean alone the flags are 0x1: 0x1 & 0x5 = 0x1, so
        // bindData runs, while 0x1 & 0x6 = 0, so bindItemClick is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.bindData(bean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.bindItemClick(itemClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
