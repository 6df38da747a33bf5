/*
 * Shows a ranking list whose kind is chosen by the launching intent: initData copies the integer
 * page action into the view model, titles the screen from it, then starts a refresh with load-more
 * closed.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityFamousBinding;
import com.altelin.me.ui.view.rank.FamousViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class FamousActivity extends BaseActivity<MeActivityFamousBinding, FamousViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_famous;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The intent must carry extras, because getExtras() is used directly; a missing key reads
        // as 0 and so gets the rich-ranking title.
        viewModel.pageAction = getIntent().getExtras().getInt("key_pageaction");
        // page action 12 shows the anchor ranking, anything else the rich ranking
        binding.titleView.setTitle(getString(viewModel.pageAction == 12
                ? R.string.me_famous_anchor_title : R.string.me_famous_rich_title));
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }
}
