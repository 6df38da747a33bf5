package com.lib.config.ui.impl.pay;

import com.lib.config.widget.dialog.RechargeDialog;

/**
 * Payment result callbacks that also hand back the RechargeDialog involved.
 */
public interface PayResultDialogCallBack {

    /**
     * 支付成功
     * @param dialog dialog
     */
    void onPaySuccess(RechargeDialog dialog);

    /**
     * 支付失败
     * @param dialog dialog
     * @param msg msg
     */
    void onPayFail(RechargeDialog dialog, String msg);
}
