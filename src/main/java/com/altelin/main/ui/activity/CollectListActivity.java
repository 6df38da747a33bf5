/*
 * Shows one refreshable list whose kind comes from the intent's "KEY_LINK_CODE". That code is
 * stored on the view model before auto-refresh is started. Only when the code equals "Purchased"
 * does the title bar get search and delete-toggle buttons. The toggle flips the view model's
 * delete-button flag and swaps the right button between a delete icon and "cancel" text.
 */
package com.altelin.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainBuyOrCollectListBinding;
import com.altelin.main.ui.view.CollectListViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.IntentUtil;

/**
 * @ClassName: CollectListActivity
 * @Description: 收藏列表
 */
@Route(path = "/main/buy_or_collect")
public class CollectListActivity extends BaseActivity<MainBuyOrCollectListBinding, CollectListViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.main_buy_or_collect_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Assigned before autoRefresh two lines below, and read by the "Purchased" check.
        viewModel.collectType = getIntent().getStringExtra("KEY_LINK_CODE");
        binding.titleView.setTitle(getIntent().getStringExtra("KEY_LINK_NAME"));
        binding.refreshLayout.autoRefresh();
        // TextUtils.equals returns false for a missing (null) extra, so no title-bar buttons are
        // added then.
        if (TextUtils.equals("Purchased", viewModel.collectType)) {
            binding.titleView.setRightBtn(R.mipmap.sousuo, v -> onSearchClick(v));
            binding.titleView.setRightTextImgResId(R.mipmap.shanchu);
            binding.titleView.setRightTextBtnStr( view -> onDeleteToggleClick(view));
        }
    }

    private void onSearchClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SEARCH_PURCHASED", true);
        // Unlike the tabbed list, no page position is sent, only the search flag.
        IntentUtil.gotoActivity(this, SearchActivity.class, bundle);
    }


    private void onDeleteToggleClick(View v) {
        // Selected means delete mode is on. It shows "cancel" with no image (0) and hides the
        // search button. Deselecting restores the delete icon and search.
        v.setSelected(!v.isSelected());
        binding.titleView.getTv_right().setText(v.isSelected() ? R.string.cancel : R.string.empty);
        binding.titleView.setRightTextImgResId(v.isSelected() ? 0 : R.mipmap.shanchu);
        viewModel.setShowDelBtn(v.isSelected());
        binding.titleView.isShowRightBtn(!v.isSelected());
    }
}
