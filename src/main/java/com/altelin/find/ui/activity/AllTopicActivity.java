/*
 * Shows a titled, white vertical list of all topics, with the list content supplied by
 * AllTopicViewModel. The activity only sets up the layout manager, the title and the refresh
 * behaviour, and it starts a refresh as soon as data setup runs.
 */
package com.altelin.find.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.R;
import com.altelin.find.ui.view.topic.AllTopicViewModel;
import com.lib.config.ui.activity.EasyListTitleActivity;

public class AllTopicActivity extends EasyListTitleActivity<AllTopicViewModel> {
    @Override
    public void setupRecyclerView(RecyclerView listView) {
        // The context comes from the view model rather than the activity.
        listView.setLayoutManager(new LinearLayoutManager(viewModel.mContext));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.title.setValue(getString(R.string.find_all_topic));

        // Load-more is closed before autoRefresh triggers the first load.
        binding.smartRefreshLayout.setAlwaysCloseLoadMore();
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public int getPageBgColorRes() {
        return R.color.white;
    }
}
