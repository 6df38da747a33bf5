/*
 * Income screen at route "/me/my_income". initData passes the bind info from the launching intent
 * to the view model, then asks the view model to load income.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityMyIncomeBinding;
import com.altelin.me.ui.view.MyIncomeViewModel;
import com.lib.config.ui.activity.BaseActivity;

@Route(path = "/me/my_income")
public class MyIncomeActivity extends BaseActivity<MeActivityMyIncomeBinding, MyIncomeViewModel> {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_my_income;
    }

    @Override
    public int getViewModelId() {
        return BR.value55;
    }

    @Override
    public void initData() {
        // The launching intent must carry extras. The "KEY_BIND_INFO" Parcelable is handed over
        // before loadIncome is called.
        viewModel.onBindInfo(getIntent().getExtras().getParcelable("KEY_BIND_INFO"));
        viewModel.loadIncome();
    }

    @Override
    public void onBindClick(View v) {
    }

}
