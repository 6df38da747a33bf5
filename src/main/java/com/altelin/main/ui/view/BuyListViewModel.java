/*
 * Hosts a pager of purchase-history lists, one page per menu entry, and sets up each page's list
 * when the pager binds it. createChildViewModels rebuilds the shared items list from the menu
 * codes, passing each child this parent and the current keyword. bindItem gives every page the
 * same layout. bindPage then picks a layout manager by child type, hands the page's refresh layout
 * to the child and starts a refresh. Pages keep the menu's order, so the position lookups in
 * setItemSelected and the search click depend on that order.
 */
package com.altelin.main.ui.view;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainBuyListViewpageBinding;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.ui.view.base.ItemListViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.MyItemDecoration;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BuyListViewModel extends BaseViewPagerViewModel<ItemViewModel> {
    //当前标签
    public ObservableInt currentTab = new ObservableInt();

    public ObservableField<String> searchText = new ObservableField<>();

    /**
     * Tab clicks from the view arrive here as an index and are passed to onTabSelected.
     */
    public BindingCommand<Integer> tabCommand = new BindingCommand<Integer>(this::onTabSelected);
    /**
     * Holds the search keyword. Its value when createChildViewModels runs becomes each child's
     * refresh tag, and the search click reads it again.
     */
    public MutableLiveData<String> keywordLiveData = new MutableLiveData<>();

    public BuyListViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Gives the square page a two-column staggered grid. Outer edges get the full spacing and the
     * shared middle gets half from each side, so the gap between the columns equals each edge gap.
     */
    private void setupStaggeredLayout(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        // 创建瀑布流布局管理器：2列，垂直方向排列
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the manager does not move items between columns to fill holes
        // after a layout change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // 添加水平间距（仅添加一次）
        if (recyclerView.getItemDecorationCount() <= 0) {
            // Converted from 6dp once and captured by the decoration below. With a spacing of 18,
            // a left-column item gets 18 left and 9 right, and a right-column item gets 9 left and
            // 18 right.
            int spacing = DisplayUtil.dp2px(recyclerView.getContext(), 6.0F);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           RecyclerView parent, @NonNull RecyclerView.State state) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    parent.getChildAdapterPosition(view);
                    // With two spans the span index is 0 or 1. Even means the left column and odd
                    // means the right.
                    int column = lp.getSpanIndex() % 2;
                    if (column % 2 == 0) {
                        outRect.left = spacing;
                        outRect.right = spacing / 2;
                    } else {
                        outRect.left = spacing / 2;
                        outRect.right = spacing;
                    }
                }
            });
        }
    }
    private void onTabSelected(Integer tabIndex) {
        currentTab.set(1);
    }
    /**
     * Clears and refills the pager's items in menu order and returns how many pages it made. Codes
     * other than video, square and rePlay add no page, so the count can be lower than the list
     * size; for example, codes video, other and square give two pages, video at 0 and square at 1.
     */
    public int createChildViewModels(List<MenuTypeBean> list) {
        if (!this.items.isEmpty()) {
            this.items.clear();
        }
        for (MenuTypeBean item: list) {
            switch (item.getMenuCode()){
                case "video":
                    // The keyword is read once here, so a later change to keywordLiveData does not
                    // alter the tag this child was built with.
                    items.add(new BuySVideoViewModel(this,keywordLiveData.getValue()));
                    break;
                case "square":
                    items.add(new BuySquareViewModel(this,keywordLiveData.getValue()));
                    break;
                case "rePlay":
                    items.add(new BuyRePlayViewModel(this,keywordLiveData.getValue()));
                    break;
            }
        }
        return this.items.size();
    }

    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int position, ItemViewModel item) {
        // Every page uses the same layout bound to BR.viewModel. Any difference between pages
        // comes only from bindPage.
        itemBinding.set(BR.viewModel, R.layout.main_buy_list_viewpage);
    }

    @Override
    public void bindPage(@NonNull ViewDataBinding viewBinding, int variableId, int layoutRes, int position, ItemViewModel item) {
        if(item instanceof BuySquareViewModel){
            setupStaggeredLayout(((MainBuyListViewpageBinding) viewBinding).recyclerView);
        }else if(item instanceof BuySVideoViewModel){
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            ((MainBuyListViewpageBinding) viewBinding).recyclerView.setLayoutManager(manager);
        }else {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            MainBuyListViewpageBinding mainBinding = (MainBuyListViewpageBinding)viewBinding;
            mainBinding.recyclerView.setLayoutManager(manager);
            MyItemDecoration divider = new MyItemDecoration(mContext);
            //设置item全部边距
            divider.setRecyclerVertical(6);
            divider.setRecyclerHorizontal(6);
            divider.setVerticalMargin(6);
            divider.setHorizontalMargin(6);

            mainBinding.recyclerView.addItemDecoration(divider);
        }

        ((ItemListViewModel)item).setRefreshLayout(((MainBuyListViewpageBinding) viewBinding).refreshLayout);
        ((MainBuyListViewpageBinding) viewBinding).refreshLayout.autoRefresh();
    }

    /**
     * Looks up the page at this pager position and sets its forceRebind flag. The children read
     * that flag in onAdapterBind to show delete controls or the checked state, so the position
     * must exist in the adapter.
     */
    public void setItemSelected(int position, boolean rebind) {
        ItemListViewModel viewModel = (ItemListViewModel) pagerAdapter.getAdapterItem(position);
        viewModel.setForceRebind(rebind);
    }

    // 重写视图点击处理方法
    @Override
    public void onBindClick(int file, View view) {
        super.onBindClick(file, view);
        // Back closes the screen. Search asks only the page at position 0 to refresh with the
        // current keyword.
        if (file == R.id.iv_back) {
            finish();
        } else if (file == R.id.tv_search) {
            ItemListViewModel viewModel = (ItemListViewModel) pagerAdapter.getAdapterItem(0);
            viewModel.refreshWithTag(keywordLiveData.getValue());
        }
    }
}
