/*
 * Places an Alipay order in two requests. The first asks PAY_OF_DOMAIN for the payment server; the
 * second posts the order parameters to that server with the given path appended. A result whose
 * orderString starts with "http" opens PayWebActivity. Every other result, and a request error at
 * either step, is reported through onPayFail when a callback is given. Success is never reported
 * to the callback from here.
 */
package com.lib.config.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.AuthBaseUrl;
import com.lib.config.http.HttpBaseUrl;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.activity.PayWebActivity;
import com.lib.config.ui.bean.AliPayBean;
import com.lib.config.ui.bean.AliPayPathBean;
import com.lib.config.ui.impl.pay.PayResultCallBack;

/**
 * 支付宝下单：先取支付服务地址（payOfDomain），再向其下单。
 * 返回网页支付地址时在 PayWebActivity 打开；本包不带支付宝 App 支付 SDK，其它订单按失败回调。
 */
public class AliPayHelper {

    /**
     * Used both for the two requests and for starting PayWebActivity.
     */
    private final Context mContext;

    public AliPayHelper(Context context) {
        mContext = context;
    }

    /**
     * @param payUrl 下单路径，如 HttpBaseUrl.PAY_ALI_CREATE_ORDER
     * @param map    下单参数
     */
    public void requestAliHot(String payUrl, ArrayMap map, PayResultCallBack payResultCallBack) {
        RetrofitClient.getInstance().postParam(mContext, HttpBaseUrl.PAY_OF_DOMAIN, new ApiCallBack<AliPayPathBean>() {
            @Override
            public void onResult(AliPayPathBean pathBean) {
                // An empty server address falls back to AuthBaseUrl.VERSION. payUrl is appended
                // directly, so the base must end with whatever separator the path lacks.
                String server = pathBean.getServerUrl();
                createOrder((TextUtils.isEmpty(server) ? AuthBaseUrl.VERSION : server) + payUrl, map, payResultCallBack);
            }

            @Override
            public void onError(String code, String msg) {
                if (payResultCallBack != null) {
                    payResultCallBack.onPayFail(msg);
                }
            }
        });
    }

    private void createOrder(String url, ArrayMap map, PayResultCallBack payResultCallBack) {
        // A null map is replaced by an empty one, so the order request is still sent, with no
        // parameters.
        RetrofitClient.getInstance().postParam(mContext, url, map == null ? new ArrayMap() : map, new ApiCallBack<AliPayBean>() {
            @Override
            public void onResult(AliPayBean bean) {
                String orderString = bean.getOrderString();
                // Only a value starting with "http" is taken as a web payment page; an empty or
                // non-URL order string fails with pay_fail.
                if (!TextUtils.isEmpty(orderString) && orderString.startsWith("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("webUrl", orderString);
                    // The address is passed as "webUrl" in the bundle; after the page opens,
                    // nothing more is reported to payResultCallBack.
                    IntentUtil.gotoActivity(mContext, PayWebActivity.class, bundle);
                } else if (payResultCallBack != null) {
                    payResultCallBack.onPayFail(mContext.getString(R.string.pay_fail));
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (payResultCallBack != null) {
                    payResultCallBack.onPayFail(msg);
                }
            }
        });
    }
}
