/*
 * Binds a dialog layout to a RoomRectificatonDialog. Its textReady observable drives the title's
 * visibility, its tipText observable drives the title text, and its onClick command is attached to
 * both the icon and the content layout. Each source sets its own bit in mDirtyFlags, and
 * executeBindings takes and clears the bits, updating only the views whose mask is hit. A ViewStub
 * for a pop-up layout is held through a ViewStubProxy. Once the stub is inflated, its binding
 * receives the dialog whenever the dialog changes and is executed at the end of each pass.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class DialogRoomRectificatonBindingImpl extends DialogRoomRectificatonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stub has an id slot (2). Slots 0, 1 and 3 (content layout, icon, title) are not
        // in this map.
        sViewsWithIds.put(R.id.vs_pop, 2);
    }

    public DialogRoomRectificatonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomRectificatonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields, slots 0 and 1, matching the updateRegistration calls for
        // textReady and tipText. The layout at slot 0 is both the root and layoutContent.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.ivIcon.setTag(null);
        this.layoutContent.setTag(null);
        this.tvTitle.setTag(null);
        // Tells the stub proxy which binding contains it, which the proxy needs when the stub
        // inflates.
        this.vsPop.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0xf, 0xd, 0xc, 0xe), so the first pass sets the
                // visibility, the text and the click handlers.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModelId == variableId) {
            setDialog((com.lib.livecomm.dialog.RoomRectificatonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.RoomRectificatonDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x4 is also in every mask, so a new dialog re-reads and re-registers both
            // observables and rebinds the clicks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the textReady field and slot 1 the tipText field, as registered in
        // executeBindings. Only BR._all notifications mark them dirty.
        switch (localFieldId) {
            case 0 :
                return onVisibleFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> VisibleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.CharSequence> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes made during binding set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleFieldGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> textField = null;
        com.lib.livecomm.dialog.RoomRectificatonDialog dialog = this.dialog;
        androidx.databinding.ObservableField<java.lang.Boolean> visibleField = null;
        java.lang.CharSequence textFieldGet = null;
        com.lib.config.binding.command.BindingCommand onClickDialog = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full invalidate 0x8 plus dialog 0x4 plus visibility field 0x1. A text-only
            // change (0x2) gives 0x2 & 0xd = 0 and skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dialog != null) {
                        // read Dialog.visibleField
                        visibleField = dialog.textReady;
                    }
                    // Holding textReady in slot 0 means its later changes set bit 0x1 through
                    // onVisibleFieldChanged.
                    updateRegistration(0, visibleField);


                    // read Dialog.visibleField.get(), null counts as false
                    visibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (dialog != null) {
                        // read Dialog.onClick
                        onClickDialog = dialog.onClick;
                    }
            }
            // 0xe is 0x8 + 0x4 + 0x2. tipText is re-read when it notifies, when the dialog
            // changes, or on a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialog != null) {
                        // read Dialog.textField
                        textField = dialog.tipText;
                    }
                    updateRegistration(1, textField);


                    if (textField != null) {
                        // read Dialog.textField.get()
                        textFieldGet = textField.get();
                    }
            }
        }
        // The click handlers and the stub's variable depend only on the dialog, so field changes
        // alone (0x1 or 0x2) skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivIcon, onClickDialog, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutContent, onClickDialog, false, false, null);
                // A stub that is not yet inflated has no binding, so the dialog is forwarded only
                // once that binding exists.
                if (this.vsPop.isInflated()) {
                    this.vsPop.getBinding().setVariable(BR.viewModelId, dialog);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvTitle, visibleFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Same tvTitle as the visibility bind. Text and visibility are set independently, each
            // by its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textFieldGet);
        }
        // Sits outside the flag checks, so once the stub is inflated its binding runs its pending
        // bindings on every pass of this binding, including passes caused only by a text change.
        if ((vsPop.getBinding()) != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(vsPop.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog.visibleField
        flag 1 (0x2L): Dialog.textField
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
