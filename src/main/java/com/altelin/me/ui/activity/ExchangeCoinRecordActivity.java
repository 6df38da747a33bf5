/*
 * Coin-record screen that supplies its layout and view-model id and, after base setup, calls
 * autoRefresh on the refresh layout so a refresh starts as soon as the screen opens.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityExchangeCoinRecorBinding;
import com.altelin.me.ui.view.me.ExchangeCoinRecordViewModel;
import com.lib.config.ui.activity.BaseActivity;

/**
 * 金币记录
 */
public class ExchangeCoinRecordActivity extends BaseActivity<MeActivityExchangeCoinRecorBinding, ExchangeCoinRecordViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_exchange_coin_recor;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.autoRefresh();
    }
}
