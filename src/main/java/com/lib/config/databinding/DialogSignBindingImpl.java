/*
 * Binds the sign dialog layout to a single SignDialog variable and attaches that dialog's onClick
 * command to the image view. The web view and status view are only exposed as references.
 * setDialog sets bit 0x1 and invalidateAll sets 0x2; executeBindings tests both through the mask
 * 0x3, so either event re-attaches the click command.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.widget.dialog.base.BaseCenterDialog;

public class DialogSignBindingImpl extends DialogSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.status_view, 2 );
        // The status view and web view have no binding tags, so they are located by id into slots
        // 2 and 3.
        sViewsWithIds.put( R.id.c_webview, 3 );
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 the tagged image view, 2 status view, 3 web view.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds ) );
    }

    private DialogSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0, (com.cc.weblib.dsbridge.DWebView) bindings[3], (android.widget.ImageView) bindings[1], (com.lib.config.widget.MyMultipleStatusView) bindings[2] );
        // Only the image view and the root were tagged, so only their tags are cleared.
        this.imageView.setTag( null );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first pass to run the click binding even before a dialog is set.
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
        // Any id other than BR.dialog is rejected with false.
        if (BR.dialog == variableId) {
            setDialog( (com.lib.config.widget.dialog.SignDialog) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.SignDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( BR.dialog );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so field changes never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.binding.command.BindingCommand dialogOnClickAndroidViewViewOnClickListenerNull = null;
        // When the dialog is null the command stays null, and that null is handed to bindClick.
        BaseCenterDialog dialogOnClickAndroidViewViewOnClickListenerNullDialog = dialog;

        if ((dirtyFlags & 0x3L) != 0) {

            if (dialogOnClickAndroidViewViewOnClickListenerNullDialog != null) {
                // read dialog.onClick
                dialogOnClickAndroidViewViewOnClickListenerNull = dialogOnClickAndroidViewViewOnClickListenerNullDialog.onClick;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.imageView, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
        }
    }
}
