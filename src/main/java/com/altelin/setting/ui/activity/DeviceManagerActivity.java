/*
 * Lists devices in a refresh-only layout: load-more is switched off, the layout is handed to
 * DeviceManagerViewModel, and a refresh is then started.
 */
package com.altelin.setting.ui.activity;

import android.os.Bundle;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetActivityDeviceManagerBinding;
import com.altelin.setting.ui.view.DeviceManagerViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class DeviceManagerActivity extends BaseActivity<SetActivityDeviceManagerBinding, DeviceManagerViewModel> {

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_device_manager;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setAlwaysCloseLoadMore();
        // Handed over before autoRefresh, so the view model already holds the layout when the
        // first refresh begins.
        viewModel.setRefreshLayout(binding.refreshLayout);
        binding.refreshLayout.autoRefresh();
    }

}
