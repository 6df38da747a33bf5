/*
 * Runs the account log-off verification screen. It binds the current user from AccountManager into
 * the layout, asks the view model to load account data, and takes a country code returned by
 * another screen. The base activity gets the layout id and binding variable id, then calls
 * initData.
 */
package com.altelin.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityLogoffVerifyBinding;
import com.altelin.user.ui.view.LogoffVerifyViewModel;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/user/logout_verify")
public class LogOffVerifyActivity extends BaseActivity<UserActivityLogoffVerifyBinding, LogoffVerifyViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_logoff_verify;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.setUser(AccountManager.getInstance().getCurrentUser());
        viewModel.loadAccount();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 19 is handled, whatever the request code. A non-empty COUNTRY_CODE
        // extra replaces the country code, and an empty or absent one leaves it as it is.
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
