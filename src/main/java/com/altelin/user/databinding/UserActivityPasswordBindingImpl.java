/*
 * Binds a PasswordViewModel's LiveData and commands to the password screen, both ways. Pending
 * work is kept as bits in mDirtyFlags: 0x1 to 0x10 for the five observed LiveData (canSubmit,
 * firstPassword, firstPasswordClearVisible, password, passwordClearVisible), 0x20 for a new view
 * model and 0x40 for a full invalidation. executeBindings takes and clears those bits under the
 * lock, re-reads and re-observes only the values whose bits are set, and then pushes them into the
 * views. Two inverse listeners copy typed text back into firstPassword and password.
 */
package com.altelin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.ui.view.PasswordViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class UserActivityPasswordBindingImpl extends UserActivityPasswordBinding  {

    /**
     * No included layouts. sViewsWithIds sends four id-only views to slots 9 to 12 of the bindings
     * array that mapBindings fills; slots 0 to 8 are found through the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_pwd_first, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.view_bg_pwd_second, 11);
        sViewsWithIds.put(R.id.view_line2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Registered as the text watcher of firstPasswordInput under bit 0x40. Each edit copies the
     * field's text into viewModel.firstPassword, and nothing is written when the view model or
     * that LiveData is null. The write sets bit 0x2, so the next pass calls setText on the same
     * field with the same string, and TextViewBindingAdapter.setText leaves unchanged text alone,
     * so the echo does not loop.
     */
    private InverseBindingListener firstPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstPassword.getValue()
            String firstPasswordInputTxt = TextViewBindingAdapter.getTextString(firstPasswordInput);
            // viewModel
            PasswordViewModel viewModel = UserActivityPasswordBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFirstPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFirstPasswordJavaLangObjectNull = (viewModel.firstPassword) != (null);
                if (viewModelFirstPasswordJavaLangObjectNull) {
                    viewModel.firstPassword.setValue(firstPasswordInputTxt);
                }
            }
        }
    };
    /**
     * Same as the first listener, but for secondPasswordInput, and it writes into
     * viewModel.password.
     */
    private InverseBindingListener secondPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String secondPasswordInputTxt = TextViewBindingAdapter.getTextString(secondPasswordInput);
            // viewModel
            PasswordViewModel viewModel = UserActivityPasswordBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModel.password.setValue(secondPasswordInputTxt);
                }
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root and collects 13 views, at indexes 0 to 12, which the private
     * constructor casts slot by slot.
     */
    public UserActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches localFieldId 0 to 4 in onFieldChange and updateLiveDataRegistration. The
        // last four slots are passed as 9, 11, 10, 12 so they line up with the base parameters
        // viewBgPwdFirst, viewBgPwdSecond, viewLine and viewLine2, as set by sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.lib.config.widget.MyGradientRoundButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnNext.setTag(null);
        this.firstPasswordInput.setTag(null);
        this.secondPasswordInput.setTag(null);
        this.ivFirstPwdClear.setTag(null);
        this.ivFirstPwdShow.setTag(null);
        this.ivPwdClear.setTag(null);
        this.ivPwdShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 rather than OR-ing it is enough, because every mask tested in
        // executeBindings (0x61, 0x60, 0x62, 0x40, 0x68, 0x64, 0x70) includes 0x40, so one pass
        // refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any dirty mark until executeBindings resets the flags to zero.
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
        // viewModel is the only variable here. Any other id returns false so the caller knows this
        // layout lacks it. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.user.ui.view.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass passes null to every
     * updateLiveDataRegistration, which drops the observers, and shows empty text, a disabled
     * button and hidden clear icons. Bit 0x20 rereads all values but does not re-register the text
     * watchers, which only 0x40 does.
     */
    public void setViewModel(@Nullable com.altelin.user.ui.view.PasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot n sets bit 1<<n, and
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelThirdIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        // LiveData changes arrive as BR._all, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFirstIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThirdIcon, int fieldId) {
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
        // The flags are taken and zeroed in one locked step, so a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PasswordViewModel viewModel = this.viewModel;
        // title text, set whenever the view model changes
        int titleTextResId = ((dirtyFlags & 0x60L) != 0) ? R.string.user_password_set_title : 0;
        // viewModel.canSubmit
        MutableLiveData<Boolean> viewModelButtonEnable = null;
        // viewModel.canSubmit.getValue()
        Boolean viewModelButtonEnableGetValue = null;
        // viewModel.firstPassword
        MutableLiveData<String> viewModelFirstPassword = null;
        // viewModel.firstPassword.getValue()
        String viewModelFirstPasswordGetValue = null;
        // viewModel.firstPasswordClearVisible
        MutableLiveData<Boolean> viewModelFirstIcon = null;
        // viewModel.firstPasswordClearVisible.getValue()
        Boolean viewModelFirstIconGetValue = null;
        // viewModel.password
        MutableLiveData<String> viewModelSecondPassword = null;
        // viewModel.password.getValue()
        String viewModelSecondPasswordGetValue = null;
        // viewModel.passwordClearVisible
        MutableLiveData<Boolean> viewModelThirdIcon = null;
        // viewModel.passwordClearVisible.getValue()
        Boolean viewModelThirdIconGetValue = null;
        // viewModel.firstPasswordChangeCommand
        BindingCommand<String> viewModelFirstPasswordChangeCommand = null;
        // viewModel.passwordChangeCommand
        BindingCommand<String> viewModelPasswordChangeCommand = null;
        // viewModel.mOnClickFinish
        BindingCommand viewModelMOnClickFinish = null;
        // viewModel.mOnClick
        BindingCommand viewModelMOnClick = null;

        // safeUnbox turns a null Boolean into false. A missing view model or unset LiveData
        // therefore yields a disabled button and hidden clear icons.
        boolean androidDatabindingIncludeddotUnboxViewModelButtonEnableGetValue = false;
        boolean androidDatabindingIncludeddotUnboxViewModelFirstIconGetValue = false;
        boolean androidDatabindingIncludeddotUnboxViewModelThirdIconGetValue = false;

        // 0x7f covers all seven bits; nothing is read when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is the canSubmit bit plus the two view-model bits.
            // updateLiveDataRegistration(0, ...) moves slot 0's observer to the current LiveData,
            // or removes it when that is null. The blocks below repeat this for slots 1 to 4 with
            // bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelButtonEnable = viewModel.canSubmit;
                }
                updateLiveDataRegistration(0, viewModelButtonEnable);
                if (viewModelButtonEnable != null) {
                    viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                }
                androidDatabindingIncludeddotUnboxViewModelButtonEnableGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
            }
            // The commands are plain fields, not observed, so they are fetched only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelFirstPasswordChangeCommand = viewModel.firstPasswordChangeCommand;
                viewModelPasswordChangeCommand = viewModel.passwordChangeCommand;
                viewModelMOnClickFinish = viewModel.mOnClickFinish;
                viewModelMOnClick = viewModel.mOnClick;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelFirstPassword = viewModel.firstPassword;
                }
                updateLiveDataRegistration(1, viewModelFirstPassword);
                if (viewModelFirstPassword != null) {
                    viewModelFirstPasswordGetValue = viewModelFirstPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelFirstIcon = viewModel.firstPasswordClearVisible;
                }
                updateLiveDataRegistration(2, viewModelFirstIcon);
                if (viewModelFirstIcon != null) {
                    viewModelFirstIconGetValue = viewModelFirstIcon.getValue();
                }
                androidDatabindingIncludeddotUnboxViewModelFirstIconGetValue = ViewDataBinding.safeUnbox(viewModelFirstIconGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // The second input is backed by viewModel.password, matching its inverse
                    // listener.
                    viewModelSecondPassword = viewModel.password;
                }
                updateLiveDataRegistration(3, viewModelSecondPassword);
                if (viewModelSecondPassword != null) {
                    viewModelSecondPasswordGetValue = viewModelSecondPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelThirdIcon = viewModel.passwordClearVisible;
                }
                updateLiveDataRegistration(4, viewModelThirdIcon);
                if (viewModelThirdIcon != null) {
                    viewModelThirdIconGetValue = viewModelThirdIcon.getValue();
                }
                androidDatabindingIncludeddotUnboxViewModelThirdIconGetValue = ViewDataBinding.safeUnbox(viewModelThirdIconGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnNext.setBtnEnable(androidDatabindingIncludeddotUnboxViewModelButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same mOnClick command is bound to the next button and to all four icons.
            ViewAdapter.bindClick(this.btnNext, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.firstPasswordInput, viewModelFirstPasswordChangeCommand, null);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.secondPasswordInput, viewModelPasswordChangeCommand, null);
            ViewAdapter.bindClick(this.ivFirstPwdClear, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.ivFirstPwdShow, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.ivPwdClear, viewModelMOnClick, false, false, null);
            ViewAdapter.bindClick(this.ivPwdShow, viewModelMOnClick, false, false, null);
            // The title gets user_password_set_title and the mOnClickFinish command; the remaining
            // arguments are passed as zero, false or null.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(
                this.titleView, titleTextResId, null, 0, 0, 0, false, 0, false, 0,
                0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstPasswordInput, viewModelFirstPasswordGetValue);
        }
        // Watchers are attached only on a full invalidation, not on a view model swap. The
        // listeners read this.viewModel at each edit, so they do not need re-attaching when it
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstPasswordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPasswordInput, viewModelSecondPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Only ivFirstPwdClear and ivPwdClear have bound visibility. ivFirstPwdShow and ivPwdShow
            // keep whatever visibility the layout gives them.
            ViewAdapter.bindVisible(this.ivFirstPwdClear, androidDatabindingIncludeddotUnboxViewModelFirstIconGetValue);
        }
        // passwordClearVisible (slot 4, bit 0x10) drives the second field's clear icon.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewAdapter.bindVisible(this.ivPwdClear, androidDatabindingIncludeddotUnboxViewModelThirdIconGetValue);
        }
    }
}
