/*
 * Fan-group editing screen that supplies its layout and view-model binding id, then asks the view
 * model to load its data once the base setup in initData has run.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityEditFansBinding;
import com.altelin.me.ui.view.me.EditFansGroupViewModel;
import com.lib.config.ui.activity.BaseActivity;

/**
 * 粉丝群编辑页面
 */
public class EditFansGroupActivity extends BaseActivity<MeActivityEditFansBinding, EditFansGroupViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_edit_fans;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadData();
    }
}
