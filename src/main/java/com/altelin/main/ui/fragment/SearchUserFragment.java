/*
 * Lists user search results in a single column and reloads them whenever the activity-scoped
 * keyword changes, in the same order as the room results. It also reads an anchorOnly flag from
 * its arguments and passes it to the view model.
 */
package com.altelin.main.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.R;
import com.altelin.main.ui.view.SearchResultViewModel;
import com.altelin.main.ui.view.SearchUserViewModel;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.fragment.EasyListFragment;

/**
 * @description 主播搜索结果页面.
 */
public class SearchUserFragment extends EasyListFragment<SearchUserViewModel> {
    /**
     * Read from the key_boolean argument; it stays false when no arguments were set.
     */
    private boolean anchorOnly;

    @Override
    public void initParam() {
        if (getArguments() != null) {
            anchorOnly = getArguments().getBoolean("key_boolean");
        }
    }

    /**
     * 监听搜索关键字的变化
     *
     * @param keyword 关键字
     */
    private void handleSearch(String keyword) {
        // The order is: post the keyword, store it in the view model, then refresh, so the refresh
        // sees the new keyword.
        RxBus.getDefault().post(new RxBusCommonBean(11, keyword));
        viewModel.setKeyword(keyword);
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getBgColorRes() {
        return R.color.white;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        super.initData();
        // The flag is set before the keyword observer is registered, so the first search already
        // carries it.
        viewModel.setAnchorOnly(anchorOnly);
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        SearchResultViewModel searchResultViewModel = viewModelProvider.get(SearchResultViewModel.class);
        searchResultViewModel.getKeyword().observe(this, this::handleSearch);
    }
}
