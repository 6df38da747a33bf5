/*
 * Shows the chat list from ChatListViewModel in a vertical list on a white background, and starts
 * a refresh as soon as data setup runs.
 */
package com.altelin.msg.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.msg.R;
import com.altelin.msg.ui.view.ChatListViewModel;
import com.lib.config.ui.fragment.EasyListFragment;

public class ChatListFragment extends EasyListFragment<ChatListViewModel> {

    @Override
    public int getBgColorRes() {
        return R.color.white;
    }

    @Override
    public void initRecyclerView(RecyclerView mRecyclerView) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(viewModel.mContext));
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base setup so the list starts refreshing without user action.
        binding.smartRefreshLayout.autoRefresh();
    }
}
