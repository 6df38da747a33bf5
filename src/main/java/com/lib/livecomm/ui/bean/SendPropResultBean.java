/*
 * Result of sending a prop: the prop and the coin balance. A non-empty coinStr is shown as-is;
 * otherwise coin is formatted by CommonUtils.handleUnit.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

public class SendPropResultBean {
    private ShopBean prop;
    private int coin;
    private String coinStr;

    public int getGoldNum() {
        return coin;
    }

    public String getGoldNumStr() {
        return TextUtils.isEmpty(coinStr) ? CommonUtils.handleUnit(String.valueOf(coin)) : coinStr;
    }

    public ShopBean getPropData() {
        return prop;
    }
}
