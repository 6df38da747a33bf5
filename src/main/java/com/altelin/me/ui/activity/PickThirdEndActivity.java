/*
 * Screen that inflates its layout and then passes the whole binding to the view model's initView
 * for view setup. The null check skips that call when no view model exists.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityPickThirdEndBinding;
import com.altelin.me.ui.view.PickThirdEndViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class PickThirdEndActivity extends BaseActivity<MeActivityPickThirdEndBinding, PickThirdEndViewModel> {
    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.me_activity_pick_third_end;
    }

    @Override
    public int getViewModelId() {
        return BR.value55;
    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel != null)
            viewModel.initView(binding);
    }
}
