/*
 * Converts a money amount typed by the user into coins. The rate info loads when the view model is
 * constructed, and updateCoinAmount previews the coin count as the input changes. The confirm
 * button checks that the input is not empty and shows a dialog, and buyCoins then parses the
 * amount as an integer and posts the purchase. A successful purchase posts RxBus event 10 and
 * closes the screen.
 */
package com.altelin.me.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.altelin.me.R;
import com.altelin.me.bean.ExchangeBean;
import com.altelin.me.ui.activity.ExchangeCoinRecordActivity;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;

public class ExchangeCoinViewModel extends BaseViewModel {
    /**
     * Stays empty until loadExchangeInfo returns; until then the preview shows "" and the "all"
     * button does nothing.
     */
    public MutableLiveData<ExchangeBean> exchangeInfo = new MutableLiveData<>();
    public MutableLiveData<String> coinsText = new MutableLiveData<>();
    public MutableLiveData<String> moneyInput = new MutableLiveData<>();

    public ExchangeCoinViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>(false);
        loadExchangeInfo();
    }

    private void buyCoins() {
        int money;
        try {
            // A null input or a decimal such as "12.5" throws NumberFormatException here and
            // becomes 0, so the request is skipped and the hint toast is shown.
            money = Integer.valueOf(moneyInput.getValue());
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money > 0) {
            showDialog();
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("money", money);
            RetrofitClient.getInstance().postParam(mContext, "/tl/deseUserDrawMoney/buyCoins", params,
                    new ApiCallBack<String>() {
                        @Override
                        public void onError(String errorCode, String msg) {
                            dismissDialog();
                            showToast(msg);
                        }

                        @Override
                        public void onResult(String data) {
                            dismissDialog();
                            showToast(R.string.me_exchange_success);
                            RxBus.getDefault().post(new RxBusCommonBean(10));
                            finish();
                        }
                    });
        } else {
            showToast(getString(R.string.me_exchange_toast_hint1));
        }
    }

    /**
     * Uses the absolute value of the input with its fraction cut off. For example, "12.7" with a
     * rate of 10 becomes 12 × 10, shown as "120". Input that is empty or not numeric, or a rate
     * that has not loaded yet, clears the text.
     */
    public void updateCoinAmount(String money) {
        if (!TextUtils.isEmpty(money) && CommonUtils.isNum(money) && exchangeInfo.getValue() != null) {
            long wholeMoney = (long) Math.abs(Double.valueOf(money));
            coinsText.setValue(wholeMoney * exchangeInfo.getValue().getMoneyToCoinRate() + "");
        } else {
            coinsText.setValue("");
        }
    }

    public void loadExchangeInfo() {
        RetrofitClient.getInstance().postParam(mContext, "list", "/tl/deseUserDrawMoney/getMoneyToCoinInfo",
                new ApiCallBack<ExchangeBean>() {
                    @Override
                    public void onResult(ExchangeBean data) {
                        exchangeInfo.setValue(data);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void confirmExchange() {
        // Only emptiness is checked here; whether the text is a positive whole number is checked
        // later, in buyCoins.
        if (TextUtils.isEmpty(moneyInput.getValue())) {
            showToast(getString(R.string.me_exchange_toast_hint));
            return;
        }
        new ConfirmDialog(mContext).setTitle(getString(R.string.me_exchange_hint, moneyInput.getValue(), coinsText.getValue()))
                .setDialogBtnOnClick(new IDialogOnClick() {
                    @Override
                    public void onBtnClick(View view, BasePopupView popupView) {
                        buyCoins();
                        popupView.dismiss();
                    }
                }).show();
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.tv_all) {
            if (exchangeInfo.getValue() != null) {
                // Fills the input with the drawable balance with its fraction dropped, for example
                // 35.80 becomes "35", so that buyCoins can parse it as an integer.
                int money = new BigDecimal(exchangeInfo.getValue().getDrawSumAbleYuan()).intValue();
                moneyInput.setValue(String.valueOf(money));
            }
        } else if (id == R.id.btn_confirm) {
            confirmExchange();
        } else if (id == R.id.tv_right) {
            startActivity(ExchangeCoinRecordActivity.class);
        }
    }
}
