/*
 * Runs the phone-and-password login screen. The next button is enabled only while the password is
 * non-empty. The login click checks phone and password, then queries the accounts matching them.
 * More than one result opens the account picker. A single result either shows the no-password
 * prompt or proceeds to login, and an empty list leaves nothing but the dismissed progress dialog.
 * A chosen account either goes to the bind-device screen or signs in by token.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.http.UserApiManagementUtils;
import com.altelin.user.ui.activity.BindDeviceActivity;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.activity.CountryPickAcitivity;

import java.util.List;

public class LoginPasswordViewModel extends LoginBaseViewModel {
    /**
     * Holds events the screen observes, here only the password visibility toggle.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>(false);
    public MutableLiveData<String> password = new MutableLiveData<>();
    /**
     * Fed by the password field binding, so the next button tracks the typed text.
     */
    public BindingCommand<String> passwordChangedCommand = new BindingCommand<>(this::onPasswordChanged);

    public LoginPasswordViewModel(@NonNull Application application) {
        super(application);

    }

    private void onPasswordChanged(String s) {
        // "" gives false and "a" gives true. A null value also gives false.
        nextEnabled.setValue(!TextUtils.isEmpty(s));
    }

    private void login() {
        // Both checks run before the progress dialog opens, so a failed check shows only a toast.
        if (TextUtils.isEmpty(phone.getValue())) {
            showToast(getString(R.string.user_input_phone_hint));
            return;
        }

        if (TextUtils.isEmpty(password.getValue())) {
            showToast(getString(R.string.user_input_pwd_hint));
            return;
        }

        showDialog();
        UserApiManagementUtils.queryAccountsByPassword(mContext, phone.getValue(), password.getValue(), countryCode.getValue(), new ApiCallBack<List<AccountsPickBean>>() {
            @Override
            public void onResult(List<AccountsPickBean> accounts) {
                dismissDialog();
                // Three accounts open the picker. One account with an empty token shows the
                // no-password prompt. One account with a token logs in directly. Zero accounts
                // does nothing further.
                if (accounts.size() > 1) {//有多个账号时，选取账号弹框
                    showAccountPickDialog(accounts, countryCode.getValue(), getString(R.string.usre_account_pick_login_title));
                } else if (!accounts.isEmpty()) {
                    if (TextUtils.isEmpty(accounts.get(0).getToken())) {
                        // Null is passed because no list dialog is open to close.
                        showPasswordConfirmDialog(null);
                    } else {
                        if (!accounts.isEmpty()) {
                            loginPickedAccount(accounts.get(0));
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                // Same error routing as loginWithAccount: only this code string opens the
                // forget-password dialog.
                if ("101052".equals(code)) {
                    showForgetPasswordDialog(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void loginPickedAccount(AccountsPickBean accountsPickBean) {
        // An account that is not bound to this device closes the login screens and is handed, as a
        // parcel, to the bind-device screen. A bound account signs in with the account type
        // "passwd".
        if (!accountsPickBean.isDeviceBindFlag()) {
            finishLoginActivities();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_Parcelable", accountsPickBean);
            startActivity(BindDeviceActivity.class, bundle);
            finish();
        } else {
            loginWithAccount(accountsPickBean, "passwd");
        }
    }

    @Override
    protected void onAccountPickCancel() {
        // Clears the typed password so it must be entered again after the prompt is closed.
        super.onAccountPickCancel();
        password.setValue("");
    }

    @Override
    protected void onAccountPicked(AccountsPickBean user) {
        super.onAccountPicked(user);
        // Reached only for picks that carry a token. The base class dismisses the list dialog
        // after this returns.
        loginPickedAccount(user);
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);
        if (id == R.id.iv_pwd_show) {
            if (!TextUtils.isEmpty(password.getValue())) {
                // Only toggles while a password is present. The first press treats a null value as
                // false and sets true, and later presses flip the value.
                uiChangeObservable.passwordVisible.setValue(null == uiChangeObservable.passwordVisible.getValue() ? true : !uiChangeObservable.passwordVisible.getValue());
            }
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.btn_next) {
            login();
        } else if (id == R.id.tv_forget_pwd) {
            Bundle bundle = new Bundle();
            // Page action 10 matches the value the base class sends from the forget-password
            // dialog.
            bundle.putInt("key_pageaction", 10);
            startActivity(PhoneVerifyActivity.class, bundle);
        } else if (id == R.id.iv_kf) {
            requestCustomer();
        } else if (id == R.id.iv_pwd_clear) {
            password.setValue("");
        } else if (id == R.id.tv_country_code) {
            // Opens the country picker with request code 19.
            startActivityForResult(CountryPickAcitivity.class, 19);

        }
    }

    /**
     * An inner class, so each instance belongs to one view model.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
    }
}
