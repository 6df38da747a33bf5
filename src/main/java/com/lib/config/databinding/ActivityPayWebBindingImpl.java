/*
 * Concrete binding that maps the root RelativeLayout to slot 0 and the WebView with id web_view to
 * slot 1. It hands the WebView to ActivityPayWebBinding, clears the root tag, registers on the
 * root and invalidates. No expressions are bound, so executeBindings only resets the dirty flags,
 * and setVariable accepts only BR.viewModel, while setViewModel does nothing with its argument.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.ui.view.base.BaseViewModel;

public class ActivityPayWebBindingImpl extends ActivityPayWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the WebView. Slot 0 is the root, which makes the array size 2.
        sViewsWithIds.put(R.id.web_view, 1);
    }


    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPayWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPayWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the WebView, becomes the parent's webView field, and 0 local fields are
        // watched.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        // The root is kept privately, so that its lookup tag can be cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only this id is accepted, and any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is all the rebind does, since no view property takes data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
