/*
 * One gift record with the giver, gift name, count, popularity and time, with getters that shape
 * some of these for display.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

public class IncomeDetailBean {

    private String giftCount;
    private String giftName;
    private int giftPopularity;
    private String giveTime;
    private String headpic;
    private String userId;
    private String userName;

    public String getGiftCount() {
        // A null or empty count shows as "x1"; otherwise "x" is prefixed, so "3" becomes "x3".
        return TextUtils.isEmpty(giftCount) ? "x1" : "x" + giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPopularityStr() {
        // Converts the int popularity to text, so 120 becomes "120".
        return String.valueOf(giftPopularity);
    }

    public String getGiveTime() {
        return giveTime;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
