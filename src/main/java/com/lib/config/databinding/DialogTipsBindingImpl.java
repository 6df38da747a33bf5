/*
 * Binds the tips dialog layout to a TipsDialog and observes two of its LiveData fields: content, a
 * Spanned shown in contentView, and confirm, a String shown in confirmView. The dialog's onClick
 * command is attached to both the image view and confirmView. The bits in mDirtyFlags are 0x1 for
 * a content change, 0x2 for a confirm change, 0x4 for a replaced dialog and 0x8 for a full rebind.
 * A LiveData emission sets only its own bit through onFieldChange, so just the matching view is
 * redone. Replacing the dialog re-registers both observers and refreshes every view.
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

public class DialogTipsBindingImpl extends DialogTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.cl_bg, 4 );
        // cl_bg and cb_not_prompting have no binding tags and are found by id into slots 4 and 5.
        sViewsWithIds.put( R.id.cb_not_prompting, 5 );
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds ) );
    }

    private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for dialog.content and slot 1 for
        // dialog.confirm. Slots 1 to 3 are the content text, the confirm text and the image view.
        super( bindingComponent, root, 2, (android.widget.CheckBox) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1] );
        this.imageView.setTag( null );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.confirmView.setTag( null );
        this.contentView.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside all three masks 0xd, 0xe and 0xc, so a full invalidate runs every
            // branch.
            mDirtyFlags = 0x8L;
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
            setDialog( (com.lib.config.widget.dialog.TipsDialog) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.lib.config.widget.dialog.TipsDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged( BR.dialog );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration, which tells which
        // LiveData emitted.
        switch (localFieldId) {
            case 0: {
                return onChangeDialogContent( (androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId );
            }
            case 1: {
                return onChangeDialogConfirm( (androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId );
            }
        }
        return false;
    }

    private boolean onChangeDialogContent(androidx.lifecycle.MutableLiveData<android.text.Spanned> dialogContent, int fieldId) {
        // A LiveData change arrives with BR._all. Any other property id is not treated as a
        // change.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Trace: content emits and the flags become 0x1. 0x1 & 0xd is nonzero and 0x1 &
                // 0xe is zero, so only the contentView text is reset.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDialogConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> dialogConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.text.Spanned> dialogContent = null;
        java.lang.String dialogConfirmGetValue = null;
        com.lib.config.widget.dialog.TipsDialog dialog = this.dialog;
        android.text.Spanned dialogContentGetValue = null;
        com.lib.config.binding.command.BindingCommand dialogOnClickAndroidViewViewOnClickListenerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogConfirm = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (dialog != null) {
                    // read dialog.content
                    dialogContent = dialog.content;
                }
                // Moves the slot 0 observer to the current dialog's LiveData, or drops it when the
                // dialog or its field is null, so a replaced dialog's updates stop arriving.
                // LiveData updates reach the binding only once a lifecycle owner is set on it.
                updateLiveDataRegistration( 0, dialogContent );


                if (dialogContent != null) {
                    // read dialog.content.getValue()
                    dialogContentGetValue = dialogContent.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (dialog != null) {
                    // read dialog.confirm
                    dialogConfirm = dialog.confirm;
                }
                // The same registration for confirm, in slot 1.
                updateLiveDataRegistration( 1, dialogConfirm );


                if (dialogConfirm != null) {
                    // read dialog.confirm.getValue()
                    dialogConfirmGetValue = dialogConfirm.getValue();
                }
            }
            // onClick is a plain field that is not observed, so it is re-read only when the dialog
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (dialog != null) {
                    // read dialog.onClick
                    dialogOnClickAndroidViewViewOnClickListenerNull = dialog.onClick;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.imageView, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick( this.confirmView, dialogOnClickAndroidViewViewOnClickListenerNull, false, false, null );
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null dialog, LiveData or value ends up as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.confirmView, dialogConfirmGetValue );
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText( this.contentView, dialogContentGetValue );
        }
    }
}
