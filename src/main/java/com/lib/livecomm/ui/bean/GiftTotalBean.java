/*
 * Wraps a gift list together with a coin total and its display text.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

import java.util.List;

public class GiftTotalBean {


    private int coin;
    private String coinStr;
    private List<GiftBean> gifts;

    public List<GiftBean> getGiftList() {
        return gifts;
    }

    /**
     * 格式化 显示
     */
    public String getGoldNumStr() {
        // A non-empty coinStr is returned as is; otherwise coin is turned into a string and passed
        // through CommonUtils.handleUnit.
        return TextUtils.isEmpty(coinStr) ? CommonUtils.handleUnit(String.valueOf(coin)) : coinStr;
    }

}
