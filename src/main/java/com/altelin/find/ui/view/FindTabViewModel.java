/*
 * Hosts the tab pages of the find screen. requestMenuList asks the server for the menu types under
 * a fixed key, reports progress through state and errorMessage, and delivers the list through
 * uiChange.menuList. loadMenuTabs turns such a list into page view models in the inherited items
 * list: a FindSquareViewModel for each "square" entry and a FindTourViewModel for each "footmark"
 * entry. bindItem picks each page's layout, and bindPage wires the inflated page into its view
 * model and starts its first load. The search and market icons open other modules by route.
 */
package com.altelin.find.ui.view;

import android.app.Application;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.databinding.FindTabSquareBinding;
import com.altelin.find.databinding.FindTabTourBinding;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.bean.MenuTypeBean;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.MyItemDecoration;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FindTabViewModel extends BaseViewPagerViewModel<ItemViewModel> {

    /**
     * Page state: set to 1 while the menu request runs or after a tab event, 0 once the menu
     * arrives, and 2 when the request fails.
     */
    public ObservableInt state = new ObservableInt();
    /**
     * Holds the server message from the last failed menu request; a later success leaves it
     * unchanged.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();
    public BindingCommand<Integer> tabCommand;
    public UIChangeLiveData uiChange;

    /**
     * Carries one-shot events for the view; menuList fires once for each successful menu request.
     */
    public class UIChangeLiveData {
        public SingleLiveEvent<List<MenuTypeBean>> menuList = new SingleLiveEvent<>();
    }

    public FindTabViewModel(@NonNull Application application) {
        super(application);
        // Tab events are routed to setLoadingState; the tab index they carry is not read there.
        tabCommand = new BindingCommand<>(this::setLoadingState);
        uiChange = new UIChangeLiveData();
    }

    /**
     * Lays the square page's feed out as a two-column vertical staggered grid with even gutters.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);

        StaggeredGridLayoutManager spanGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE keeps each item in the column it was placed in, so the layout manager
        // does not shuffle items between columns to close gaps.
        spanGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(spanGridLayoutManager);

        // Item decorations add up when stacked, so the spacing is added only on the first bind of
        // this RecyclerView; later binds keep the one already there.
        if (recyclerView.getItemDecorationCount() <= 0) {
            final int spaceDimension = DisplayUtil.dp2px(recyclerView.getContext(), 6f);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Span index 0 is the left column and 1 is the right. The left column gets the
                    // full space on its outer edge and half on its inner edge, and the right
                    // column gets the mirror image. If 6dp comes to 18px, each column gives 9px to
                    // the middle, so the gap between columns is 18px, the same as the outer
                    // margins.
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int position = parent.getChildAdapterPosition(view);

                    // 瀑布流
                    if (layoutParams.getSpanIndex() % 2 == 0) {
                        outRect.left = spaceDimension;
                        outRect.right = spaceDimension / 2;
                    } else {
                        outRect.left = spaceDimension / 2;
                        outRect.right = spaceDimension;
                    }
                }
            });
        }
    }

    /**
     * Puts the page into state 1, the same value requestMenuList sets before its request.
     */
    private void setLoadingState(Integer state) {
        this.state.set(1);
    }

    /**
     * Rebuilds the pages from scratch in list order and returns how many were made. Entries with
     * any other menu code are skipped, and a repeated code yields a repeated page. For example,
     * [square, other, footmark] gives 2 pages: square at index 0 and tour at index 1. An empty
     * list gives 0.
     */
    public int loadMenuTabs(List<MenuTypeBean> list) {
        if (!items.isEmpty()) {
            items.clear();
        }

        for (MenuTypeBean menuBean : list) {
            if (TextUtils.equals(menuBean.getMenuCode(), "square")) {//广场
                items.add(new FindSquareViewModel(this));
            } else if (TextUtils.equals(menuBean.getMenuCode(), "footmark")) {//足迹
                items.add(new FindTourViewModel(this));
            }
        }

        return items.size();
    }

    /**
     * Any item that is not a square page gets the tour layout; both layouts receive the item under
     * the same variable id.
     */
    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
        if (itemViewModel instanceof FindSquareViewModel) {
            itemBinding.set(BR.dialogViewModelId, R.layout.find_tab_square);
        } else {
            itemBinding.set(BR.dialogViewModelId, R.layout.find_tab_tour);
        }
    }

    /**
     * Runs when a page's binding is bound. The square page gets its views wired into its view
     * model and then loads; the tour page only has its refresh layout triggered.
     */
    @Override
    public void bindPage(@NonNull ViewDataBinding itemViewDataBinding, int variableId, int layoutRes, int position, ItemViewModel item) {
        if (item instanceof FindSquareViewModel) {
            FindTabSquareBinding mBinding = (FindTabSquareBinding) itemViewDataBinding;
            FindSquareViewModel mSquareViewModel = (FindSquareViewModel) item;

            // Same guard as in setupRecyclerView, so rebinding the page does not stack a second
            // image decoration.
            if (mBinding.rcImages.getItemDecorationCount() == 0) {
                MyItemDecoration itemDecoration = new MyItemDecoration(mContext);
                itemDecoration.setMarginRight(20);
                mBinding.rcImages.addItemDecoration(itemDecoration);
            }

            // The indicator is tied to the app bar and the feed list that the next line
            // configures.
            mSquareViewModel.bindIndicator(mBinding.magicindicator, mBinding.appBar, mBinding.recyclerView);

            setupRecyclerView(mBinding.recyclerView);
            mSquareViewModel.setupRetractView(mBinding.ivRelease);

            // The refresh layout is handed over before refresh() starts the first load.
            mSquareViewModel.setRefreshLayout(mBinding.refreshLayout);
            mSquareViewModel.refresh();
        } else if (item instanceof FindTourViewModel) {
            FindTabTourBinding mBinding = (FindTabTourBinding) itemViewDataBinding;

            mBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 菜单栏
     */
    public void requestMenuList() {
        // Set to 1 before the request goes out, so the view reflects the pending request until a
        // callback moves the state to 0 or 2.
        state.set(1);
        ApiManagementUtils.requestMenuTypeList(mContext, "deerC_menu", new ApiCallBack<List<MenuTypeBean>>() {
            @Override
            public void onResult(List<MenuTypeBean> menuTypeBeans) {
                state.set(0);
                uiChange.menuList.setValue(menuTypeBeans);
            }

            @Override
            public void onError(String code, String message) {
                state.set(2);
                errorMessage.set(message);
            }
        });
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    /**
     * Runs the base click handling first. Only the search and market icon ids are routed here; any
     * other id reaches only the base class.
     */
    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        if (viewId == R.id.iv_search) {//搜索
            toModuleActivity("/main/search");
        } else if (viewId == R.id.iv_market) {
            toModuleActivity("/shop/shop_home");
        }
    }
}
