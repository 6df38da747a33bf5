/*
 * Binds a verification screen to a LogoffVerifyViewModel and a UserBean. Three LiveData slots
 * (bind info, country code, phone) and the two variables feed formatted description texts, the
 * country-code label, the etCode field and click commands; etCode also writes its text back into
 * viewModel.phone. Setters and observer callbacks OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings snapshots and clears those bits, recomputes only the groups
 * whose masks match and sets the matching views. The title view and text watcher are set up only
 * on full invalidation.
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
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.BindInfoBean;

public class UserActivityLogoffVerifyBindingImpl extends UserActivityLogoffVerifyBinding  {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title1 and view_line have ids but no binding expressions; mapBindings puts them at
     * indexes 8 and 9, after the tagged views at 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title1, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        // Fired by the watcher set on etCode. It copies etCode's text into viewModel.phone,
        // reading mViewModel at call time, and does nothing when either is null. Through slot 2
        // the new value sets bit 0x4, and etCode is then set to the same text.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.altelin.user.ui.view.LogoffVerifyViewModel viewModel = UserActivityLogoffVerifyBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until invalidateAll narrows them to 0x20. Bits 0x1, 0x2 and 0x4 follow
     * slots 0 to 2, 0x8 follows setUser, 0x10 follows setViewModel, and 0x20 means a full pass.
     */
    private long mDirtyFlags = -1L;

    public UserActivityLogoffVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views: tagged ones at 0 to 7 and id-only ones at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserActivityLogoffVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lib.config.widget.MyGradientRoundButton) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.lib.config.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Tags were needed only to locate views in mapBindings, and are cleared now that each view
        // is held in a field.
        this.btnNext.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCodeDesc.setTag(null);
        this.tvNameDesc.setTag(null);
        this.tvPhoneDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit redoes all
                // groups.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.user and BR.viewModel; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
            if (BR.user == variableId) {
                setUser((com.lib.config.ui.bean.user.UserBean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.altelin.user.ui.view.LogoffVerifyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lib.config.ui.bean.user.UserBean User) {
        // Bit 0x8 only drives the 0x28 group, so a new user reformats the name and code texts
        // without touching view model data.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.altelin.user.ui.view.LogoffVerifyViewModel ViewModel) {
        // Bit 0x10 is in masks 0x37, 0x31, 0x32, 0x30 and 0x34, so replacing the view model
        // re-registers all three slots and re-reads the click command, but leaves the user texts
        // alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot N sets bit 1<<N. Only fieldId BR._all marks the slot dirty and requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onPhoneInfoChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.BindInfoBean>) object, fieldId);
            case 1 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onAccountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.bindInfo; bit 0x1 drives the tvPhoneDesc text.
     */
    private boolean onPhoneInfoChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.BindInfoBean> ViewModelBindInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.countryCode; bit 0x2 drives tvCountryCode.
     */
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.phone; bit 0x4 drives etCode.
     */
    private boolean onAccountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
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
        // Snapshots and clears in one locked step, so changes that arrive during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user.userName
        java.lang.String userUserName = null;
        // user.userCode
        java.lang.String userUserCode = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.countryCode.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.mOnClick
        BindingCommand viewModelOnClick = null;
        // user
        com.lib.config.ui.bean.user.UserBean user = mUser;
        // viewModel
        com.altelin.user.ui.view.LogoffVerifyViewModel viewModel = mViewModel;
        // These formatted description strings stay null when their group does not run, and each is
        // applied only under the same mask that computes it.
        java.lang.String viewModelBindInfoGetHidePhoneViewModelStringsUserLogoutDesc4 = null;
        java.lang.String userUserNameViewModelStringsUserLogoutDesc3 = null;
        java.lang.String userUserCodeViewModelStringsUserLogoutDesc2 = null;

        // Runs on a new user or a full pass. With a null user both values stay null and are still
        // passed to String.format, so the texts are rebuilt from the resource formats with null
        // arguments.
        if ((dirtyFlags & 0x28L) != 0) {

                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.userCode
                    userUserCode = user.getUserCode();
                }
                userUserNameViewModelStringsUserLogoutDesc3 = String.format(this.tvNameDesc.getResources().getString(R.string.user_logout_desc3), userUserName);
                userUserCodeViewModelStringsUserLogoutDesc2 = String.format(this.tvCodeDesc.getResources().getString(R.string.user_logout_desc2), userUserCode);
        }
        // The title resource id is needed only under 0x20, where bindTitleView uses it; otherwise
        // it is left 0 and the title is not rebound.
        int viewModelStringsUserLogoutTitle = (dirtyFlags & 0x20L) != 0 ? R.string.user_logout_title : 0;

        // 0x37 is any view-model-related bit: the three slots, setViewModel or a full pass.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        // viewModel.bindInfo
                        MutableLiveData<BindInfoBean> viewModelBindInfo = null;
                        if (viewModel != null) {
                            viewModelBindInfo = viewModel.bindInfo;
                        }
                        // Registering even null makes slot 0 follow the current view model's
                        // bindInfo.
                        updateLiveDataRegistration(0, viewModelBindInfo);
                        // viewModel.bindInfo.get()
                        BindInfoBean viewModelBindInfoGet = null;
                        if (viewModelBindInfo != null) {
                            viewModelBindInfoGet = viewModelBindInfo.getValue();
                        }
                        // viewModel.bindInfo.get().getHidePhone()
                        java.lang.String viewModelBindInfoGetHidePhone = viewModelBindInfoGet != null ? viewModelBindInfoGet.getHidePhone() : null;
                        // Example: a bind info whose getHidePhone returns a value puts that value
                        // into the user_logout_desc4 format. With no bind info or no view model,
                        // the format receives null.
                        viewModelBindInfoGetHidePhoneViewModelStringsUserLogoutDesc4 = String.format(this.tvPhoneDesc.getResources().getString(R.string.user_logout_desc4), viewModelBindInfoGetHidePhone);
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        // viewModel.countryCode
                        MutableLiveData<java.lang.String> viewModelCode = null;
                        if (viewModel != null) {
                            viewModelCode = viewModel.countryCode;
                        }
                        updateLiveDataRegistration(1, viewModelCode);
                        if (viewModelCode != null) {
                            // read viewModel.countryCode.get()
                            viewModelCodeGet = viewModelCode.getValue();
                        }
                }
                // mOnClick is a plain field with no observer slot, so it is refreshed only on a
                // new view model or a full pass.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        // read viewModel.mOnClick
                        viewModelOnClick = viewModel.mOnClick;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // viewModel.phone
                        MutableLiveData<java.lang.String> viewModelPhone = null;
                        if (viewModel != null) {
                            viewModelPhone = viewModel.phone;
                        }
                        updateLiveDataRegistration(2, viewModelPhone);
                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.getValue();
                        }
                }
        }

        // btnNext and tvCountryCode share one click command, which is null when there is no view
        // model.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.bindClick(this.btnNext, viewModelOnClick, false, false, null);
            ViewAdapter.bindClick(this.tvCountryCode, viewModelOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelPhoneGet);
        }
        // The watcher and title view are set only on full invalidation. The listener reads
        // mViewModel each time it fires, so setViewModel needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountAttrChanged);
            // The title comes from the user_logout_title resource id computed above.
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, viewModelStringsUserLogoutTitle, null, 0, 0, 0, false, 0, false,
                    0, 0, 0, 0, false, false, ViewDataBinding.safeUnbox(Boolean.TRUE), null, null, null, false, false,
                    false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvCountryCode shows viewModel.countryCode and also carries the click command bound above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCodeGet);
        }
        // Both user texts are set together, so they always come from the same user.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDesc, userUserCodeViewModelStringsUserLogoutDesc2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameDesc, userUserNameViewModelStringsUserLogoutDesc3);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // tvPhoneDesc changes only with bindInfo, a new view model or a full pass.
            TextViewBindingAdapter.setText(this.tvPhoneDesc, viewModelBindInfoGetHidePhoneViewModelStringsUserLogoutDesc4);
        }
    }
}
