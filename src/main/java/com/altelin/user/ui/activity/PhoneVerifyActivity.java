/*
 * Runs the phone verification screen. The key_pageaction extra chooses both the action type string
 * and the title text stored in the view model. A country code returned from another screen
 * replaces the view model's country code.
 */
package com.altelin.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityPhoneVerifyBinding;
import com.altelin.user.ui.view.PhoneVerifyViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/user/phone_verify")
public class PhoneVerifyActivity extends BaseActivity<UserActivityPhoneVerifyBinding, PhoneVerifyViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_phone_verify;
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
                // A missing key_pageaction reads as 0, which takes the default branch.
                int action = getIntent().getExtras().getInt("key_pageaction");
                String type;
                String title;
                // 8 gives the bind title with type telephone, 9 the change-bind title with
                // update_token, and 20 the password-reset title with update_password. Every other
                // value, 0 included, gets the same password-reset title with reset_password. For
                // example, action 9 stores update_token in actionType.
                switch (action) {
                    case 8:
                        title = getString(R.string.user_phone_verify_title_bind);
                        type = "telephone";
                        break;
                    case 9:
                        title = getString(R.string.user_phone_verify_title_change_bind);
                        type = "update_token";
                        break;
                    case 20:
                        title = getString(R.string.user_phone_verify_title_pwdreset);
                        type = "update_password";
                        break;
                    default:
                        title = getString(R.string.user_phone_verify_title_pwdreset);
                        type = "reset_password";
                        break;
                }
                viewModel.actionType.setValue(type);
                // The title text goes into errorMessage.
                viewModel.errorMessage.setValue(title);
            }
        }
    }


    /**
     * 获取返回的国家区号
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 19 is handled, whatever the request code, and an empty COUNTRY_CODE
        // keeps the current value.
        if (resultCode == 19) {
            if (data.getExtras() != null) {
                String code = data.getExtras().getString("COUNTRY_CODE");
                if (!TextUtils.isEmpty(code)) {
                    viewModel.countryCode.setValue(code);
                }
            }
        }
    }
}
