/*
 * Screen at route "/me/niceid_detail" that supplies only its layout and binding id to
 * BaseActivity. Its initData adds no steps of its own beyond calling the base version, so its
 * behaviour comes from BaseActivity, the layout and NiceIdDetailViewModel.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityNiceidDetailBinding;
import com.altelin.me.ui.view.NiceIdDetailViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/me/niceid_detail")
public class NiceIdDetailActivity extends BaseActivity<MeActivityNiceidDetailBinding, NiceIdDetailViewModel> {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_niceid_detail;
    }

    @Override
    public int getViewModelId() {
        return BR.value55;
    }

    @Override
    public void initData() {
        super.initData();

    }
}
