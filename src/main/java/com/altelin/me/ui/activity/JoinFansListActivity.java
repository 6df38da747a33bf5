/*
 * Lists the fan groups a user has joined, reached through /me/my_join_fans: initData copies an
 * optional user id extra into the view model and starts a refresh with load-more closed.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityFansGroupListBinding;
import com.altelin.me.ui.view.JoinFansListViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/me/my_join_fans")
public class JoinFansListActivity extends BaseActivity<MeActivityFansGroupListBinding, JoinFansListViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_fans_group_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both the intent and its extras are checked, so launching without extras is allowed and
        // leaves viewModel.userId at whatever the view model holds.
        if (null != getIntent() && null != getIntent().getExtras()) {
            viewModel.userId = getIntent().getExtras().getString("key_userid");
        }
        binding.refreshLayout.setAlwaysCloseLoadMore();
        binding.refreshLayout.autoRefresh();
    }


}
