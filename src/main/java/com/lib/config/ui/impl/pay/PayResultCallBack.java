package com.lib.config.ui.impl.pay;

/**
 * 支付结果回调
 */
public interface PayResultCallBack {

    /**
     * 支付取消
     */
    void onPayCancel();

    /**
     * 支付失败
     * @param msg msg
     */
    void onPayFail(String msg);

    /**
     * 支付成功
     */
    void onPaySuccess();
}
