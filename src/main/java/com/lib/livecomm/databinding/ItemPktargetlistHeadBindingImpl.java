/*
 * Binds the PK target list header with no variables. The root goes in slot 0 and is kept privately
 * as rootLayout4. The relative layout and route name found by id in slots 1 and 2 become the base
 * class's public fields. The dirty mask is set by invalidateAll and cleared by executeBindings
 * without updating any view.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.R;

public class ItemPktargetlistHeadBindingImpl extends ItemPktargetlistHeadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // The rl_root_view id maps to slot 1, a child view, not to the root in slot 0.
        sViewsWithIds.put(R.id.rl_root_view, 1);
        sViewsWithIds.put(R.id.tv_route_name, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout4;
    private long dirtyFlags = -1L;

    public ItemPktargetlistHeadBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPktargetlistHeadBindingImpl(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The public rootLayout field is therefore the child from slot 1, while the actual root is
        // held separately below.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2]);

        rootLayout4 = (RelativeLayout) bindings[0];
        rootLayout4.setTag(null);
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
        // Returns true for any id without storing anything.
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
