/*
 * Holds recharge data: the purchase options, the available balance and a payment H5 URL. The
 * balance text prefers the preset string and otherwise formats the integer with
 * CommonUtils.handleUnit.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RechargeBean {
    private List<PayMealBean> payOptions;
    private List<String> payIdList;
    private int moneyUseable;
    private String moneyUseableStr;
    private String zfbH5Url;

    public int getMoneyUseable() {
        return moneyUseable;
    }

    public String getMoneyUseableStr() {
        return TextUtils.isEmpty(moneyUseableStr) ? CommonUtils.handleUnit(String.valueOf(moneyUseable)) : moneyUseableStr;
    }

    public List<String> getPayIdList() {
        if (payIdList == null) {
            payIdList = new ArrayList<>();
        }
        // The cached list is cleared and refilled from payOptions on every call, so a list
        // returned earlier changes too. With no options it comes back empty, not null.
        payIdList.clear();
        if (payOptions != null && !payOptions.isEmpty()) {
            for (PayMealBean bean : payOptions) {
                payIdList.add(bean.getPayId());
            }
        }
        return payIdList;
    }

    public List<PayMealBean> getPayOptions() {
        return payOptions;
    }

    public String getZfbH5Url() {
        return zfbH5Url;
    }
}
