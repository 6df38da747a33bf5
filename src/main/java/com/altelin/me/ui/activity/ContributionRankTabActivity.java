/*
 * Shows the contribution-rank tabs for the user whose id comes in the "key_userid" extra. After
 * base setup, initData stores that id on the view model and lets it build the tabs on this
 * binding. Launching without extras throws a NullPointerException at getExtras().
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeRankVipeBinding;
import com.altelin.me.ui.view.ContributionRankTabViewModel;
import com.lib.config.ui.activity.BaseActivity;

/**
 * 贡献榜Tab页面
 */
public class ContributionRankTabActivity extends BaseActivity<MeRankVipeBinding, ContributionRankTabViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_rank_vipe;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // findUserId must be set before loadTabs, because it is read from the "key_userid" extra.
        viewModel.findUserId = getIntent().getExtras().getString("key_userid");
        viewModel.loadTabs(binding);
    }
}
