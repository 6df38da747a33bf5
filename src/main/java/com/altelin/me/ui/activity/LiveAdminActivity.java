/*
 * Live-room admin list reached through /me/live_admin; it uses the shared config module's binding,
 * BR and view model, while the layout id comes from this module's R.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.config.BR;
import com.altelin.me.R;
import com.lib.config.databinding.AmgActivityLiveRoomAdminBinding;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.view.LiveAdminViewModel;

@Route(path = "/me/live_admin")
public class LiveAdminActivity extends BaseActivity<AmgActivityLiveRoomAdminBinding, LiveAdminViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.amg_activity_live_room_admin;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Load-more is closed and a refresh starts as soon as data is initialised, so the list
        // loads when the screen opens.
        binding.refreshLayout.setAlwaysCloseLoadMore();
        binding.refreshLayout.autoRefresh();
    }
}
