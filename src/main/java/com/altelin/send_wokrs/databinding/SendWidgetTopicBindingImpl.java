/*
 * Binds a topic widget layout that has no variables and no observed fields. The constructor maps
 * four view slots, clears the root layout's tag and requests one pass. executeBindings then only
 * clears the dirty flags, since there is nothing to write.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.send_wokrs.R;

public class SendWidgetTopicBindingImpl extends SendWidgetTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Three views are found by id into slots 1 to 3; slot 0 is the tagged root layout, the
        // only view this class keeps.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.Placeholder, 3);
    }

    // views
    @NonNull
    private final com.lib.config.widget.roundview.RoundConstraintLayout rootLayout;
    /**
     * -1 until invalidateAll sets 0x1; any nonzero value makes hasPendingBindings return true.
     */
    private long dirtyFlags = -1L;

    public SendWidgetTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SendWidgetTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 go to the base constructor, with 0 observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Placeholder) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state, so hasPendingBindings returns false after the
        // first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
