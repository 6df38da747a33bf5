/*
 * Binds an input-box layout to an InputBoxRoomChatDialog. An EditText stays in two-way sync with
 * the dialog's inputText LiveData. Two ShopBean observables drive the visibility and count text of
 * the tab and count views, and the dialog's commands are wired to a text watcher and the tab
 * clicks. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. The flag mapping at the end names each bit, and the 0x10 bit set by
 * invalidateAll reaches every branch.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;

public class InputBoxLayoutBindingImpl extends InputBoxLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view carrying this id into bindings[8], which the constructor
        // passes to the superclass as a ConstraintLayout; slots 0 to 7 are filled from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.rg_tab, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvCount;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes user edits back into the model by reading the EditText's current text and setting
        // it on dialog.inputText. The dialog field is read at event time, and if the dialog or its
        // LiveData is null the edit is dropped. LiveData.setValue needs the main thread, where
        // text watcher callbacks run.
        @Override
        public void onChange() {
            // Inverse of dialog.inputText.getValue()
            //         is dialog.inputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // dialog != null
            boolean dialogJavaLangObjectNull = false;
            // dialog
            com.lib.livecomm.dialog.InputBoxRoomChatDialog dialog = InputBoxLayoutBindingImpl.this.dialog;
            // dialog.inputText != null
            boolean dialogInputTextJavaLangObjectNull = false;
            // dialog.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> dialogInputText = null;

            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {

                dialogInputText = dialog.inputText;

                dialogInputTextJavaLangObjectNull = (dialogInputText) != (null);
                if (dialogInputTextJavaLangObjectNull) {

                    dialogInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a bind counts as pending from the first moment; the
     * constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public InputBoxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of view slots, indices 0 to 8, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }
    private InputBoxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching slots 0 to 2 in onFieldChange and
        // in the updateRegistration and updateLiveDataRegistration calls of executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find the views leaves them untagged;
        // setRootTag then tags the root so the binding can be found from it.
        this.inputText.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[5];
        this.tvCount.setTag(null);
        this.tvTabOne.setTag(null);
        this.tvTabTwo.setTag(null);
        this.tvTabThree.setTag(null);
        this.tvTabFour.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled once the pending bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c and 0x10 itself), so all views are rebound and the two-way text
                // watcher is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id this layout accepts; any other id returns false so the
        // caller knows nothing was applied or rebound.
        if (BR.viewModel == variableId) {
            setDialog((com.lib.livecomm.dialog.InputBoxRoomChatDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lib.livecomm.dialog.InputBoxRoomChatDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c. A new dialog therefore rereads
            // its commands, both shop fields and inputText, and moves the listeners to the new
            // dialog's observables. It lacks 0x10, so the text watcher is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids are the registration slots used in executeBindings: 0 and 1 for the
        // ObservableFields and 2 for the LiveData. Returning true tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogShopA((androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean>) object, fieldId);
            case 1 :
                return onChangeDialogShopB((androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean>) object, fieldId);
            case 2 :
                return onChangeDialogInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogShopA(androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> DialogShopA, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField sends when its value is set,
        // marks bit 0x1; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShopB(androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> DialogShopB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so each new inputText value marks bit 0x4, which rebinds
     * only the EditText's text.
     */
    private boolean onChangeDialogInputText(androidx.lifecycle.MutableLiveData<java.lang.String> DialogInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the same lock means a change arriving while
            // views are updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shopACount = 0;
        int shopBCount = 0;
        boolean dialogShopA5Font = false;
        java.lang.String dialogShopBCountJavaLangString = null;
        boolean dialogShopB6Font = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogInputText = null;
        java.lang.String dialogInputTextJavaLangString = null;
        java.lang.String dialogShopACountJavaLangString = null;
        com.lib.config.binding.command.BindingCommand<java.lang.String> dialogSendCommand = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> dialogOnClick = null;
        boolean dialogShopB6FontDialogShopBGetCount0 = false;
        boolean dialogShopA5FontDialogShopAGetCount0 = false;
        // Read once into a local so every branch of this pass sees the same dialog, even if
        // setDialog runs meanwhile.
        com.lib.livecomm.dialog.InputBoxRoomChatDialog dialog = this.dialog;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands are plain fields, read only when the dialog itself changed or on a full
            // invalidation. Replacing dialog.sendCommand or dialog.onClick later shows up only
            // after setDialog or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                if (dialog != null) {
                    // read dialog.sendCommand
                    dialogSendCommand = dialog.sendCommand;
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                // read dialog.bigHornBean
                androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> dialogShopAField = null;
                com.lib.livecomm.ui.bean.ShopBean dialogShopA = null;
                if (dialog != null) {
                    dialogShopAField = dialog.bigHornBean;
                }
                // Registers a listener on the current bigHornBean field in slot 0, replacing any
                // earlier one; with null the old registration is simply dropped, so a replaced
                // field stops triggering rebinds.
                updateRegistration(0, dialogShopAField);
                if (dialogShopAField != null) {
                    // read dialog.bigHornBean.get()
                    dialogShopA = dialogShopAField.get();
                }
                // read (dialog.bigHornBean.get()) != (null)
                dialogShopA5Font = (dialogShopA) != (null);

                // Records the null check as bit 0x100 (non-null) or 0x80 (null) in this pass's
                // local copy only; the visibility expression further down reads 0x100 back.
                if((dirtyFlags & 0x19L) != 0) {
                    if(dialogShopA5Font) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Without a ShopBean the count stays 0, so the text becomes "0". Example: a bean
                // with count 3 gives "3" with tvTitle and tvTabOne visible. A bean with count 0
                // gives "0" with tvTitle hidden. A null bean hides both views.
                if (dialogShopA != null) {
                    // read dialog.bigHornBean.get().count
                    shopACount = dialogShopA.getCount();
                }

                // read String.valueOf(dialog.bigHornBean.get().count)
                dialogShopACountJavaLangString = java.lang.String.valueOf(shopACount);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read dialog.smallHornBean
                androidx.databinding.ObservableField<com.lib.livecomm.ui.bean.ShopBean> dialogShopBField = null;
                com.lib.livecomm.ui.bean.ShopBean dialogShopB = null;
                if (dialog != null) {
                    dialogShopBField = dialog.smallHornBean;
                }
                // Same scheme as shop A but in slot 1; getCount runs only on a non-null bean,
                // leaving shopBCount at 0 otherwise.
                updateRegistration(1, dialogShopBField);
                if (dialogShopBField != null) {
                    // read dialog.smallHornBean.get()
                    dialogShopB = dialogShopBField.get();
                }

                if (dialogShopB != null) {
                    // read dialog.smallHornBean.get().count
                    shopBCount = dialogShopB.getCount();
                }
                // read (dialog.smallHornBean.get()) != (null)
                dialogShopB6Font = (dialogShopB) != (null);

                // Bit 0x40 marks a non-null bean and 0x20 a null one; like 0x100 and 0x80 they
                // exist only in this pass's local flags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dialogShopB6Font) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read String.valueOf(dialog.smallHornBean.get().count)
                dialogShopBCountJavaLangString = java.lang.String.valueOf(shopBCount);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (dialog != null) {
                    // read dialog.inputText
                    dialogInputText = dialog.inputText;
                }
                // The LiveData is observed through slot 2; its updates reach onFieldChange only
                // while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(2, dialogInputText);

                // A null LiveData or a null value leaves the text null.
                if (dialogInputText != null) {
                    // read dialog.inputText.getValue()
                    dialogInputTextJavaLangString = dialogInputText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // shopB count is shown only when shopB is set and its count is positive
            dialogShopB6FontDialogShopBGetCount0 = dialogShopB6Font && ((dirtyFlags & 0x40L) != 0) && ((shopBCount) > (0));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // shopA count is shown only when shopA is set and its count is positive
            dialogShopA5FontDialogShopAGetCount0 = dialogShopA5Font && ((dirtyFlags & 0x100L) != 0) && ((shopACount) > (0));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so a value that came from the EditText through the inverse listener does not
            // set the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dialogInputTextJavaLangString);
        }
        // The two-way watcher is attached only on a full invalidation, not on setDialog. onChange
        // reads dialog at event time, so a later dialog is still updated.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Wires sendCommand to the EditText's text watcher and the dialog's onClick to all
            // four tabs; with a null dialog all of these receive null commands.
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.inputText, dialogSendCommand, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvTabOne, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvTabTwo, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvTabThree, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvTabFour, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shop A drives tvTitle's text and visibility and tvTabOne's visibility; tvTabTwo and
            // tvTabFour get no visibility binding.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvTitle, dialogShopA5FontDialogShopAGetCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogShopACountJavaLangString);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvTabOne, dialogShopA5Font);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shop B does the same for tvCount and tvTabThree.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvCount, dialogShopB6FontDialogShopBGetCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, dialogShopBCountJavaLangString);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvTabThree, dialogShopB6Font);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog.bigHornBean
        flag 1 (0x2L): dialog.smallHornBean
        flag 2 (0x4L): dialog.inputText
        flag 3 (0x8L): dialog
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): dialog.smallHornBean.get() == null
        flag 6 (0x40L): dialog.smallHornBean.get() != null
        flag 7 (0x80L): dialog.bigHornBean.get() == null
        flag 8 (0x100L): dialog.bigHornBean.get() != null
    flag mapping end*/
}
