/*
 * Opens the noble room-hide screen: binds set_activity_noble_room_hide to NobleRoomHideViewModel
 * under BR.viewModel and, after the base initData, asks it to load the hide configuration.
 */
package com.altelin.setting.ui.activity;

import android.os.Bundle;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetActivityNobleRoomHideBinding;
import com.altelin.setting.ui.view.NobleRoomHideViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class NobleRoomHideActivity extends BaseActivity<SetActivityNobleRoomHideBinding, NobleRoomHideViewModel> {

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_noble_room_hide;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadHideConfig();
    }

}
