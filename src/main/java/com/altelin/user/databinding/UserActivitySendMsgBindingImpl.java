/*
 * Binds a code entry screen to a SendMsgViewModel. Four LiveData fields drive the confirm button's
 * enabled state, a hint built from internationalCode and account, and the code input's maximum
 * length. Three command fields wire clicks, typed input and the title view. LiveData changes set
 * bits 0x1 to 0x8 through onFieldChange, setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings takes and clears these bits under the lock, reads the values whose masks match,
 * then updates the matching views.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.user.BR;
import com.altelin.user.R;

public class UserActivitySendMsgBindingImpl extends UserActivitySendMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title and tv_send go into slots 5 and 6; they reach the superclass but get no bound
     * values here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * Stores into mViewModel, sets 0x10 under the lock, then notifies and requests a rebind. Since
     * 0x10 is in every mask, the next pass re-reads all four LiveData and all three commands.
     */
    public void setViewModel(@Nullable com.altelin.user.ui.view.SendMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * mapBindings fills a 7-slot array: slots 5 and 6 come from sViewsWithIds and the rest from
     * views tagged by the layout.
     */
    public UserActivitySendMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed here matches ids 0 to 3 in onFieldChange.
     */
    private UserActivitySendMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.lib.config.widget.MyGradientRoundButton) bindings[4]
            , (com.lib.config.widget.SeparatedEditText) bindings[3]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnConfirm.setTag(null);
        this.inputCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvHintPart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20, which is part of every mask (0x31, 0x30, 0x36, 0x38), so one
     * pass refreshes all views. Before the constructor's first call, the field still holds -1 from
     * its initializer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.user.ui.view.SendMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ids match executeBindings' registrations: 0 codeValid, 1 internationalCode, 2 account, 3
     * codeLength. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCodeValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInternationalCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, registered as viewModel.codeValid: only a BR._all change sets bit 0x1 and returns
     * true.
     */
    private boolean onChangeViewModelIsCodeValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCodeValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, internationalCode: bit 0x2 meets mask 0x36 and rebuilds the hint.
     */
    private boolean onChangeViewModelInternationalCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInternationalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, account: bit 0x4 also meets mask 0x36 and rebuilds the hint.
     */
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, codeLength: bit 0x8 meets mask 0x38 and resets the input's maximum length.
     */
    private boolean onChangeViewModelCodeLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCodeLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: an account change sets 0x4. Then 0x4 & 0x36 is nonzero, so internationalCode and
     * account are both re-read and the hint is reformatted. Meanwhile 0x4 & 0x31, 0x4 & 0x30 and
     * 0x4 & 0x38 are zero, so the button, the commands and the max length are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCodeValidGetValue = false;
        java.lang.String viewModelInternationalCodeGetValue = null;
        com.lib.config.binding.command.BindingCommand<java.lang.String> viewModelCodeInputCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGetValue = 0;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeLength = null;
        java.lang.Integer viewModelCodeLengthGetValue = null;
        java.lang.String viewModelAccountGetValue = null;
        java.lang.String tvHintPartText = null;
        com.altelin.user.ui.view.SendMsgViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCodeValid = null;
        java.lang.Boolean viewModelCodeValidGet = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClickFinish = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInternationalCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // A null codeValid unboxes to false, which leaves btnConfirm disabled.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.codeValid
                        viewModelCodeValid = viewModel.codeValid;
                    }
                    updateLiveDataRegistration(0, viewModelCodeValid);


                    if (viewModelCodeValid != null) {
                        // read viewModel.codeValid.get()
                        viewModelCodeValidGet = viewModelCodeValid.getValue();
                    }


                    // read viewModel.codeValid.get()
                    viewModelIsCodeValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeValidGet);
            }
            // The three commands are plain fields, so only 0x10 or 0x20 re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeInputCommand
                        viewModelCodeInputCommand = viewModel.codeInputCommand;
                        viewModelMOnClickFinish = viewModel.mOnClickFinish;
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            // Both LiveData share one block because the hint needs both, and both are
            // re-registered whenever either one changes.
            if ((dirtyFlags & 0x36L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.internationalCode
                        viewModelInternationalCode = viewModel.internationalCode;
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    updateLiveDataRegistration(1, viewModelInternationalCode);
                    updateLiveDataRegistration(2, viewModelAccount);


                    if (viewModelInternationalCode != null) {
                        // read viewModel.internationalCode.get()
                        viewModelInternationalCodeGetValue = viewModelInternationalCode.getValue();
                    }
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }
                    // Formats the user_sendmsg_phone resource with internationalCode then account
                    // as arguments. When the view model or a value is null, null is passed as that
                    // argument.
                    tvHintPartText = java.lang.String.format(tvHintPart.getResources().getString(R.string.user_sendmsg_phone), viewModelInternationalCodeGetValue, viewModelAccountGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.codeLength
                        viewModelCodeLength = viewModel.codeLength;
                    }
                    updateLiveDataRegistration(3, viewModelCodeLength);


                    if (viewModelCodeLength != null) {
                        // read viewModel.codeLength.get()
                        viewModelCodeLengthGetValue = viewModelCodeLength.getValue();
                    }


                    // read viewModel.codeLength.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeLengthGetValue);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnConfirm.setBtnEnable(viewModelIsCodeValidGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Click, input and title bindings are redone only on a view model swap or full
            // invalidation.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.btnConfirm, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.inputCode, viewModelCodeInputCommand, null);
            // The title view gets null as its text and mOnClickFinish as its command; the other
            // arguments are constants.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.inputCode.setMaxLength(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeLengthGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Applies the formatted hint built in the 0x36 read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHintPart, tvHintPartText);
        }
    }
}
