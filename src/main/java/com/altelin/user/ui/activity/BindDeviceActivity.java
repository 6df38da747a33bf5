/*
 * Shows the bind-device screen and passes the account picked on the previous screen to the view
 * model. The base activity gets the layout id and the binding variable id, then calls initData,
 * which reads the "key_Parcelable" extra into pickedAccount.
 */
package com.altelin.user.ui.activity;

import android.os.Bundle;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.databinding.UserActivityBindDeviceBinding;
import com.altelin.user.ui.view.BindDeviceViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class BindDeviceActivity extends BaseActivity<UserActivityBindDeviceBinding, BindDeviceViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.user_activity_bind_device;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        /**
         * 拿到前页面传递的数据
         */
        viewModel.pickedAccount.setValue(getIntent().getExtras().getParcelable("key_Parcelable"));
    }
}
