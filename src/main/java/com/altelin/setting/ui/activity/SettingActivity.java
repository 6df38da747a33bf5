/*
 * Opens the main settings screen at /set/setting and seeds the view model's switchFlag from the
 * stored extend params. As a result, the switch shows the saved privateMsg state as soon as the
 * screen loads.
 */
package com.altelin.setting.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetActivitySettingBinding;
import com.altelin.setting.ui.view.SettingViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.SPUtil;

@Route(path = "/set/setting")
public class SettingActivity extends BaseActivity<SetActivitySettingBinding, SettingViewModel> {
    @Override
    public int getViewModelId() {
        return com.altelin.setting.BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // Any non-zero privateMsg counts as on: 0 gives false, while 1 or 2 give true.
        viewModel.switchFlag.setValue(SPUtil.getExtendParams().getPrivateMsg() != 0);
    }

}
