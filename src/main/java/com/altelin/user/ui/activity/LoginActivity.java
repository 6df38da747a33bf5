/*
 * Runs the login screen. The view model fills the agreement text view and raises
 * agreementTipEvent, and this activity answers by showing and shaking the agreement tip. Results
 * from other screens can bring back a country code and a phone number, which are written into the
 * view model's live values.
 */
package com.altelin.user.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityLoginBinding;
import com.altelin.user.ui.view.LoginViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class LoginActivity extends BaseActivity<UserActivityLoginBinding, LoginViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_login;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAgreementText(binding.tvAgreement);
        viewModel.uiChangeObservable.agreementTipEvent.observe(this, this::toggleErrorShake);
    }

    /***
     * 动画显示同意文字
     * 晃动
     */
    private void toggleErrorShake(Boolean isShake) {
        // False hides the agreement group without animating; true shows it and then shakes the
        // tip.
        binding.groupAgreement.setVisibility(isShake ? View.VISIBLE : View.GONE);
        if (isShake) {
            // The tip moves along X through 0, 100, -100 and back to 0 pixels in 200 ms. Since it
            // ends where it started, repeated shakes do not shift it.
            ObjectAnimator translationX = ObjectAnimator.ofFloat(binding.tvToastAgreement, "translationX", 0, 100, -100, 0);
            translationX.setDuration(200);
            translationX.start();
        }
    }

    /**
     * 获取返回的区号和手机号码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 19 and 20 are both accepted. LoginPasswordActivity finishes with code 20
        // and uses the same COUNTRY_CODE and KEY_INPNT_PHONE keys read here. Each value is applied
        // only when it is non-empty, so an absent extra keeps the current one.
        if (requestCode == 19 || requestCode == 20) {
            if (data != null) {
                if (data.getExtras() != null) {
                    String code = data.getExtras().getString("COUNTRY_CODE");
                    if (!TextUtils.isEmpty(code)) {
                        viewModel.countryCode.setValue(code);
                    }
                    String phone = data.getExtras().getString("KEY_INPNT_PHONE");
                    if (!TextUtils.isEmpty(phone)) {
                        viewModel.phone.setValue(phone);
                        // Moving the caret is posted 80 ms later, so the length of passwordEdit is
                        // read after the new phone value has been set.
                        binding.passwordEdit.postDelayed(this::moveCursorToEnd, 80);
                    }
                }
            }
        }
    }

    private void moveCursorToEnd() {
        binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());
    }
}
