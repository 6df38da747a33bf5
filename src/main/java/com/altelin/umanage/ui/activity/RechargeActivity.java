/*
 * The token recharge screen, reached by the route /user_manage/coin_pay. It hands BaseActivity its
 * layout id and the binding id for its view model. initData then adds spacing between the items of
 * the package list and sets the pay logo from a resource looked up by name at runtime.
 */
package com.altelin.umanage.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.umanage.BR;
import com.altelin.umanage.R;
import com.altelin.umanage.databinding.UmgActivityCoinRechargeBinding;
import com.altelin.umanage.ui.view.RechargeViewModel;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.AppUtils;
import com.lib.config.widget.MyItemDecoration;

/**
 * 描述：代币充值
 */
@Route(path = "/user_manage/coin_pay")
public class RechargeActivity extends BaseActivity<UmgActivityCoinRechargeBinding, RechargeViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.umg_activity_coin_recharge;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Runs the base setup first, before the list and the logo are touched.
        super.initData();

        MyItemDecoration itemDecoration = new MyItemDecoration(viewModel.mContext);
        // The margins are passed to MyItemDecoration as plain numbers, vertical 10 and horizontal
        // 5, and that class decides how they are applied.
        itemDecoration.setVerticalMargin(10);
        itemDecoration.setHorizontalMargin(5);
        binding.payMealList.addItemDecoration(itemDecoration);

        // A mipmap resource id looked up by name in the app package.
        // getIdentifier returns 0 when no such resource exists.
        int aliLogoRes = getResources().getIdentifier("ic_ali_logo", "mipmap", AppUtils.getAppPackageName());
        // When the lookup finds nothing, id 0 leaves the logo with no drawable instead of
        // throwing.
        binding.payLogo.setImageResource(aliLogoRes);
    }
}
