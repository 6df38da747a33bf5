/*
 * Receive-list screen that puts the Parcelable passed under "key_Parcelable" into the view model's
 * detail LiveData, then asks the view model to load the receive list.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityNiceidReceiveBinding;
import com.altelin.me.ui.view.NiceIdReceiveViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class NiceIdReceiveActivity extends BaseActivity<MeActivityNiceidReceiveBinding, NiceIdReceiveViewModel> {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_niceid_receive;
    }

    @Override
    public int getViewModelId() {
        return BR.value55;
    }

    @Override
    public void initData() {
        super.initData();

        // The intent must carry extras. detail is set before loadReceiveList runs, so the item is
        // already in place when the load starts.
        viewModel.detail.setValue(getIntent().getExtras().getParcelable("key_Parcelable"));
        viewModel.loadReceiveList();

    }


}
