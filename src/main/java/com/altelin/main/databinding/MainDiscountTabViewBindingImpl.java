/*
 * Builds the concrete binding for main_discount_tab_view. The public constructor maps the inflated
 * tree into an array indexed by view id, and the private one hands those slots to the base class
 * and marks the root. The layout declares no variables and observes nothing, so setVariable
 * refuses every id and executeBindings only clears the dirty flags.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_discount_tab_view: root com.lib.config.widget.roundview.RoundLinearLayout @id/cl_root holding the
 * ImageView @id/iv_icon and the TextView @id/tv_content.
 */
public class MainDiscountTabViewBindingImpl extends MainDiscountTabViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array indexes where mapBindings stores the views found by id; slot 0 belongs to the
        // root, so these start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainDiscountTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainDiscountTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.config.widget.roundview.RoundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the layout put on the root for mapping; setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit the flag mapping names
                // null; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
            // No variable is declared for this layout, so every id, BR.viewModel included, is
            // refused with false.
            variableSet = false;
            return variableSet;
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
            // Clearing the flags is all a pass does here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
