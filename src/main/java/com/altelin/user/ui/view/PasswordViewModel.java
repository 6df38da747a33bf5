/*
 * Sets a new password, typed twice, for the account named by token and userId, which the caller
 * must assign before the next button is tapped. Text changes arrive through the two BindingCommand
 * fields, which keep the LiveData values, the clear-icon flags and canSubmit in step. The eye
 * icons toggle SingleLiveEvent flags in uiChangeObservable so the view can show or hide each
 * field. The next button validates both entries and posts the password. On success it closes
 * PhoneVerifyActivity and this screen.
 */
package com.altelin.user.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.user.R;
import com.altelin.user.ui.activity.PhoneVerifyActivity;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.view.base.BaseViewModel;

public class PasswordViewModel extends BaseViewModel {

    public MutableLiveData<Integer> statusCode = new MutableLiveData<>();

    public MutableLiveData<Boolean> passwordClearVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> firstPasswordClearVisible = new MutableLiveData<>(false);
    public MutableLiveData<String> firstPassword = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    /**
     * True only when both fields hold text; both change handlers recompute it after storing their
     * new value.
     */
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(false);

    /**
     * Sent unchanged in the request; if not assigned beforehand they go out as null.
     */
    public String token;
    public String userId;


    public PasswordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    
    public void onBindClick(int resId, View view) {
        super.onBindClick(resId, view);
        if (resId == R.id.iv_pwd_show) {
            if (!TextUtils.isEmpty(password.getValue())) {
                // A null flag counts as hidden, so the first tap emits true and each later tap
                // flips it; taps on an empty field are ignored.
                uiChangeObservable.passwordVisibleEvent.setValue(uiChangeObservable.passwordVisibleEvent.getValue() == null
                        || uiChangeObservable.passwordVisibleEvent.getValue() == false);
            }
        } else if (resId == R.id.iv_first_pwd_show) {
            if (!TextUtils.isEmpty(firstPassword.getValue())) {
                uiChangeObservable.firstPasswordVisibleEvent.setValue(uiChangeObservable.firstPasswordVisibleEvent.getValue() == null
                        || uiChangeObservable.firstPasswordVisibleEvent.getValue() == false);
            }
        } else if (resId == R.id.btn_next) {
            submitPassword();
        } else if (resId == R.id.iv_pwd_clear) {
            // Setting the value here does not go through onPasswordChanged, so
            // passwordClearVisible and canSubmit change only if the bound view reports the cleared
            // text back through the command.
            password.setValue("");
        } else if (resId == R.id.iv_first_pwd_clear) {
            firstPassword.setValue("");
        }
    }

    private void onPasswordChanged(String pass) {
        passwordClearVisible.setValue(!TextUtils.isEmpty(pass));
        // Stored before canSubmit is computed so the check reads the new text rather than the
        // previous one.
        password.setValue(pass);
        canSubmit.setValue(!TextUtils.isEmpty(firstPassword.getValue()) && !TextUtils.isEmpty(password.getValue()));
    }

    public BindingCommand<String> passwordChangeCommand = new BindingCommand<>(pass -> onPasswordChanged(pass));

    private void onFirstPasswordChanged(String pass) {
        firstPasswordClearVisible.setValue(!TextUtils.isEmpty(pass));
        firstPassword.setValue(pass);
        // Same order as onPasswordChanged, for the first field.
        canSubmit.setValue(!TextUtils.isEmpty(firstPassword.getValue()) && !TextUtils.isEmpty(password.getValue()));
    }

    public BindingCommand<String> firstPasswordChangeCommand = new BindingCommand<>(pass -> onFirstPasswordChanged(pass));

    /**
     * Checks run in order: first field empty, second field empty, then mismatch; each shows its
     * own toast and stops. For example, "abc" and "abd" reach the third check and send nothing.
     */
    private void submitPassword() {
        String fPass = firstPassword.getValue();
        String sPass = password.getValue();
        if (TextUtils.isEmpty(fPass)) {
            showToast(getString(R.string.user_password_hint_first));
            return;
        }
        if (TextUtils.isEmpty(sPass)) {
            showToast(getString(R.string.user_password_hint_second));
            return;
        }
        if (!fPass.equals(sPass)) {
            showToast(getString(R.string.user_password_hint));
            return;
        }
        // The dialog opens only after validation passes and is dismissed in both callbacks.
        showDialog();
        ArrayMap<String, String> paramsMap = new ArrayMap<>();
        // Only the second entry is sent; it equals the first at this point.
        paramsMap.put("newPassword", sPass);
        paramsMap.put("token", this.token);
        paramsMap.put("userId", this.userId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseUser/updatePwdByToken", paramsMap, new ApiCallBack<String>() {
            @Override
            public void onResult(String o) {
                dismissDialog();
                showToast(getString(R.string.successful_operation));
                // Ends the earlier verification screen through AppManager before finishing this
                // one, so neither is left open after a successful change.
                AppManager.getInstance().finishActivityByClass(PhoneVerifyActivity.class);
                PasswordViewModel.this.finish();

            }

            @Override
            public void onError(String code, String errMsg) {
                dismissDialog();
                showToast(errMsg);
            }
        });
    }


    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * SingleLiveEvent flags deliver each toggle once to the view.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> passwordVisibleEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> firstPasswordVisibleEvent = new SingleLiveEvent<>();

    }
}
