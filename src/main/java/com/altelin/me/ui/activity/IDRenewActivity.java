/*
 * Renewal screen for one ID item passed in the launching intent as a Parcelable: initData stores
 * it in the view model, shows its user code as title and code type as remark, then refreshes.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityIdRenewBinding;
import com.altelin.me.ui.view.backpack.IDRenewViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class IDRenewActivity extends BaseActivity<MeActivityIdRenewBinding, IDRenewViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_id_renew;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra has to be present, since niceIdItem is dereferenced on the next line.
        viewModel.niceIdItem = getIntent().getExtras().getParcelable("key_Parcelable");
        viewModel.titleText.setValue(viewModel.niceIdItem.getUserCode());
        viewModel.remarkText.setValue(viewModel.niceIdItem.getUserCodeType());
        binding.refreshLayout.setAlwaysCloseLoadMore();
        binding.refreshLayout.autoRefresh();

        // Clicks inside the included user-info layout go to the view model's mOnClick command.
        binding.userInfoBinding.setClickCommand(viewModel.mOnClick);
    }
}
