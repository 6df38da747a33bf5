/*
 * Lets the user reorder fan groups by dragging. The view model's ItemTouchHelper is attached to
 * the list, a long press on a row starts the drag, and the back key tells the view model the
 * groups changed before normal back handling runs.
 */
package com.altelin.me.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.databinding.MeActivityFansGroupSortBinding;
import com.altelin.me.ui.view.FansGroupSortViewModel;
import com.altelin.me.widget.OnRecyclerItemClickListener;
import com.lib.config.ui.activity.BaseActivity;

public class FansGroupSortActivity extends BaseActivity<MeActivityFansGroupSortBinding, FansGroupSortViewModel> {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.me_activity_fans_group_sort;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.refreshLayout.setAlwaysCloseLoadMore();
        binding.refreshLayout.autoRefresh();
        // The helper must be attached before startDrag can move a row; in this code startDrag is
        // called from the long-click handler below.
        viewModel.touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(binding.recyclerView) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                // the user's own group stays pinned at the top
                if (viewModel.groupList.get(0).isSelf() && viewHolder.getLayoutPosition() == 0)
                    return;
                viewModel.touchHelper.startDrag(viewHolder);
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This runs on each back key press, before super.onKeyDown, so the new order is
            // reported even when that key then closes the screen; other keys pass straight
            // through.
            viewModel.notifyGroupsChanged();
        }
        return super.onKeyDown(keyCode, event);
    }


}
