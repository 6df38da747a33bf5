/*
 * Base for screens showing one list in a pull-to-refresh layout with a settable background colour;
 * subclasses configure the RecyclerView and supply the view model.
 */
package com.lib.config.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.EasyListBinding;
import com.lib.config.ui.view.base.EasyListTitleViewModel;

public abstract class EasyListTitleActivity<VM extends EasyListTitleViewModel> extends BaseActivity<EasyListBinding, VM> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.easy_list;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setupRecyclerView(binding.recyclerView);
        // Hands the refresh layout to the view model so it can drive refreshing and loading.
        viewModel.refreshLayout = binding.smartRefreshLayout;
        binding.constraintLayout.setBackgroundColor(getResources().getColor(getPageBgColorRes()));
    }

    /**
     * Override to change the page background; the resource is resolved in initData.
     */
    public int getPageBgColorRes(){
        return R.color.appPageBgColor;
    }

    public abstract void setupRecyclerView(RecyclerView recyclerView);
}
