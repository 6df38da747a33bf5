/*
 * Binds a password-login screen to a LoginPasswordViewModel. Five LiveData values (password,
 * country code, phone, next-enabled flag and anchor-client flag) drive text, visibility and a hint
 * string. Two EditTexts write their typed text back into phone and password. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * re-registers their observers and pushes the results to the views.
 */
package com.altelin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.ui.view.LoginPasswordViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class UserActivityLoginPasswordBindingImpl extends UserActivityLoginPasswordBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression; mapBindings stores them at indexes 11 to
     * 14 of the bindings array, after the tagged views at 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg_phone, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.view_bg_pwd, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginNameAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed on passwordEdit. It copies passwordEdit's current
        // text into viewModel.phone and does nothing when the view model or its phone LiveData is
        // null. The view model is read from the field on each call, so the listener keeps working
        // after setViewModel without being reinstalled.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.altelin.user.ui.view.LoginBaseViewModel viewModel = UserActivityLoginPasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // LiveData.setValue needs the main thread, which text watchers run on. The new
                    // value reaches slot 2's observer and passwordEdit is set again with the same
                    // text.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // Mirror of the listener above for confirmEdit: its text is written into
        // viewModel.password, and nothing happens when either is null.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEdit);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.altelin.user.ui.view.LoginPasswordViewModel viewModel = UserActivityLoginPasswordBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Through slot 0 this sets bit 0x1, so the 0x61 group re-reads password and
                    // writes it back into confirmEdit.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x40. Bits 0x1 to 0x10 follow LiveData slots 0 to 4, 0x20
     * follows setViewModel, and 0x40 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public UserActivityLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 15 views: tagged ones at 0 to 10 and the id-only
        // ones from sViewsWithIds at 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private UserActivityLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching cases 0 to 4 in onFieldChange.
        // The array positions here fix which view becomes which field of the base class.
        super(bindingComponent, root, 5
            , (com.lib.config.widget.MyGradientRoundButton) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Binding tags were only needed to locate views during mapBindings, so they are cleared
        // once each view is held in a field.
        this.btnNext.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmEdit.setTag(null);
        this.ivPwdShow.setTag(null);
        this.ivKf.setTag(null);
        this.ivPwdClear.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvHint.setTag(null);
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already satisfies every group check
                // in executeBindings: each mask tested there includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of another type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.user.ui.view.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.user.ui.view.LoginPasswordViewModel ViewModel) {
        // Bit 0x20 is in every group mask, so a new view model, or null, makes the next pass
        // re-read all five LiveData values and both commands and re-register each slot. With null,
        // every slot is registered with null, the text views get null and ivPwdClear gets false.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot N sets bit 1<<N.
        // Only fieldId BR._all marks the slot dirty; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onAccountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onAgreementChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. In executeBindings slot 0 is registered with viewModel.password, so bit 0x1
     * triggers the password group (mask 0x61).
     */
    private boolean onAccountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler. Slot 1 holds viewModel.countryCode, and bit 0x2 drives the 0x62 group that
     * sets tvCountryCode.
     */
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler. Slot 2 holds viewModel.phone, and bit 0x4 drives the 0x64 group that sets
     * passwordEdit.
     */
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.nextEnabled; bit 0x8 drives ivPwdClear visibility.
     */
    private boolean onSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.anchorClient; bit 0x10 drives the hint text on tvHint.
     */
    private boolean onAgreementChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.altelin.user.ui.view.LoginPasswordViewModel viewModel = UserActivityLoginPasswordBindingImpl.this.viewModel;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.passwordChangedCommand
        BindingCommand<java.lang.String> viewModelPasswordChangedCommand = null;
        // viewModel.mOnClick
        BindingCommand viewModelOnClick = null;
        // viewModel.countryCode.get()
        java.lang.String viewModelCountryCodeGet = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.nextEnabled.get()
        boolean viewModelSubmitEnabledGet = false;
        // viewModel.anchorClient.get() ? R.string.user_login_anchor_title : R.string.user_login_user_title
        java.lang.String viewModelAnchorClientGetViewModelStringsUserLoginAnchorTitleViewModelStringsUserLoginUserTitle = null;

        // 0x7f covers the seven bits that callers set; when none is set, no value is read and
        // every local keeps its null or false default.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means password changed (0x1), a new view model (0x20) or full invalidation
            // (0x40). Registering even a null LiveData points slot 0 at the current view model's
            // password, so a replaced view model stops triggering this binding.
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.password
                MutableLiveData<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.getValue();
                }
            }
            // The two commands are plain fields, not LiveData, so no slot observes them. They are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelPasswordChangedCommand = viewModel.passwordChangedCommand;
                viewModelOnClick = viewModel.mOnClick;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.countryCode
                MutableLiveData<java.lang.String> viewModelCountryCode = null;
                if (viewModel != null) {
                    viewModelCountryCode = viewModel.countryCode;
                }
                updateLiveDataRegistration(1, viewModelCountryCode);
                if (viewModelCountryCode != null) {
                    viewModelCountryCodeGet = viewModelCountryCode.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.phone
                MutableLiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(2, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.nextEnabled
                MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.nextEnabled;
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);
                // safeUnbox yields false both when nextEnabled holds no value and when there is no
                // view model.
                viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.anchorClient
                MutableLiveData<java.lang.Boolean> viewModelAnchorClient = null;
                if (viewModel != null) {
                    viewModelAnchorClient = viewModel.anchorClient;
                }
                updateLiveDataRegistration(4, viewModelAnchorClient);
                // viewModel.anchorClient.get()
                boolean viewModelAnchorClientGet = ViewDataBinding.safeUnbox(viewModelAnchorClient != null ? viewModelAnchorClient.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    // Records the chosen branch in the local flags, 0x100 for true and 0x80 for
                    // false; these bits never reach mDirtyFlags.
                    if(viewModelAnchorClientGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: anchorClient holding true sets tvHint to user_login_anchor_title.
                // False, no value, or a null view model all give user_login_user_title.
                viewModelAnchorClientGetViewModelStringsUserLoginAnchorTitleViewModelStringsUserLoginUserTitle = viewModelAnchorClientGet ? this.tvHint.getResources().getString(R.string.user_login_anchor_title) : this.tvHint.getResources().getString(R.string.user_login_user_title);
            }
        }

        // All nine clickable views share viewModel.mOnClick and are rebound together, each getting
        // null when there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.bindClick(this.btnNext, viewModelOnClick, false, false, null);
            // confirmEdit gets passwordChangedCommand here, in addition to the inverse-binding
            // watcher installed under 0x40.
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.confirmEdit, viewModelPasswordChangedCommand, null);
            ViewAdapter.bindClick(this.ivPwdShow, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.ivKf, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.ivPwdClear, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.ivClose, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvCountryCode, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvForgetPwd, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvHint, viewModelOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // passwordEdit shows viewModel.phone. The adapter leaves the text untouched when it
            // already matches, which keeps the write-back from loginNameAttrChanged from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPhoneGet);
        }
        // Watchers are installed only on full invalidation. The listeners read the view model
        // field each time they fire, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // confirmEdit shows viewModel.password, refreshed by bit 0x1, a new view model or a
            // full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // ivPwdClear follows nextEnabled, and a null value counts as false.
            ViewAdapter.bindVisible(this.ivPwdClear, viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Uses the string picked above, which is recomputed only when anchorClient changes,
            // the view model is replaced or everything is invalidated.
            TextViewBindingAdapter.setText(this.tvHint, viewModelAnchorClientGetViewModelStringsUserLoginAnchorTitleViewModelStringsUserLoginUserTitle);
        }
    }
}
