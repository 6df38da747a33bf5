/*
 * Drives the Find square list. It offers a two-tab hot/new switch, a filter dialog and paging, and
 * loads products through requestProductionList alongside loadBanners and loadTopics. Tab clicks
 * and filter choices change isHotTab, filterHot and filterNew; resetList then scrolls to the top
 * and calls refreshLayout.autoRefresh. Opening a product subscribes to a one-shot Boolean event on
 * RxBus so the clicked row can be marked paid. Like toggles and a release button that hides itself
 * after a timer complete the screen.
 */
package com.altelin.find.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.altelin.find.BR;
import com.altelin.find.R;
import com.altelin.find.ui.activity.ProductDetailActivity;
import com.altelin.find.widget.SquareFilterDialog;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.FilterSelectedBean;
import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.bean.find.product.ProductLikeResultBean;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.widget.RetractRightImageView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FindSquareViewModel extends SquareHeadViewModel {

    public BindingCommand<View> filterClick;
    /**
     * Tracks the selected tab for the indicator, since no ViewPager is bound to it.
     */
    private final FragmentContainerHelper tabHelper = new FragmentContainerHelper();
    private boolean isHotTab = true;
    private Disposable busDisposable;
    private RecyclerView recyclerView;
    private AppBarLayout appBarLayout;
    /**
     * filterHot and filterNew both start at 1, the combined setting, and are sent with every
     * product request.
     */
    private int filterHot = 1;
    private int filterNew = 1;
    /**
     * Last filter choice, passed back to the dialog; null until the user first picks one.
     */
    private FilterSelectedBean filterBean;
    /**
     * clickedPosition and selectedProduct record the row last opened, which the pay event updates.
     */
    private int clickedPosition;
    private ProductBean selectedProduct;

    public FindSquareViewModel(@NonNull BaseViewModel parentViewModel) {
        super(parentViewModel);
        filterClick = new BindingCommand<>(v -> {
            int id = v.getId();
            if (id == R.id.tv_filter) {
                showFilterDialog();
            }
        });
    }

    private void subscribePayEvent() {
        // Disposing the earlier subscription first keeps at most one listener, tied to the product
        // opened most recently.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        busDisposable = RxBus
                .getDefault()
                .toObservable(Boolean.class, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean paid) throws Throwable {
                        // A true value marks the product paid and refreshes its row, passing the
                        // product as the payload.
                        if (paid) {
                            selectedProduct.setHasPayed("1");
                            if (adapter!=null) {
                                adapter.notifyItemChanged(clickedPosition, selectedProduct);
                            }
                        }
                        // The subscription ends after the first event, whether true or false, so a
                        // later event does not touch this row.
                        if (busDisposable != null && !busDisposable.isDisposed()) {
                            busDisposable.dispose();
                        }
                    }
                });
    }

    //执行隐藏按钮动画
    private static void hideView(RetractRightImageView retractRightImageView, long tick) {
        retractRightImageView.doHideAnimation();
    }

    private void resetList() {
        // Works only after bindIndicator has stored both views; before that, filter and tab
        // changes update the fields but nothing reloads.
        if (appBarLayout != null && recyclerView != null) {
            appBarLayout.setExpanded(true, true);
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    private void loadProducts() {
        ApiManagementUtils.requestProductionList(getContext(), "",
                pageSize, page, false, isHotTab, filterHot, filterNew, new ApiCallBack<List<ProductBean>>() {
                    @Override
                    public void onResult(List<ProductBean> list) {
                        finishLoading();

                        // The first page replaces the list, and later pages are appended to it.
                        if (isFirstPage()) {
                            items.clear();
                        }
                        items.addAll(list);
                    }

                    @Override
                    public void onError(String code, String message) {
                        finishLoading();
                        showError(message);
                    }
                });
    }

    @Override
    protected void loadData(boolean init) {
        // Banners and topics load only on the initial load; later page loads fetch products alone.
        if (init) {
            loadBanners();
            loadTopics();
        }
        loadProducts();
    }

    @Override
    protected int getItemVariableId(int viewType) {
        // All view types share one item layout, bound through the Bean variable and the viewClick
        // handler.
        return BR.Bean;
    }

    @Override
    protected int getItemClickId() {
        return BR.viewClick;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.find_item_square;
    }

    @Override
    protected void onItemClicked(int position, Object item) {
        clickedPosition = position;
        selectedProduct = (ProductBean) item;
        // Subscribing before the detail screen starts ensures that a Boolean posted while that
        // screen is open reaches this row.
        subscribePayEvent();
        Bundle bundle = new Bundle();
        bundle.putString("key_string", selectedProduct.getProductionId());
        startActivity(ProductDetailActivity.class, bundle);
    }

    @Override
    protected void onItemChildClicked(View view, int position, Object item) {
        super.onItemChildClicked(view, position, item);
        // Only tv_hot, the like control, is handled here, after the parent's handling.
        if (view.getId() == R.id.tv_hot) {
            //点赞
            toggleLike((ProductBean) item, position);
        }
    }

    private void showFilterDialog() {
        new SquareFilterDialog(getContext())
                .setFilterSelectedBean(filterBean)
                .setOnSelectorCallBack(new SquareFilterDialog.OnSelectorCallBack() {
                    @Override
                    public void callback(SquareFilterDialog dialog, FilterSelectedBean bean) {
                        filterBean = bean;
                        // Value "1" means hot only (1, 0), "2" means new only (0, 1), and any
                        // other value means the combined setting (1, 1); each case then resets the
                        // list so the next load uses the new flags.
                        if (bean.getVlaue().equals("1")) {
                            filterHot = 1;
                            filterNew = 0;
                            resetList();
                        } else if (bean.getVlaue().equals("2")) {
                            filterHot = 0;
                            filterNew = 1;
                            resetList();
                        } else {
                            //综合热门
                            filterHot = 1;
                            filterNew = 1;
                            resetList();
                        }
                    }
                })
                .show();
    }

    public void bindIndicator(MagicIndicator indicator, AppBarLayout appBarLayout, RecyclerView recyclerView) {
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        CommonNavigator mNavigator = new CommonNavigator(getContext());
        mNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line height is the x26 dimension minus twice the padding; with padding 0 it
                // is the full x26 height, and a radius of half that height gives a pill shape.
                float px = context.getResources().getDimension(R.dimen.x26);
                float padding = UIUtil.dip2px(context, 0);
                indicator.setLineHeight(px - padding * 2);
                indicator.setRoundRadius((px - padding * 2) / 2);
                indicator.setYOffset(padding);
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(index == 0 ? R.string.tab_hot : R.string.tab_new);
                titleView.setTextSize(12);
                titleView.setNormalColor(0xFF999999);
                titleView.setSelectedColor(0xFF333333);
                titleView.setOnClickListener(v -> onTabClick(index, v));

                return titleView;
            }

            private void onTabClick(int index, View v) {
                // Moves the indicator directly, since no pager reports the selection; index 0 sets
                // isHotTab to true, and resetList then reloads for the chosen tab.
                tabHelper.handlePageSelected(index);
                isHotTab = index == 0;
                resetList();
            }
        });

        indicator.setNavigator(mNavigator);
        // Attaching after setNavigator lets handlePageSelected drive this indicator's selection
        // and its animation.
        tabHelper.attachMagicIndicator(indicator);
    }

    public void setupRetractView(RetractRightImageView retractRightImageView) {
        retractRightImageView.setViewClick(new RetractRightImageView.onViewClick() {
            @Override
            public void onShow() {
                // Each time the button is shown again, a new 2000 ms timer hides it.
                RxTimerUtil.getInit().timer(getContext(), 2000, tick -> hideView(retractRightImageView, tick));
            }

            @Override
            public void onViewClick() {
                checkAuthThenRelease();
            }
        });
        // The first timer hides the button 2000 ms after setup.
        RxTimerUtil.getInit().timer(getContext(), 2000, tick -> hideView(retractRightImageView, tick));
    }

    //检查权限
    private void checkAuthThenRelease() {
        // The server checks the addProduction permission first; only a successful check leads to
        // navigation.
        ApiManagementUtils.checkUserAuth(getContext(), "addProduction", new ApiCallBack<String>() {
            @Override
            public void onResult(String result) {
                // A visitor account is sent to the login screen instead of the release page.
                if (AccountManager.getInstance().isVisitor2()) {
                    IntentUtil.gotoModuleActivity(context, "/user/login_start");
                } else {
                    getParentViewModel().startContainerRouteActivity("/auser_sendwokrs/release_dynamic");
                }
            }

            @Override
            public void onError(String code, String message) {
                // Every error except code 101060 is shown as a toast.
                if (!"101060".equals(code))
                    showToast(message);
            }
        });

    }

    /**
     * Reloads banners, topics and products using the current page value and filters, without
     * scrolling or resetting the page.
     */
    public void refresh() {
        loadBanners();
        loadTopics();
        loadProducts();
    }

    @Override
    public void rxBusReceive(RxBusCommonBean value) {
        super.rxBusReceive(value);
        // Only events with enter type 1 reload the list from its first page.
        if (value.getEnterType() == 1) {
            loadFirstPage();
        }
    }

    public void toggleLike(ProductBean product, int position) {
        if (product == null) {
            return;
        }

        mViewModel.showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The action comes from the current state: a liked product sends "none", and an unliked
        // one sends "like".
        params.put("action", product.isLike() ? "none" : "like");
        params.put("productionId", product.getProductionId());
        RetrofitClient.getInstance().postParam(getContext(), "/tl/production/updateLikeStatus", params, new ApiCallBack<ProductLikeResultBean>() {
            @Override
            public void onResult(ProductLikeResultBean productLikeResultBean) {
                mViewModel.dismissDialog();
                // Both lines read isLike() before ifPraise changes, so a liked product with 10
                // likes becomes 9 with ifPraise "0", and an unliked one with 10 becomes 11 with
                // "1".
                product.setLikeCount(product.getLikeCount() + (product.isLike() ? -1 : 1));
                product.setIfPraise(product.isLike() ? "0" : "1");
                // Redraws the whole row at the position passed in when the like was tapped.
                adapter.notifyItemChanged(position);
            }
            @Override
            public void onError(String code, String message) {
                mViewModel.dismissDialog();
                showToast(message);
            }
        });
    }
}
