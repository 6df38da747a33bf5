/*
 * Lists either the fans or the followed users of one user in a vertical list, reading its mode,
 * initial loading flag and user id from the fragment arguments before reloading. Without
 * arguments, none of these values is set and no reload happens.
 */
package com.altelin.me.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.altelin.me.R;
import com.altelin.me.ui.view.FansAttentionViewModel;
import com.lib.config.ui.fragment.EasyListTitleFragment;

@Route(path = "/me/fansattentionlist")
public class FansAttentionFragment extends EasyListTitleFragment<FansAttentionViewModel> {

    @Override
    public int getBgColorRes() {
        return R.color.white;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewModel.mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        super.initData();

        if (getArguments() == null) {
            return;
        }

        // Only a page action of 2 turns on fans mode; any other value, including the 0 for a
        // missing key, leaves it off.
        viewModel.fansMode = getArguments().getInt("key_pageaction") == 2;
        // The loading flag defaults to true when the argument is absent.
        viewModel.isLoading.setValue(getArguments().getBoolean("key_boolean", true));
        viewModel.findUserId = getArguments().getString("key_userid");

        viewModel.reload(binding.smartRefreshLayout);
    }
}
