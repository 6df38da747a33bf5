/*
 * Runs the password login screen. It starts with a phone number and country code as extras and
 * hands them back when it closes. initData fills the view model and subscribes to passwordVisible,
 * which switches the eye icon and the masking of confirmEdit. A country code returned from another
 * screen updates the view model, and finish always sets result code 20 with the current phone and
 * country code.
 */
package com.altelin.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityLoginPasswordBinding;
import com.altelin.user.ui.view.LoginPasswordViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class LoginPasswordActivity extends BaseActivity<UserActivityLoginPasswordBinding, LoginPasswordViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_login_password;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Empty values are left out of the result intent, so the receiving screen keeps what it
        // already shows instead of getting blanks.
        if (!TextUtils.isEmpty(viewModel.phone.getValue())) {
            intent.putExtra("KEY_INPNT_PHONE", viewModel.phone.getValue());
        }
        if (!TextUtils.isEmpty(viewModel.countryCode.getValue())) {
            intent.putExtra("COUNTRY_CODE", viewModel.countryCode.getValue());
        }
        setResult(20, intent);
        super.finish();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // The phone comes in under KEY_INPNT_PHONE but the country code under
            // key_country_code, while finish sends the code back as COUNTRY_CODE.
            String phone = getIntent().getExtras().getString("KEY_INPNT_PHONE");
            if (!TextUtils.isEmpty(phone)) {
                viewModel.phone.setValue(phone);
                // passwordEdit takes focus, and its caret moves to the end 80 ms later, after the
                // phone text is in place.
                binding.passwordEdit.requestFocus();
                binding.passwordEdit.postDelayed(this::moveCursorToEnd, 80);
            }
            String code = getIntent().getExtras().getString("key_country_code");
            if (!TextUtils.isEmpty(code)) {
                viewModel.countryCode.setValue(code);
            }
        }
        observePasswordVisibility();
    }

    /**
     * 获取返回的国家区号
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 19) {
            if (data.getExtras() != null) {
                String code = data.getExtras().getString("COUNTRY_CODE");
                if (!TextUtils.isEmpty(code)) {
                    viewModel.countryCode.setValue(code);
                }
            }
        }
    }

    private void observePasswordVisibility() {
        viewModel.uiChangeObservable.passwordVisible.observe(this, this::updatePasswordVisibility);
    }

    private void moveCursorToEnd() {
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());
    }

    private void updatePasswordVisibility(Boolean visible) {
        binding.ivPwdShow.setImageResource(visible ? R.mipmap.user_ic_pwd_show : R.mipmap.user_ic_pwd_gone);
        // Visible shows plain text and hidden masks it. The caret is then moved to the end,
        // because changing the transformation method resets the selection.
        binding.confirmEdit.setTransformationMethod(
                visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()
        );
        // This emptiness check reads password from the view model, not the text in confirmEdit.
        if (!TextUtils.isEmpty(viewModel.password.getValue())) {
            binding.confirmEdit.setSelection(binding.confirmEdit.length());
        }
    }
}
