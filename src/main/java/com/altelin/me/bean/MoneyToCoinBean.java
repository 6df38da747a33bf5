/*
 * One money-to-coin record; getAmountSpent prefixes "¥" to the amount and getTimeValue returns
 * createDate.
 */
package com.altelin.me.bean;

public class MoneyToCoinBean {

    String amountSpent;
    String coins;
    String createDate;

    public String getAmountSpent() {
        return "¥" + amountSpent;
    }

    public String getCoins() {
        return coins;
    }

    public String getTimeValue() {
        return createDate;
    }
}
