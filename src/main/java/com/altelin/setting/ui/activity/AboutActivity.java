/*
 * Shows the about screen: the base activity binds the set_activity_about layout to an
 * AboutViewModel under BR.viewModel, and initData then asks the view model to load the app name.
 */
package com.altelin.setting.ui.activity;

import android.os.Bundle;

import com.altelin.setting.BR;
import com.altelin.setting.R;
import com.altelin.setting.databinding.SetActivityAboutBinding;
import com.altelin.setting.ui.view.AboutViewModel;
import com.lib.config.ui.activity.BaseActivity;

public class AboutActivity extends BaseActivity<SetActivityAboutBinding, AboutViewModel> {

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.set_activity_about;
    }

    @Override
    public void initData() {
        // Base initialisation runs before loadAppName, so the view model is used only after the
        // base setup.
        super.initData();
        viewModel.loadAppName();
    }
}
