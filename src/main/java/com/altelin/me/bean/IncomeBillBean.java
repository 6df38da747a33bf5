/*
 * One month's income line with coins, money, deduct rate and days, with getters that format them
 * as display text.
 */
package com.altelin.me.bean;

import com.lib.config.utils.CommonUtils;

public class IncomeBillBean {

    private String yearMonth;
    private int coins;
    private long money;
    private int deductRate;
    private int avDays;

    public int getAvDays() {
        return avDays;
    }

    public String getCoins() {
        return String.valueOf(coins);
    }

    public String getMoney() {
        // Prefixes ￥ to the text that CommonUtils.fourDiscardSixInto builds from money with 100.0
        // and 2.
        return "￥" + CommonUtils.fourDiscardSixInto(String.valueOf(money), 100.0, 2);
    }

    public String getDeductRate() {
        // Appends a percent sign, so 15 becomes "15%".
        return deductRate+"%";
    }

    public String getYearMonth() {
        return yearMonth;
    }
}
