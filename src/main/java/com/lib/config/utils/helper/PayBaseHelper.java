/*
 * Decides from the saved pay type config whether top-up is allowed on this build and whether it
 * runs as H5 pay.
 */
package com.lib.config.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.lib.config.utils.AppUtils;
import com.lib.config.utils.SPUtil;

/**
 * Description: 充值相关基础助手
 */
public class PayBaseHelper {

    /**
     * Example: a Google build with "100" may pay and a non-Google build with "102" may pay, but a
     * Google build with "102" may not; an empty config never may.
     */
    protected boolean isCanPay(Context context) {
        String payTypeConfig = SPUtil.getExtendParams().getPayTypeConfig();
        if(TextUtils.isEmpty(payTypeConfig)){
            return false;
        }
        boolean showGoogle = AppUtils.isGoogle() && payTypeConfig.equals("100");
        boolean showChannel = !AppUtils.isGoogle() && !payTypeConfig.equals("100");
        return showGoogle || showChannel;
    }

    // 是否是H5充值
    protected boolean isH5Pay(Context context){
        String payTypeConfig = SPUtil.getExtendParams().getPayTypeConfig();
        // No extend params yet (a sign-in since the start): not H5; isCanPay then refuses the pay.
        if(TextUtils.isEmpty(payTypeConfig)){
            return false;
        }
        // Only "102" means H5 pay; every other value, "100" included, returns false.
        switch (payTypeConfig){
            case "102":
                return true;
            default:
                return false;
        }
    }
}
