/*
 * Drives the content home screen's tab pager. loadTabs posts to the subarea list endpoint, hands a
 * non-empty result to the view through uiChange.tabListEvent, and otherwise sets pageState to 3
 * with a message. buildItems turns such a list into pager items, one page view model per tab that
 * has a subarea code. bindItem picks each page's layout and bindPage wires decorations and refresh
 * layouts before the page starts loading. Clicks open search, the shop module or the beta manual
 * page, and a bus message with enterType 1 refreshes the beta icon and reloads the tabs.
 */
package com.altelin.main.ui.view.home;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.databinding.MainTabHomeOtherBinding;
import com.altelin.main.databinding.MainTabHomeRecommendBinding;
import com.altelin.main.ui.activity.SearchActivity;
import com.altelin.main.ui.bean.HomeTabItemBean;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.rxbus.base.event.SingleLiveEvent;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.view.base.BaseViewPagerViewModel;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.MyItemDecoration;

import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 内容首页相关
 */
public class HomeTabViewModel extends BaseViewPagerViewModel<ItemViewModel> {
    /**
     * Set to 1 before each tab request and to 3 when the result is empty or fails.
     */
    public ObservableInt pageState = new ObservableInt();//当前页面的状态
    public ObservableField<String> emptyMessage = new ObservableField<>();//空页面时要显示的信息
    /**
     * Runs onRetry, which sets pageState and requests the tabs again.
     */
    public BindingCommand<Integer> retryCommand;//点击重试时按钮响应
    /**
     * Starts false; only a bus message with enterType 1 and the close click change it.
     */
    public MutableLiveData<Boolean> betaIconVisible;//Beta图标显示标记
    public UIChangeLiveData uiChange;//View视图变动标记类

    public HomeTabViewModel(@NonNull Application application) {
        super(application);
        retryCommand = new BindingCommand<>(this::onRetry);
        betaIconVisible = new MutableLiveData<>(false);
        uiChange = new UIChangeLiveData();
    }

    /**
     * 点击重试
     */
    private void onRetry(Integer integer) {
        pageState.set(1);
        loadTabs();
    }

    /**
     * Clears the current pages, then adds a recommend or other page for each bean with a subarea
     * code. Beans without a code are removed from the caller's list itself, so the returned list
     * lines up index for index with the pages. For example, [A(code), B(no code), C(code,
     * recommend)] gives pages [Other(A), Recommend(C)] and returns [A, C]. The passed list must
     * therefore be modifiable.
     */
    public List<HomeTabItemBean> buildItems(List<HomeTabItemBean> items) {
        if (!this.items.isEmpty()) {
            this.items.clear();
        }
        Iterator<HomeTabItemBean> iterator = items.iterator();
        while (iterator.hasNext()) {
            HomeTabItemBean bean = iterator.next();
            if (!TextUtils.isEmpty(bean.getSubareaCode())) {
                if (bean.isRecommendArea()) {
                    this.items.add(new HomeRecommendListViewModel(this, bean.getSubareaCode()));
                } else {
                    this.items.add(new HomeOtherListViewModel(this, bean.getSubareaCode()));
                }
            } else {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would cause inside this loop.
                iterator.remove();
            }
        }
        return items;
    }

    /**
     * 绑定界面，做一些初始化数据操作
     */
    @Override
    public void bindPage(@NonNull ViewDataBinding binding, int pos, int posInAll, int payloads, ItemViewModel itemViewModel) {
        if (itemViewModel instanceof HomeRecommendListViewModel) {
            HomeRecommendListViewModel mItemVM = (HomeRecommendListViewModel) itemViewModel;
            MainTabHomeRecommendBinding itemBinding = (MainTabHomeRecommendBinding) binding;
            // A rebound page keeps its decoration, so adding another would stack the 6 margins
            // again.
            if (itemBinding.recyclerView.getItemDecorationCount() <= 0) {
                MyItemDecoration myItemDecoration = new MyItemDecoration(itemBinding.recyclerView.getContext());
                myItemDecoration.setVerticalMargin(6);
                myItemDecoration.setHorizontalMargin(6);
                itemBinding.recyclerView.addItemDecoration(myItemDecoration);
            }
            itemBinding.smartRefreshLayout.setAlwaysCloseLoadMore();
            mItemVM.setRefreshLayout(itemBinding.smartRefreshLayout);
            mItemVM.initItems();
        } else if (itemViewModel instanceof HomeOtherListViewModel) {
            HomeOtherListViewModel mItemVM = (HomeOtherListViewModel) itemViewModel;
            MainTabHomeOtherBinding itemBinding = (MainTabHomeOtherBinding) binding;
            MyItemDecoration myItemDecoration = new MyItemDecoration(itemBinding.recyclerView.getContext());
            myItemDecoration.setVerticalMargin(6);
            myItemDecoration.setHorizontalMargin(6);
            itemBinding.recyclerView.addItemDecoration(myItemDecoration);
            mItemVM.setRefreshLayout(itemBinding.smartRefreshLayout);
            mItemVM.start();
        }
    }

    /**
     * The single-live event delivers each loaded tab list to its observer once.
     */
    public class UIChangeLiveData {
        public SingleLiveEvent<List<HomeTabItemBean>> tabListEvent = new SingleLiveEvent<List<HomeTabItemBean>>();
    }

    /**
     * 查询Tab数据
     */
    public void loadTabs() {
        pageState.set(1);
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/tcSubarea/list",
                new ApiCallBack<List<HomeTabItemBean>>() {
                    @Override
                    public void onResult(List<HomeTabItemBean> value) {
                        // An empty answer shows the no-data text and sends no event, so the pages
                        // already built stay as they are.
                        if (value == null || value.isEmpty()) {
                            pageState.set(3);
                            emptyMessage.set(getString(R.string.no_data));
                            return;
                        }
                        // pageState is left unchanged here.
                        uiChange.tabListEvent.setValue(value);
                    }

                    @Override
                    public void onError(String code, String message) {
                        pageState.set(3);
                        // The error text from the request is what the empty page shows.
                        emptyMessage.set(message);
                    }
                });
    }

    @Override
    public boolean isItemLifecycleEnabled() {
        return true;
    }

    //绑定item
    @Override
    public void bindItem(@NonNull ItemBinding itemBinding, int index, ItemViewModel item) {
        // Any page that is not a recommend page gets the other layout, both bound through
        // BR.viewModel.
        if (item instanceof HomeRecommendListViewModel) {
            itemBinding.set(BR.viewModel, R.layout.main_tab_home_recommend);
        } else {
            itemBinding.set(BR.viewModel, R.layout.main_tab_home_other);
        }
    }

    @Override
    public void onBindClick(int viewId, View view) {
        super.onBindClick(viewId, view);
        // This check stands apart from the chain below; the ids differ, so at most one branch
        // matches a click.
        if (viewId == R.id.iv_search) {
            startActivity(SearchActivity.class);
        }
        if (viewId == R.id.iv_market) {
            toModuleActivity("/shop/shop_home");
        } else if (viewId == R.id.iv_beta) {
            // The manual URL comes from the stored init params; when it is empty a toast is shown
            // and nothing opens.
            String userManualUrl = SPUtil.getInitParams(mContext).getBetaExplain();
            if (TextUtils.isEmpty(userManualUrl)) {
                ToastUtils.showShort(com.lib.config.R.string.toast_url_fail);
                return;
            }
            // The URL goes under the key webUrl to a container activity that hosts
            // BaseWebViewFragment by its canonical name.
            Bundle bundle = new Bundle();
            //跳转到webView界面
            bundle.putString("webUrl", userManualUrl);
            //跳转到webView
            IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class.getCanonicalName(), bundle);
        } else if (viewId == R.id.iv_beta_close) {
            // Hides the icon only for now; the next enterType 1 message sets it again from the
            // stored flag.
            betaIconVisible.setValue(false);
        }
    }

    //打开属于该ViewModel自己的事件接收总线
    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    //接收订阅消息的总线
    @Override
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
        super.rxBusReceive(rxBusCommonBean);
        if (rxBusCommonBean.getEnterType() == 1) {//更改内容区域Beta图标显示
            // The icon shows only when the stored flag equals 1; the tabs are then reloaded as
            // well.
            boolean isShowBeta = SPUtil.getExtendParams().getShowBetaIcon() == 1L;
            betaIconVisible.setValue(isShowBeta);
            //同时要通知获取标签分类
            loadTabs();
        }
    }
}
