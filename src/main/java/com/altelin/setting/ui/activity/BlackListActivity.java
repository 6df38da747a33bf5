/*
 * Shows the blacklist as a routed list page. EasyListTitleActivity supplies the list and its
 * refresh layout, and this class adds a vertical linear layout, a white page background and the
 * title. It also starts a refresh as soon as the page opens.
 */
package com.altelin.setting.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.setting.R;
import com.altelin.setting.ui.view.BlackListViewModel;
import com.lib.config.databinding.EasyListBinding;
import com.lib.config.ui.activity.EasyListTitleActivity;

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/set/black_list")
public class BlackListActivity extends EasyListTitleActivity<BlackListViewModel> {

    @Override
    public void initData() {
        super.initData();
        // The refresh layout's automatic refresh is the only load this class starts; no direct
        // view-model load call is made here.
        binding.smartRefreshLayout.autoRefresh();
        viewModel.title.setValue(getString(R.string.set_blacklist));
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getPageBgColorRes() {
        return R.color.white;
    }
}
