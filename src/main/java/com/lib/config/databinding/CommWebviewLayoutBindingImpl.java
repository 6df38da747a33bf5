/*
 * Locates the web page layout's views by id and exposes them without writing any bound value. Each
 * binding pass only resets the dirty flags.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class CommWebviewLayoutBindingImpl extends CommWebviewLayoutBinding {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: title to 1, status view to 2, web
        // view to 3. Slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lib.config.R.id.title, 1);
        sViewsWithIds.put(com.lib.config.R.id.status_view, 2);
        sViewsWithIds.put(com.lib.config.R.id.c_webview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x2 requests a full rebind
    private long mDirtyFlags = -1L;

    public CommWebviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering the root and the three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommWebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cc.weblib.dsbridge.DWebView) bindings[3]
            , (com.lib.config.widget.MyMultipleStatusView) bindings[2]
            , (com.lib.config.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; because executeBindings writes nothing, it only keeps
                // hasPendingBindings true until the first pass.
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
        // Reports BR.viewModel as accepted and any other id as rejected.
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.config.ui.view.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.ui.view.base.BaseViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false; no view is written in this
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
