/*
 * Binds the ranking layout, which has no variables or expressions. The public constructor has
 * mapBindings collect a 24-slot array, with the root ConstraintLayout in slot 0 and the 23
 * id-mapped views in slots 1 to 23. The private constructor then casts each slot into the base
 * class's parameter order. Rebinding only clears the one dirty bit that invalidateAll sets, so the
 * binding serves as a typed set of view references.
 */
package com.lib.livecomm.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.livecomm.R;

public class ViewGuardRankingBindingImpl extends ViewGuardRankingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot; the casts in the private constructor must use the same
        // numbers, and the slot count passed to mapBindings must stay above the largest of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg1, 1);
        sViewsWithIds.put(R.id.cl_head_rank1, 2);
        sViewsWithIds.put(R.id.iv_head1, 3);
        sViewsWithIds.put(R.id.iv_rank1, 4);
        sViewsWithIds.put(R.id.tv_nickname1, 5);
        sViewsWithIds.put(R.id.tv_value1, 6);
        sViewsWithIds.put(R.id.iv_retract, 7);
        sViewsWithIds.put(R.id.iv_plus, 8);
        sViewsWithIds.put(R.id.guide_line23, 9);
        sViewsWithIds.put(R.id.view_bg2, 10);
        sViewsWithIds.put(R.id.cl_head_rank2, 11);
        sViewsWithIds.put(R.id.iv_head2, 12);
        sViewsWithIds.put(R.id.iv_rank2, 13);
        sViewsWithIds.put(R.id.tv_nickname2, 14);
        sViewsWithIds.put(R.id.tv_value2, 15);
        sViewsWithIds.put(R.id.view_bg3, 16);
        sViewsWithIds.put(R.id.cl_head_rank3, 17);
        sViewsWithIds.put(R.id.iv_head3, 18);
        sViewsWithIds.put(R.id.iv_rank3, 19);
        sViewsWithIds.put(R.id.tv_nickname3, 20);
        sViewsWithIds.put(R.id.tv_value3, 21);
        sViewsWithIds.put(R.id.g_rank2, 22);
        sViewsWithIds.put(R.id.g_rank3, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewGuardRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull android.view.View root) {
        // 24 slots: slot 0 for the root plus slots 1 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewGuardRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 2 (cl_head_rank1) comes first, while slot 1 (view_bg1) comes near the end as
        // bg1View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Placeholder) bindings[9]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[3]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[12]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        // The root is cast to ConstraintLayout, so the layout's root view must be one.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so it can be looked
        // up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 in place of the all-ones initial value and requests the first rebind.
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
        // Any variable id is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
