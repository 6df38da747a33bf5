/*
 * Runs the password set or reset screen. Its mode comes from the key_pageaction extra, along with
 * a token and a user id. Each of the two visibility events from the view model drives one eye icon
 * and one password field through a shared helper. The helper switches the icon, the masking and
 * the caret position.
 */
package com.altelin.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityPasswordBinding;
import com.altelin.user.ui.view.PasswordViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/user/password")
public class PasswordActivity extends BaseActivity<UserActivityPasswordBinding, PasswordViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_password;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // A missing key_pageaction gives status 0, and a missing token or user id becomes
                // an empty string instead of null.
                viewModel.statusCode.setValue(getIntent().getExtras().getInt("key_pageaction", 0));
                viewModel.token = getIntent().getExtras().getString("key_token", "");
                viewModel.userId = getIntent().getExtras().getString("key_userid", "");
                // Both observers are registered inside the extras check, so they are attached only
                // when the intent carries extras.
                viewModel.uiChangeObservable.passwordVisibleEvent.observe(this, this::updateFirstPasswordVisibility);
                viewModel.uiChangeObservable.firstPasswordVisibleEvent.observe(this, this::updateSecondPasswordVisibility);
            }
        }
    }

    /**
     * passwordVisibleEvent drives ivPwdShow and secondPasswordInput, checking password before
     * moving the caret.
     */
    private void updateFirstPasswordVisibility(Boolean isVisible) {
        // Emptiness is judged by the view model's password value, while the caret goes to the end
        // of secondPasswordInput's own text.
        applyPasswordVisibility(binding.ivPwdShow, binding.secondPasswordInput, viewModel.password.getValue(), isVisible);
    }

    /**
     * firstPasswordVisibleEvent drives ivFirstPwdShow and firstPasswordInput, checking
     * firstPassword.
     */
    private void updateSecondPasswordVisibility(Boolean isVisible) {
        applyPasswordVisibility(binding.ivFirstPwdShow, binding.firstPasswordInput, viewModel.firstPassword.getValue(), isVisible);
    }

    /**
     * The caret is moved to the end only when password is non-empty, since the
     * transformation change resets the selection.
     */
    private void applyPasswordVisibility(ImageView eyeView, EditText passwordInput, String password, boolean isVisible) {
        // True shows user_ic_pwd_show with plain text; false shows user_ic_pwd_gone with the text
        // masked.
        eyeView.setImageResource(isVisible ? R.mipmap.user_ic_pwd_show : R.mipmap.user_ic_pwd_gone);
        passwordInput.setTransformationMethod(isVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (!TextUtils.isEmpty(password)) {
            passwordInput.setSelection(passwordInput.length());
        }
    }
}
