/*
 * Wraps one item's string fields and parses them into typed values, falling back to fixed defaults
 * when a field is empty or not a number.
 */
package com.altelin.shop.bean;

import android.text.TextUtils;

public class ShopNiceIdBean {

    private String buyType;
    private String rareOrder;
    private String spuCode;// 靓号编码
    private String payType;// 2 礼包


    /**
     * A null, empty or non-numeric buyType such as "abc" gives 1.
     */
    public int getBuyType() {
        if (TextUtils.isEmpty(buyType)) {
            return 1;
        }
        try {
            return Integer.parseInt(buyType);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public String getCode() {
        return spuCode;
    }

    public int getRareType() {
        if (TextUtils.isEmpty(rareOrder)) {
            return 0;
        }
        try {
            return Integer.parseInt(rareOrder);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks the raw string, not the parsed value, so "00" shows a label even though getRareType
     * returns 0.
     */
    public boolean hasRareLabel() {
        return !TextUtils.isEmpty(rareOrder) && !"0".equals(rareOrder);
    }

    public boolean isGift() {
        return "2".equals(payType);
    }
}
