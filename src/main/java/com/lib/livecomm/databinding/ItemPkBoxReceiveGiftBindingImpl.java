/*
 * Wires the gift row's nine child views and has no variables to bind. Each view is found by id
 * into slots 1 to 9, with slot 0 as the root, and then handed to the base constructor.
 * invalidateAll sets one dirty bit and executeBindings only clears it, so rebinding touches no
 * view.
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

public class ItemPkBoxReceiveGiftBindingImpl extends ItemPkBoxReceiveGiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Each gift uses three consecutive slots in the order background, icon, count: slots 1–3,
        // 4–6 and 7–9.
        sViewsWithIds.put(R.id.iv_gift_bg_1, 1);
        sViewsWithIds.put(R.id.iv_gift_1, 2);
        sViewsWithIds.put(R.id.tv_gift_1, 3);
        sViewsWithIds.put(R.id.iv_gift_bg_2, 4);
        sViewsWithIds.put(R.id.iv_gift_2, 5);
        sViewsWithIds.put(R.id.tv_gift_2, 6);
        sViewsWithIds.put(R.id.iv_gift_bg_3, 7);
        sViewsWithIds.put(R.id.iv_gift_3, 8);
        sViewsWithIds.put(R.id.tv_gift_3, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemPkBoxReceiveGiftBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots: the root plus nine views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPkBoxReceiveGiftBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, slot 2 becomes giftIcon1, slot 1 becomes giftBg1 and slot 3 becomes
        // giftCount1. The later gifts follow the same pattern three slots apart.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one pending pass.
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
        // Only clears the mask; nothing is bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
