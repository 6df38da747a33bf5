/*
 * Binds the update dialog layout to an UpdateAppDialog whose mUpdateBean LiveData supplies the
 * release notes, the target version and the force-update flag. The notes go into contentView, and
 * the version is formatted through a string resource into versionView. The cancel view is shown
 * only when the update is not forced, and the dialog's onClick command drives both the progress
 * button and the cancel view. mDirtyFlags uses 0x1 for a bean emission, 0x2 for a new dialog and
 * 0x4 for a full rebind, and executeBindings filters them by the masks 0x7 and 0x6.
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

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.iv_bg, 5 );
        // iv_bg and mxaSv have no binding tags and are placed by id in slots 5 and 6.
        sViewsWithIds.put( R.id.mxaSv, 6 );
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogUpdateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 7, sIncludes, sViewsWithIds ) );
    }

    private DialogUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for dialog.mUpdateBean. Slots 1 to 4 are
        // the version text, the content text, the progress button and the cancel text.
        super( bindingComponent, root, 1, (com.lib.config.widget.ProgressButton) bindings[3], (android.widget.ImageView) bindings[5], (com.lib.config.widget.MaxHeightScrollView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1] );
        this.progressButton.setTag( null );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.contentView.setTag( null );
        this.cancelView.setTag( null );
        this.versionView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.dialog == variableId) {
            setDialog( (com.lib.config.widget.dialog.UpdateAppDialog) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.UpdateAppDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( BR.dialog );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeDialogUpdateBean( (androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.UpdateBean>) object, fieldId );
            }
        }
        return false;
    }

    private boolean onChangeDialogUpdateBean(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.UpdateBean> dialogUpdateBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A bean emission sets 0x1, which passes 0x7 but not 0x6. The texts and cancel
                // visibility refresh, and the click bindings are left as they are.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.UpdateBean> dialogUpdateBean = null;
        java.lang.String dialogUpdateBeanGetValueContent = null;
        boolean dialogUpdateBeanGetValueIsForceUpdate = false;
        java.lang.String dialogUpdateBeanGetValueAfterVersion = null;
        java.lang.String versionText = null;
        boolean cancelVisible = false;
        com.lib.config.ui.bean.UpdateBean dialogUpdateBeanGetValue = null;
        com.lib.config.binding.command.BindingCommand dialogOnClickAndroidViewViewOnClickListenerNull = null;
        com.lib.config.widget.dialog.UpdateAppDialog dialog = this.dialog;

        if ((dirtyFlags & 0x7L) != 0) {

                if (dialog != null) {
                    // read dialog.mUpdateBean
                    dialogUpdateBean = dialog.mUpdateBean;
                }
                // Moves the observer to the current dialog's mUpdateBean, or releases it when
                // there is none, so the bean views follow later emissions.
                updateLiveDataRegistration( 0, dialogUpdateBean );


                if (dialogUpdateBean != null) {
                    // read dialog.mUpdateBean.getValue()
                    dialogUpdateBeanGetValue = dialogUpdateBean.getValue();
                }


                // Without a bean the content and version stay null and the force flag stays false.
                if (dialogUpdateBeanGetValue != null) {
                    // read dialog.mUpdateBean.getValue().getContent()
                    dialogUpdateBeanGetValueContent = dialogUpdateBeanGetValue.getContent();
                    // read dialog.mUpdateBean.getValue().getAfterVersion()
                    dialogUpdateBeanGetValueAfterVersion = dialogUpdateBeanGetValue.getAfterVersion();
                    // read dialog.mUpdateBean.getValue().isForceUpdate()
                    dialogUpdateBeanGetValueIsForceUpdate = dialogUpdateBeanGetValue.isForceUpdate();
                }

                // Runs on every pass of this branch, including when the version is null, in which
                // case that null is passed into String.format.
                versionText = String.format( this.versionView.getResources().getString( R.string.update_dialog_versions ), dialogUpdateBeanGetValueAfterVersion );
                // a forced update can't be cancelled
                cancelVisible = !dialogUpdateBeanGetValueIsForceUpdate;
            // 0x6 is a subset of 0x7, so nesting this check inside the outer one skips no case.
            if ((dirtyFlags & 0x6L) != 0) {

                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClickAndroidViewViewOnClickListenerNull = dialog.onClick;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one command object.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.progressButton, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.cancelView, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.contentView, dialogUpdateBeanGetValueContent );
            // Trace: isForceUpdate true gives cancelVisible false, so the cancel view is hidden.
            // With no bean the flag stays false, so the cancel view shows.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible( this.cancelView, cancelVisible );
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.versionView, versionText );
        }
    }
}
