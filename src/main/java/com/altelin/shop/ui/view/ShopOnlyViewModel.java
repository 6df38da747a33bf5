/*
 * Lists shop items alongside a balance and a banner list. loadData posts the current filter and
 * page to one of two endpoints and passes the result to setItems. setUseClassify and setTypeFilter
 * are read when each request is built, so they take effect only for later loads. setVisible(false)
 * fetches banners, and a child tap in a row opens ShopBuyDialog for that item. The balance is
 * fetched at construction and updated by RxBus events.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.BannerBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.view.base.BaseListViewVM;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.ShopBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ShopOnlyViewModel extends BaseListViewVM<ShopBean> {
    /**
     * Changed only through setVisible, which also decides whether banners are reloaded.
     */
    public MutableLiveData<Boolean> visible = new MutableLiveData<>(false);
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> balance = new MutableLiveData<>("");
    public MutableLiveData<List<BannerBean>> banners =new MutableLiveData<>();

    /**
     * When true, requests go to classifyByType; when false, the default, they go to the plain list
     * endpoint.
     */
    private boolean useClassify;
    /**
     * Sent under both buyTypeParams and classifyType, and stays null until set.
     */
    private String typeFilter;

    public ShopOnlyViewModel(@NonNull Application application) {
        super(application);
        loadBalance();
    }

    private void loadBanners() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "shopActivity");

        // A failure is shown as a toast and leaves banners unchanged.
        RetrofitClient.getInstance().postParam(mContext, "banners", "/tl/deseBanner/list", params, new ApiCallBack<List<BannerBean>>() {

            @Override
            public void onResult(List<BannerBean> bannerBeans) {
                banners.setValue(bannerBeans);
            }

            @Override
            public void onError(String code, String err_msg) {
                showToast(err_msg);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, this::onRxBusEvent);
    }

    /**
     * With no object the balance is refetched; otherwise the object's toString becomes the new
     * balance without a request.
     */
    private void onRxBusEvent(RxBusCommonBean rxBusCommonBean) throws Throwable {
        if (rxBusCommonBean.getObj() == null) {
            loadBalance();
        } else {
            balance.setValue(rxBusCommonBean.getObj().toString());
        }
    }

    private void loadBalance() {
        ApiManagementUtils.getMoneyUseable(mContext, new ApiCallBack<MoneyBalanceBean>() {

            @Override
            public void onResult(MoneyBalanceBean moneyBalanceBean) {
                balance.setValue(moneyBalanceBean.getMoneyUseable());
            }

            // Errors are ignored, so the balance keeps its last value.
            @Override
            public void onError(String code, String err_msg) {

            }
        });
    }

    @Override
    protected int getItemLayout(int position) {
        return R.layout.shop_include_home_item;
    }

    @Override
    protected int getItemVariable(int position) {
        return BR.billBeanId;
    }

    @Override
    protected int getItemClickViewId(int position) {
        return BR.spanId;
    }

    @Override
    protected void bindItem(ItemBinding itemBinding, int position, ShopBean item) {
        super.bindItem(itemBinding, position, item);

        // Both extras are bound as true for every row of this list.
        itemBinding.bindExtra(BR.isHalfScreenId, true);
        itemBinding.bindExtra(BR.isOnlyShopId, true);
    }

    @Override
    protected void onItemChildClick3(View view, int position, ShopBean item) {
        // Uses the tapped row's own ShopBean, so no detail request is made before the dialog
        // opens.
        new ShopBuyDialog(mContext, item).show();
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // isRefresh is not read; the inherited page decides which page is fetched.
        loadShopList();
    }

    private void loadShopList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // prodType and shopType are always sent as empty strings.
        params.put("prodType", "");
        params.put("shopType", "");
        params.put("buyTypeParams", typeFilter);
        params.put("classifyType", typeFilter);
        params.put("page", page);
        params.put("pageSize", pageSize);

        String apiAdd;
        if (useClassify) {
            apiAdd = "/tl/deseShop/classifyByType";
        } else {
            apiAdd = "/tl/deseShop/list";
        }

        RetrofitClient.getInstance().postParam(mContext, "list", apiAdd, params, new ApiCallBack<List<ShopBean>>() {

            @Override
            public void onResult(List<ShopBean> shopBeans) {
                setItems(shopBeans);
            }

            @Override
            public void onError(String code, String err_msg) {
                showError(err_msg);
            }
        });
    }

    public void setUseClassify(boolean useClassify) {
        this.useClassify = useClassify;
    }

    public void setTypeFilter(String typeFilter) {
        this.typeFilter = typeFilter;
    }

    public void setVisible(boolean visible) {
        this.visible.setValue(visible);

        // Banners are reloaded each time visibility is set to false, and never when it is set to
        // true.
        if (!visible) {
            loadBanners();
        }
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);

    }

}
