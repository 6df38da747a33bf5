/*
 * Shows room search results as a two-column grid that reloads whenever the activity-wide search
 * keyword changes. The keyword comes from a SearchResultViewModel scoped to the activity, so every
 * fragment observing it in that activity sees the same value. Each change is posted on RxBus,
 * stored in this fragment's view model and followed by an automatic refresh.
 */
package com.altelin.main.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.main.R;
import com.altelin.main.ui.view.SearchResultViewModel;
import com.altelin.main.ui.view.SearchRoomViewModel;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.fragment.EasyListFragment;
import com.lib.config.widget.MyItemDecoration;

/**
 * @description 直播间搜索结果页
 */
public class SearchRoomFragment extends EasyListFragment<SearchRoomViewModel> {

    @Override
    public int getBgColorRes() {
        return R.color.white;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        MyItemDecoration itemDecoration = new MyItemDecoration(requireActivity());
        itemDecoration.setVerticalMargin(6);
        itemDecoration.setHorizontalMargin(6);
        itemDecoration.setRecyclerVertical(6);
        itemDecoration.setRecyclerHorizontal(15);
        recyclerView.addItemDecoration(itemDecoration);
        // Two spans per row, with spacing set by the decoration above.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    /**
     * 监听搜索关键字的变化
     *
     * @param keyword 关键字
     */
    private void handleSearch(String keyword) {
        // The keyword is posted and stored before autoRefresh, so the refresh that follows runs
        // with the new value.
        RxBus.getDefault().post(new RxBusCommonBean(11, keyword));
        viewModel.setKeyword(keyword);
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        // Activity scope rather than fragment scope lets this fragment share one keyword with
        // everything else attached to the same activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        SearchResultViewModel searchResultViewModel = viewModelProvider.get(SearchResultViewModel.class);
        searchResultViewModel.getKeyword().observe(this, this::handleSearch);
    }

}
