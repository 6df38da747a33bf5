/*
 * Pairs a coin total text with the list of IncomeDetailBean gift records behind it.
 */
package com.altelin.me.bean;

import java.util.List;

public class IncomeOtherBean {

    private String coins;
    private List<IncomeDetailBean> gifts;

    public String getCoins() {
        return coins;
    }

    public List<IncomeDetailBean> getGifts() {
        return gifts;
    }
}
