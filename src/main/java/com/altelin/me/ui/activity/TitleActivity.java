/*
 * Shows the titles of the user whose id comes in the intent, in a three-column grid, and allows
 * editing only when that id is the signed-in account's. The first load starts through the refresh
 * layout, with load more switched off. Back closes the screen, and the rule icon opens a rules
 * dialog built from stored init parameters.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityTitleBinding;
import com.altelin.me.ui.view.TitleViewModel;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;

/**
 * describe：Title
 */
@Route(path = "/me/title")
public class TitleActivity extends BaseActivity<MeActivityTitleBinding, TitleViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_title;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        setStatusBarColor2(0xFF1F1431);
        // The extras must be present; an absent id becomes an empty string, so the equals check
        // below cannot throw.
        String userId = getIntent().getExtras().getString("key_userid", "");

        viewModel.setUserId(userId);
        // Editing is on only when the id equals the account's id; an empty id or a null account id
        // gives false.
        viewModel.setEditable(userId.equals(AccountManager.getInstance().getUserId()));

        binding.recyclerList.setLayoutManager(new GridLayoutManager(this, 3));
        // Loading begins through the refresh layout's auto refresh, not through a direct view
        // model call.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setAlwaysCloseLoadMore();
    }

    @Override
    public void onBindClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_rule) {
            // Quick repeat taps return early, so one burst of taps opens only one rules dialog.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            DialogHelper.showRuleCenterDialog(this, SPUtil.getInitParams(viewModel.mContext).getTitleRules());
        }
    }

}
