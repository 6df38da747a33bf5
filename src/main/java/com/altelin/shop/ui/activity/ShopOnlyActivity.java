/*
 * Shows a three-column grid of shop items, configured entirely by intent extras. initData passes
 * the view model the "only" flag, the from-home flag, a buy-type filter and a title before
 * starting the first refresh. The banner is shown only when the "only" flag is false. Header
 * clicks go back or open the backpack or the coin recharge, sending visitor accounts to login
 * first.
 */
package com.altelin.shop.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.databinding.ShopActivityOnlyBinding;
import com.altelin.shop.ui.view.ShopOnlyViewModel;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.MyItemDecoration;

public class ShopOnlyActivity extends BaseActivity<ShopActivityOnlyBinding, ShopOnlyViewModel>{
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.shop_activity_only;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The intent must carry extras; boolean keys that are absent read as false.
        boolean isOnly = getIntent().getExtras().getBoolean("KEY_SHOP_IS_ONLY");
        viewModel.setVisible(isOnly);

        viewModel.setUseClassify(getIntent().getExtras().getBoolean("KEY_IS_FROM_HOME"));
        // The filter defaults to the empty string; the classify flag and this filter are both set
        // before the refresh below is started.
        viewModel.setTypeFilter(getIntent().getExtras().getString("KEY_SHOP_BUY_TYPE", ""));

        viewModel.title.setValue(getIntent().getExtras().getString("KEY_SHOP_ONLY_NAME", ""));

        // Spacing values for the grid's outer edges and for the gaps between items.
        MyItemDecoration itemDecoration = new MyItemDecoration(this);
        itemDecoration.setVerticalMargin(10);
        itemDecoration.setHorizontalMargin(18);
        itemDecoration.setRecyclerVertical(10);
        itemDecoration.setRecyclerHorizontal(10);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Starts the first refresh as soon as the screen is set up.
        binding.refreshLayout.autoRefresh();

        // The banner is shown only when isOnly is false.
        binding.banner.setVisibility(isOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindClick(View v) {
        if(v.getId() == R.id.img_left){ //返回
            finish();
        }else if(v.getId() == R.id.img_backpack){ //背包
            // Visitor accounts are sent to the login route instead of the backpack; the recharge
            // branch below applies the same check.
            if(AccountManager.getInstance().isVisitor2()){
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            }else{
                IntentUtil.gotoModuleActivity(this, "/me/backpack");
            }
        }else if(v.getId() == R.id.ll_gold_count){ //充值
            if(AccountManager.getInstance().isVisitor2()){
                IntentUtil.gotoModuleActivity(viewModel.mContext, "/user/login_start");
            }else{
                IntentUtil.gotoModuleActivity(this, "/user_manage/coin_pay");
            }
        }
    }
}
