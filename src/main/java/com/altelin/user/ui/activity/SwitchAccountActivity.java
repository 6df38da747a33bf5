/*
 * Shows the switch-account screen. initData reads the list of logged-in accounts from
 * AccountManager and places it in the view model's accounts value, where the bound layout can show
 * it.
 */
package com.altelin.user.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivitySwitchAccountBinding;
import com.altelin.user.ui.view.SwitchAccountViewModel;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/user/switch_account")
public class SwitchAccountActivity extends BaseActivity<UserActivitySwitchAccountBinding, SwitchAccountViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_switch_account;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // The list is read once, each time initData runs.
        viewModel.accounts.setValue(AccountManager.getInstance().getLoginInfoList());
    }
}
