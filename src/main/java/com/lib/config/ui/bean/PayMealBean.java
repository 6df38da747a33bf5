/*
 * Describes one purchase option: price, coin amounts, bonus percentage and display texts, plus an
 * observable selection flag for the UI.
 */
package com.lib.config.ui.bean;

import androidx.lifecycle.MutableLiveData;

public class PayMealBean {
    private String payId;
    private String payPrice;
    private String icon;
    private int payCoin;
    private String otherInfo;
    private String payType;
    private String niceType;
    private int givePercent;
    private String givePercentDesc;
    private int baseCoin;

    /**
     * Starts false. setIsSelect writes it with setValue, which LiveData requires to run on the
     * main thread, and observers are notified of each change.
     */
    public MutableLiveData<Boolean> isSelect = new MutableLiveData<>(false);

    public int getBaseCoin() {
        return baseCoin;
    }


    public int getGivePercent() {
        return givePercent;
    }

    public String getGivePercentDesc() {
        return givePercentDesc;
    }

    public String getIcon() {
        return icon;
    }

    public String getNiceType() {
        return niceType;
    }

    public String getOtherDesc() {
        return otherInfo;
    }

    public String getPayId() {
        return payId;
    }

    public String getPrice() {
        return payPrice;
    }

    /**
     * The total coin figure comes from payCoin, kept apart from baseCoin.
     */
    public int getTotalCoin() {
        return payCoin;
    }

    public void setIsSelect(boolean bool) {
        isSelect.setValue(bool);
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
}
