/*
 * Wires the click command of an image preview dialog onto two buttons. Setting the view model or
 * invalidating sets dirty bits and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, reads onClick from the current model and hands it to bindClick for both
 * buttons.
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
 * Binds an ImagePreDialog to dialog_img_pre. The back (img_left) and delete (iv_del) buttons run
 * the dialog's onClick; the indicator (tv_pager_indicator) is found by id and written by the
 * dialog. Dirty bits: 0x1 viewModel, 0x2 everything.
 */
public class DialogImgPreBindingImpl extends DialogImgPreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id; the indicator goes in slot 3, after
        // the root (0) and the two buttons (1, 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.tv_pager_indicator, 3 );
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the first bind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogImgPreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, two buttons and the indicator.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
    }

    private DialogImgPreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3] );
        // Only the root and the buttons get their tags cleared; the indicator was found by id.
        this.imgLeft.setTag( null );
        this.ivDel.setTag( null );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone already matches the 0x3 mask, so the next bind reads onClick again.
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
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel( (com.lib.config.dialog.ImagePreDialog) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lib.config.dialog.ImagePreDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( BR.viewModel );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a concurrent setViewModel bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.dialog.ImagePreDialog viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand viewModelOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the command null, and both buttons are still bound with it.
            if (viewModel != null) {
                // read viewModel.onClick
                viewModelOnClick = viewModel.onClick;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same command object.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.imgLeft, viewModelOnClick, false, false, null );
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.ivDel, viewModelOnClick, false, false, null );
        }
    }
}
