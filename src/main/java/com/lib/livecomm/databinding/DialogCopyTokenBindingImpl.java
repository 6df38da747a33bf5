/*
 * Binds the copy-token dialog layout to a CopyPassWdDialog. tvToken shows the current value of the
 * dialog's password LiveData, and ivTop gets the dialog's click command. Bits in mDirtyFlags (0x1
 * password changed, 0x2 dialog set, 0x4 full rebind) decide which of the two bindings
 * executeBindings refreshes.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class DialogCopyTokenBindingImpl extends DialogCopyTokenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views fill slots 3 to 5 by id and receive no binding.
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.tv_top, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCopyTokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCopyTokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivTop and slot 2 is tvToken. The one observed local field is the password
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.ivTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToken.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind passes both the 0x7 and 0x6 checks, so the token text and the
                // click are both refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // LiveData changes arrive here with BR.noneId and set bit 0x1. That bit refreshes tvToken
        // but skips the click binding.
        if (fieldId == BR.noneId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModelId sets a variable, and the value must be a CopyPassWdDialog or
            // null. Other ids return false.
            if (BR.viewModelId == variableId) {
                setDialog((com.lib.livecomm.dialog.CopyPassWdDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.CopyPassWdDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during the pass for a later
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.binding.command.BindingCommand DialogOnClickAndroidDatabindingBindingCommonBindingCommand = null;
        java.lang.String DialogPasswordGetValue = null;
        com.lib.livecomm.dialog.CopyPassWdDialog Dialog = this.dialog;
        androidx.lifecycle.MutableLiveData<java.lang.String> DialogPassword = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Dialog != null) {
                    // read Dialog.password
                    DialogPassword = Dialog.password;
                }
                // Observes the password LiveData as local field 0. With a null dialog the observer
                // is dropped and tvToken is set to null text.
                updateLiveDataRegistration(0, DialogPassword);


                if (DialogPassword != null) {
                    // read Dialog.password.getValue()
                    DialogPasswordGetValue = DialogPassword.getValue();
                }
                // The command is read only when the dialog changed or on a full pass. On a
                // password-only pass (0x1) it stays null, but the click binding below is skipped
                // for that bit. Example: after setDialog the flags are 0x2, so the password is
                // read (0x2 & 0x7) and the click is rebound (0x2 & 0x6).
                if ((dirtyFlags & 0x6L) != 0 && Dialog != null) {
                    // read Dialog.onClick
                    DialogOnClickAndroidDatabindingBindingCommonBindingCommand = Dialog.onClick;
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivTop, DialogOnClickAndroidDatabindingBindingCommonBindingCommand, false, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToken, DialogPasswordGetValue);
        }
    }
    // bit 0 (0x1L): password data changed, bit 1 (0x2L): dialog set, bit 2 (0x4L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
