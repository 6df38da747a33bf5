/*
 * Holds a balance and returns its preset display text, or, when that text is empty, the integer
 * formatted by CommonUtils.handleUnit.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

public class MoneyBalanceBean {
    private int moneyUseable;
    private String moneyUseableStr;

    public String getMoneyUseable() {
        return TextUtils.isEmpty(moneyUseableStr) ? CommonUtils.handleUnit(String.valueOf(moneyUseable)) : moneyUseableStr;
    }
}
