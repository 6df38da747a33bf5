/*
 * Backs the shop home screen with a title, the user's usable balance and a list of shop
 * categories. The constructor sets the title and fetches the balance. The base list class calls
 * loadData, which posts to the category endpoint and passes the result to setItems. Each row's
 * layout, bound extras and child-click behaviour depend on its putNew flag and product count.
 * Child clicks either open a category activity chosen by jumpUrl or a buy dialog for the tapped
 * product. registerRxBus subscribes to RxBusCommonBean events, and each delivered event re-fetches
 * the balance.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.altelin.shop.bean.ShopHomeBean;
import com.altelin.shop.ui.activity.ShopDressActivity;
import com.altelin.shop.ui.activity.ShopNiceIdActivity;
import com.altelin.shop.ui.activity.ShopOnlyActivity;
import com.altelin.shop.ui.activity.ShopPropActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopViewModel extends BaseListViewVM<ShopHomeBean> {

    /**
     * 标题
     */
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>("");

    /**
     * 余额
     */
    public MutableLiveData<String> moneyUseableLiveData = new MutableLiveData<>("");

    public ShopViewModel(@NonNull Application application) {
        super(application);
        // The title comes from a string resource, so it is set once here rather than from the
        // server.
        titleLiveData.setValue(application.getString(R.string.shop));
        // The balance is fetched once at construction; later updates only come through
        // onMoneyRefreshEvent.
        loadMoneyBalance();
    }

    /**
     * 余额展示
     */
    private void loadMoneyBalance() {
        ApiManagementUtils.getMoneyUseable(mContext, new ApiCallBack<MoneyBalanceBean>() {
            @Override
            public void onResult(MoneyBalanceBean data) {
                // The returned bean is dereferenced without a null check, so the callback relies
                // on a non-null result.
                moneyUseableLiveData.setValue(data.getMoneyUseable());
            }

            // Errors are swallowed, so a failed request leaves the previous balance showing, which
            // is the empty string before the first success.
            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /*************************************** getData  *********************************************/

    /**
     * 收到事件后刷新余额
     */
    private void onMoneyRefreshEvent(RxBusCommonBean noticeBean) throws Throwable {
        // The event's content is not inspected; every delivered RxBusCommonBean triggers a fresh
        // balance request.
        loadMoneyBalance();
    }

    /**
     * 展示首页
     */
    private void loadShopHomeList() {
        // The parameter map is left empty, so the category request carries no filters.
        ArrayMap<String, Object> map = new ArrayMap<>();
        // On success the whole returned list replaces the adapter items; on failure the server
        // message goes to showError.
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/deseShop/indexClassify", map, new ApiCallBack<List<ShopHomeBean>>() {
            @Override
            public void onResult(List<ShopHomeBean> data) {
                setItems(data);
            }

            @Override
            public void onError(String code, String msg) {
                showError(msg);
            }
        });
    }


    /*************************************** Adapter  *********************************************/

    /**
     * 加载数据
     *
     * @param isRefresh ：是否刷新
     */
    @Override
    protected void loadData(boolean isRefresh) {
        // isRefresh is ignored, so a first load and a pull-to-refresh both re-request the full
        // category list.
        loadShopHomeList();
    }

    /**
     * 根据条目位置设置itemId
     */
    @Override
    protected int getItemVariable(int position) {
        return BR.beanId;
    }

    /**
     * 根据条目类型设置layoutId
     */
    @Override
    protected int getItemLayout(int position) {
        ShopHomeBean bean = (ShopHomeBean) items.get(position);
        // For example, a row with putNew false and 3 products gets the six-slot layout, while the
        // same row with 5 products gets the one-plus-three layout. getShopList must not be null
        // here.
        return (bean.isPutNew() || bean.getShopList().size() < 4) ? R.layout.shop_item_home_six : R.layout.shop_item_home_one_plus_three;
    }

    /**
     * 设置itemClickId
     */
    @Override
    protected int getItemClickViewId(int position) {
        return BR.spanId;
    }

    @Override
    public void onItemBound(ItemBinding itemBinding, int position, ShopHomeBean item) {
        super.onItemBound(itemBinding, position, item);
        // This condition repeats the one in getItemLayout, so onlineStateId is bound only for rows
        // shown with the six-slot layout.
        if (item.isPutNew() || item.getShopList().size() < 4) {
            itemBinding.bindExtra(BR.onlineStateId, item.isPutNew());
        }
    }

    @Override
    protected void onItemChildClick3(View view, int position, ShopHomeBean item) {
        ShopBean shopItem = null;
        if (view.getId() == R.id.rl_arrow) {
            // Rows with fewer than four products ignore the arrow tap and open nothing.
            if (item.getShopList().size() < 4) return;
            Bundle bundle = new Bundle();
            // Switching on a String throws NullPointerException if jumpUrl is null. Unlisted jump
            // codes fall to the default branch, which opens ShopOnlyActivity with KEY_SHOP_IS_ONLY
            // true. ShopHoliday opens the same activity with that flag false.
            switch (item.getJumpUrl()) {
                case "ShopProps":
                    IntentUtil.gotoActivity(mContext, ShopPropActivity.class, null);
                    break;
                case "ShopDress":
                    bundle.putString("KEY_SHOP_SHOP_TYPE", "5");
                    IntentUtil.gotoActivity(mContext, ShopDressActivity.class, bundle);
                    break;
                case "ShopHoliday":
                    bundle.putBoolean("KEY_SHOP_IS_ONLY", false);
                    bundle.putBoolean("KEY_IS_FROM_HOME", true);
                    bundle.putString("KEY_SHOP_BUY_TYPE", item.getTypeCode());
                    bundle.putString("KEY_SHOP_ONLY_NAME", item.getTitleName());
                    IntentUtil.gotoActivity(mContext, ShopOnlyActivity.class, bundle);
                    break;
                case "ShopNiceID":
                    IntentUtil.gotoActivity(mContext, ShopNiceIdActivity.class, null);
                    break;
                default:
                    bundle.putBoolean("KEY_SHOP_IS_ONLY", true);
                    bundle.putBoolean("KEY_IS_FROM_HOME", true);
                    bundle.putString("KEY_SHOP_BUY_TYPE", item.getTypeCode());
                    bundle.putString("KEY_SHOP_ONLY_NAME", item.getTitleName());
                    IntentUtil.gotoActivity(mContext, ShopOnlyActivity.class, bundle);
                    break;
            }

        } else if (view.getId() == R.id.cl_shop_big_1 || view.getId() == R.id.include_shop_1) {
            // Slot views map to list indices 0 to 5, and both cl_shop_big_1 and include_shop_1
            // select the first product. A slot whose index is beyond the list size throws
            // IndexOutOfBoundsException, so a layout should only make existing slots clickable.
            shopItem = item.getShopList().get(0);
        } else if (view.getId() == R.id.include_shop_2) {
            shopItem = item.getShopList().get(1);
        } else if (view.getId() == R.id.include_shop_3) {
            shopItem = item.getShopList().get(2);
        } else if (view.getId() == R.id.include_shop_4) {
            shopItem = item.getShopList().get(3);
        } else if (view.getId() == R.id.include_shop_5) {
            shopItem = item.getShopList().get(4);
        } else if (view.getId() == R.id.include_shop_6) {
            shopItem = item.getShopList().get(5);
        }

        // shopItem stays null for the arrow and for unmatched view ids, so only a product-slot tap
        // opens the buy dialog.
        if (shopItem != null) {
            ShopBuyDialog buyDialog = new ShopBuyDialog(mContext, shopItem);
            buyDialog.show();
        }
    }

    /**
     * item点击
     */
    @Override
    public void onBindClick(int onClickType, View itemView) {
        // Nothing beyond the base handling happens for whole-item clicks.
        super.onBindClick(onClickType, itemView);

    }

    /**
     * 注册订阅者
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is tied to this view model and routes every RxBusCommonBean to
        // onMoneyRefreshEvent.
        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, this::onMoneyRefreshEvent);
    }
}
