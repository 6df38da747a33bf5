/*
 * Maps a two-slot layout, the root FrameLayout at 0 and the id-only image at 1, and keeps dirty
 * bits 0x1 (viewModel set) and 0x2 (full invalidation) under the instance lock. setViewModel and
 * invalidateAll only set bits and request a rebind. executeBindings then just clears them, so the
 * pass changes no view. hasPendingBindings is true only between such a request and that pass. With
 * a local field count of 0, no LiveData is ever observed.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

/**
 * Binds an ImageWatermarkPreDialog to dialog_img_watermark_pre. The watermark image
 * (iv_watermark) is found by id and loaded by the dialog; nothing is bound from the variable.
 */
public class DialogImgWatermarkPreBindingImpl extends DialogImgWatermarkPreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // iv_watermark has an id but no binding expression, so it is listed here to get slot 1;
        // the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iv_watermark, 1 );
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2, before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogImgWatermarkPreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the watermark image.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds ) );
    }

    private DialogImgWatermarkPreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is nothing for onFieldChange to watch.
        super( bindingComponent, root, 0, (android.widget.ImageView) bindings[1] );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the binding marker once the view has been mapped into its slot.
        this.mboundView0.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel( (com.lib.config.dialog.ImageWatermarkPreDialog) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.dialog.ImageWatermarkPreDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a pass does, so a rebind after setViewModel or invalidateAll
        // leaves every view as it was.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
