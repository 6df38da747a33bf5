/*
 * Wires the best-receiver row's views from the inflated layout and has no variables to bind. The
 * eleven child views are found by id into slots 1 to 11, and slot 0 is the root. The dirty mask is
 * set only by invalidateAll and cleared by executeBindings, so a rebind changes nothing on screen.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.R;

public class ItemPkBoxReceiveBestBindingImpl extends ItemPkBoxReceiveBestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // These slot numbers are the indices the constructor reads back from the bindings array,
        // so changing one means changing the matching cast.
        sViewsWithIds.put(R.id.iv_ranking, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.view_gift_bg_1, 3);
        sViewsWithIds.put(R.id.iv_gift_1, 4);
        sViewsWithIds.put(R.id.tv_gift_count_1, 5);
        sViewsWithIds.put(R.id.view_gift_bg_2, 6);
        sViewsWithIds.put(R.id.iv_gift_2, 7);
        sViewsWithIds.put(R.id.tv_gift_count_2, 8);
        sViewsWithIds.put(R.id.view_gift_bg_3, 9);
        sViewsWithIds.put(R.id.iv_gift_3, 10);
        sViewsWithIds.put(R.id.tv_gift_count_3, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemPkBoxReceiveBestBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Twelve slots: the root plus the eleven views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemPkBoxReceiveBestBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, the gift-1 icon sits in slot 4 and fills the first ImageView parameter, its
        // count is in slot 5 and its background in slot 3.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[10], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2], (View) bindings[3], (View) bindings[6], (View) bindings[9]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark the one pending pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since the base class declares no
        // bindable variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
