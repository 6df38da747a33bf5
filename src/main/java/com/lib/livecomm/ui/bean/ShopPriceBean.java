/*
 * Holds one purchasable price option, read through getters, plus a few derived answers: the
 * purchase limit parsed from text, whether a limit applies, and whether the price counts as
 * discounted. Most getters return the raw field, some under another name, such as getCode for
 * skuCode and getExpireTime for validTime.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

public class ShopPriceBean {

    private String skuName;
    private String skuCode;//变商品Id
    private int price;//原价
    private int discountPrice;//折扣价
    private String discount;
    private String remark;
    private String vipType;//vip档位
    private String buyTips;
    private String limitTips;
    private int payType;
    private String validTime;
    private String expireTimeStr;
    private String maxBuyCount;
    private String buyLevel;
    private String ruleTips;
    private String giftRules;
    private int userPackCount;//用户背包数量

    public String getCode() {
        return skuCode;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public String getExpireTime() {
        return validTime;
    }

    public String getExpireTimeStr() {
        return expireTimeStr;
    }

    public String getGiftTips() {
        return giftRules;
    }

    /**
     * Returns -1 both when maxBuyCount is null or empty and when it is not a whole number. For
     * example, "5" gives 5 but "abc" gives -1.
     */
    public int getLimitBuyCount() {
        if (TextUtils.isEmpty(maxBuyCount)) {
            return -1;
        }
        int limitBuyCount = -1;
        try {
            limitBuyCount = Integer.parseInt(maxBuyCount);
        } catch (NumberFormatException ignored) {

        }
        return limitBuyCount;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public int getOriginalPrice() {
        return price;
    }

    public int getUserPackCount() {
        return userPackCount;
    }

    public String getVipType() {
        return vipType;
    }

    /**
     * Only checks that the text is present, so a value such as "abc" makes this true while
     * getLimitBuyCount still returns -1.
     */
    public boolean isLimitBuy() {
        return !TextUtils.isEmpty(maxBuyCount);
    }

    /**
     * True if any discount text is set or the two prices differ. With price 100, discountPrice 100
     * and an empty discount, it is false.
     */
    public boolean isPriceDiscount() {
        return !TextUtils.isEmpty(discount) || discountPrice != price;
    }

    public void setMaxBuyCount(String maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }
}
