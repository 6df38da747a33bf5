/*
 * Hosts the contact search screen. The search type comes from the "key_pageaction" extra, and the
 * view model receives the refresh layout and drives it directly.
 */
package com.altelin.msg.ui.activity;

import android.os.Bundle;

import com.altelin.msg.BR;
import com.altelin.msg.R;
import com.altelin.msg.databinding.MsgActivitySearchContactBinding;
import com.altelin.msg.ui.view.SearchContactViewModel;
import com.lib.config.ui.activity.BaseActivity;

/**
 * 联系人 添加关注
 */
public class SearchContactActivity extends BaseActivity<MsgActivitySearchContactBinding, SearchContactViewModel> {
    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.msg_activity_search_contact;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt returns 0 when the key is missing.
            viewModel.searchType = getIntent().getExtras().getInt("key_pageaction");

            // Without extras, searchType and refreshLayout are never set here.
            viewModel.refreshLayout = binding.refreshLayout;
            // Pull-to-refresh is turned off before the view model uses the layout.
            viewModel.refreshLayout.setEnableRefresh(false);
            viewModel.refreshLayout.setAlwaysCloseLoadMore();
        }
    }
}
