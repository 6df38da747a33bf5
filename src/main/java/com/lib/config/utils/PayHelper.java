/*
 * Routes payments either to an in-app Alipay order request or to a web payment page. payCoin picks
 * the path using isH5Pay and isCanPay from PayBaseHelper. The web path appends the order fields to
 * payUrl as query parameters. It then opens the page in an outside viewer or in
 * BaseWebViewFragment, depending on the outLinkSkip setting. The Alipay path sends a parameter map
 * through a lazily created AliPayHelper. That helper is kept and reused for every later request.
 */
package com.lib.config.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lib.config.R;
import com.lib.config.manager.AccountManager;
import com.lib.config.ui.fragment.BaseWebViewFragment;
import com.lib.config.ui.impl.pay.PayInitCallBack;
import com.lib.config.ui.impl.pay.PayMethodInterface;
import com.lib.config.ui.impl.pay.PayResultCallBack;
import com.lib.config.utils.helper.PayBaseHelper;

import java.security.SecureRandom;
import java.util.List;

/**
 * <pre>
 *      描述   ：pay helper
 * </pre>
 */
public class PayHelper extends PayBaseHelper implements PayMethodInterface {

    private Context mContext;
    /**
     * Created on first use by gotoAliPay and then reused, so every request goes through one
     * instance bound to mContext.
     */
    private AliPayHelper mAliPayHelper;

    public PayHelper(Context context) {
        mContext = context;
    }

    private void gotoAliPay(String payUrl, ArrayMap map, PayResultCallBack payResultCallBack) {
        if (mAliPayHelper == null) {
            mAliPayHelper = new AliPayHelper(mContext);
        }
        mAliPayHelper.requestAliHot(payUrl, map, payResultCallBack);
    }

    private void gotoH5Pay(String payUrl) {
        int skip = SPUtil.getExtendParams().getOutLinkSkip();
        KLog.e("url:" + payUrl);
        // An outLinkSkip of 1 hands the URL to whatever app handles ACTION_VIEW; any other value
        // opens it in BaseWebViewFragment inside the container activity under the "webUrl" key.
        if (skip == 1) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(payUrl);
            intent.setData(uri);
            mContext.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("webUrl", payUrl);
            IntentUtil.gotoContainerActivity(mContext, BaseWebViewFragment.class.getCanonicalName(), bundle);
        }
    }

    @Override
    public void init(List<String> payTypeList, PayInitCallBack callback) {
        // The callback is invoked at once with false and null, whatever payment types are passed
        // in.
        callback.initSuccess(false, null);
    }

    @Override
    public void pay(String router, ArrayMap arrayMap, PayResultCallBack payResultCallBack) {
        // The router string is passed to AliPayHelper as the request URL, along with the caller's
        // map.
        gotoAliPay(router, arrayMap, payResultCallBack);
    }

    @Override
    public void payCoin(String reqSource, String yxb, String yjfs, String tgCode, String payUrl, PayResultCallBack callback) {
        // On the web path, an empty payUrl stops the payment with a toast before anything is
        // built.
        if (isH5Pay(mContext)) {
            if (TextUtils.isEmpty(payUrl)) {
                ToastUtils.showShort(mContext.getString(R.string.pay_type_get_fail));
                return;
            }
            // nextInt(10000) gives 0 to 9999, and values up to 1000 are raised by 1000, so success
            // always falls between 1000 and 9999; for example, 37 becomes 1037.
            int success = new SecureRandom().nextInt(10000);
            if (success <= 1000) success += 1000;
            if (!TextUtils.isEmpty(payUrl)) {

                // The query starts with "?", so payUrl must not already carry its own query
                // string; values are concatenated as given, and actCode is sent empty.
                payUrl =
                        payUrl + "?userId="
                                + AccountManager.getInstance().getUserId2()
                                + "&deseCoins="
                                + yxb
                                + "&orderPrice="
                                + yjfs
                                + "&sourceType="
                                + "android"
                                + "&returnUrl="
                                + "index"
                                + "&success="
                                + success
                                + "&reqSource="
                                + reqSource
                                + "&actCode=";
                gotoH5Pay(payUrl);
            } else {
                ToastUtils.showShort(mContext.getString(R.string.pay_type_url_fail));
                return;
            }
        } else {
            // The in-app path requires isCanPay; otherwise it shows a toast and returns without
            // calling the callback.
            if (!isCanPay(mContext)) {
                ToastUtils.showShort(mContext.getString(R.string.pay_type_get_fail));
                return;
            }
            ArrayMap map = new ArrayMap();
            map.put("orderPrice", yjfs);
            map.put("deseCoins", yxb);
            map.put("reqSource", reqSource);
            map.put("actCode", null);
            // The map carries price, coin count and request source, with actCode set to null.
            gotoAliPay("/aliPay/createOrder", map, callback);
        }
    }
}
