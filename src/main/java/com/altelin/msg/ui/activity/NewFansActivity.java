/*
 * Shows the new-followers list on the shared titled list screen. initData sets the title and
 * starts an automatic refresh, and the list gets a vertical linear layout.
 */
package com.altelin.msg.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.msg.R;
import com.altelin.msg.ui.view.NewFansViewModel;
import com.lib.config.databinding.EasyListBinding;
import com.lib.config.ui.activity.EasyListTitleActivity;

public class NewFansActivity extends EasyListTitleActivity<NewFansViewModel> {
    @Override
    public void initData() {
        super.initData();
        viewModel.title.setValue(getString(R.string.msg_newfans_title));
        ((EasyListBinding) binding).smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(viewModel.mContext));
    }
}
