/*
 * Privacy screen at route "/me/person_privacy". initData hands the refresh layout to the view
 * model, disables load-more on the layout and triggers an automatic refresh.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityPersonShowBinding;
import com.altelin.me.ui.view.PersonShowViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/me/person_privacy")
public class PersonShowActivity extends BaseActivity<MeActivityPersonShowBinding, PersonShowViewModel> {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_person_show;
    }

    @Override
    public int getViewModelId() {
        return com.altelin.me.BR.value55;
    }

    @Override
    public void initData() {
        super.initData();
        // The reference is assigned before autoRefresh, so the view model already holds the layout
        // when the refresh starts.
        viewModel.refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setAlwaysCloseLoadMore();
        binding.refreshLayout.autoRefresh();
    }
}
