/*
 * Hosts the two pages of the follow screen in a view pager, with the dynamic page first and the
 * live page second. initTabs fills the page list, bindItem picks each page's layout, and bindPage
 * wires the page views. The dynamic page gets a two-column staggered grid and starts refreshing,
 * while the live page receives its refresh layout before initBindings runs. The search and market
 * buttons are also handled here.
 */
package com.altelin.main.ui.view.attention;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainItemviewAttentionDynamicBinding;
import com.altelin.main.databinding.MainItemviewAttentionLiveBinding;
import com.altelin.main.ui.activity.SearchActivity;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.utils.DisplayUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AttentionTabViewModel extends BaseViewPagerViewModel {
    public AttentionTabViewModel(@NonNull Application application) {
        super(application);
    }

    private void configureRecycler(RecyclerView recyclerView) {
        // The layout manager is installed only if a staggered one is not already present, and the
        // decoration only if none exists, so binding the same page again stacks neither.
        if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the manager from moving items between columns to fill gaps
            // after layout.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(manager);
        }
        if (recyclerView.getItemDecorationCount() <= 0) {
            int width = DisplayUtil.dp2px(recyclerView.getContext(), 6.0F);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = param.getSpanIndex();
                    int position = parent.getChildAdapterPosition(view);
                    outRect.bottom = width;
                    outRect.top = 0;
                    // Positions 0 and 1 form the first row across the two columns, so both get a
                    // double top gap.
                    if (position == 0 || position == 1) {
                        outRect.top = width * 2;
                    }
                    // Worked example: if 6dp is 18px, the left column gets 18px on its outer side
                    // and 9px on its inner side, and the right column gets the mirror of that. The
                    // gap between the columns is therefore 18px, the same as at the outer edges.
                    if (spanIndex % 2 == 0) {
                        outRect.left = width;
                        outRect.right = width / 2;
                    } else {
                        outRect.left = width / 2;
                        outRect.right = width;
                    }
                }
            });
        }
    }

    @Override
    public void bindPage(@NonNull ViewDataBinding view, int variable, int layoutRes, int position, Object itemInfo) {
        if (itemInfo instanceof AttentionDynamicViewModel) {
            MainItemviewAttentionDynamicBinding binding = (MainItemviewAttentionDynamicBinding) view;
            configureRecycler(binding.recyclerView);
            binding.refreshLayout.autoRefresh();
        } else if (itemInfo instanceof AttentionLiveViewModel) {
            MainItemviewAttentionLiveBinding binding = (MainItemviewAttentionLiveBinding) view;
            ((AttentionLiveViewModel) itemInfo).setRefreshLayout(binding.refreshLayout);
            ((AttentionLiveViewModel) itemInfo).initBindings();
        }
    }

    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int viewType, Object itemInfo) {
        if (itemInfo instanceof AttentionDynamicViewModel) {
            itemBinding.set(BR.viewModel, R.layout.main_itemview_attention_dynamic);
        } else {
            itemBinding.set(BR.viewModel, R.layout.main_itemview_attention_live);
        }
    }

    public int initTabs() {
        // Clearing first keeps repeated calls at exactly two pages, and the return value is that
        // count.
        if (!items.isEmpty()) {
            items.clear();
        }
        //关注首页的两个tab，动态和直播
        items.add(new AttentionDynamicViewModel(this));
        items.add(new AttentionLiveViewModel(this));
        return items.size();
    }

    @Override
    public void onBindClick(int viewId, View item) {
        super.onBindClick(viewId, item);
        if (item.getId() == R.id.iv_search) {
            startActivity(SearchActivity.class);
        } else if (item.getId() == R.id.iv_market) {
            toModuleActivity("/shop/shop_home");
        }
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }
}
