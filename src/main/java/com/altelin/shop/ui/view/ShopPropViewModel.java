/*
 * Holds a fixed title and the user's usable balance for a screen. The balance is requested once in
 * the constructor. Each RxBusCommonBean event afterwards either requests it again when the event
 * has no object, or shows the object's toString directly.
 */
package com.altelin.shop.ui.view;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.shop.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.MoneyBalanceBean;
import com.lib.config.ui.view.base.BaseViewModel;

public class ShopPropViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> balance = new MutableLiveData<>("");

    public ShopPropViewModel(@NonNull Application application) {
        super(application);

        title.setValue(application.getString(R.string.shop_prop));

        loadBalance();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        RxBus.getDefault().toObservable(this, RxBusCommonBean.class, this::onRxBusEvent);
    }

    /**
     * Every RxBusCommonBean is handled here regardless of enterType, so any such event changes or
     * refetches the balance.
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

            // A failed request is ignored, and balance keeps its last value, which is the empty
            // string before the first success.
            @Override
            public void onError(String code, String err_msg) {

            }
        });
    }

    @Override
    public void onBindClick(int id, View v) {
        super.onBindClick(id, v);

    }
}
