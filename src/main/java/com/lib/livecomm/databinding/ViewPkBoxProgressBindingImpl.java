/*
 * Finds the views of the box progress layout and hands them to its parent. The layout binds no
 * expressions, so a rebind only clears the dirty flag. Every view except the root is found by id
 * through sViewsWithIds, and the root ConstraintLayout fills slot 0 of a 17-slot array. The
 * constructor's invalidateAll sets the flag and requests a rebind; once executeBindings resets the
 * flag, hasPendingBindings returns false.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.R;

public class ViewPkBoxProgressBindingImpl extends ViewPkBoxProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indexes used below: guide_line_progress_1 maps to 7, and the
        // constructor passes bindings[7] as the parent's first Guideline.
        sViewsWithIds.put(R.id.space_progress_top_margin, 1);
        sViewsWithIds.put(R.id.view_progress_top_bg, 2);
        sViewsWithIds.put(R.id.iv_progress_top_bg, 3);
        sViewsWithIds.put(R.id.space_progress_close_margin, 4);
        sViewsWithIds.put(R.id.iv_progress_close, 5);
        sViewsWithIds.put(R.id.progress_bar_box_progress, 6);
        sViewsWithIds.put(R.id.guide_line_progress_1, 7);
        sViewsWithIds.put(R.id.iv_progress_box_1, 8);
        sViewsWithIds.put(R.id.guide_line_progress_2, 9);
        sViewsWithIds.put(R.id.iv_progress_box_2, 10);
        sViewsWithIds.put(R.id.guide_line_progress_3, 11);
        sViewsWithIds.put(R.id.iv_progress_box_3, 12);
        sViewsWithIds.put(R.id.tv_progress_value, 13);
        sViewsWithIds.put(R.id.tv_progress_notice_1, 14);
        sViewsWithIds.put(R.id.tv_progress_notice_2, 15);
        sViewsWithIds.put(R.id.tv_progress_notice_3, 16);
    }

    /**
     * Starts at -1 so every bit is dirty until the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewPkBoxProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ViewPkBoxProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example
        // ivProgressClose is slot 5 and tvProgressValue is slot 13.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[11], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[6], (android.widget.Space) bindings[4], (android.widget.Space) bindings[1], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps no binding marker once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so this only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

}
