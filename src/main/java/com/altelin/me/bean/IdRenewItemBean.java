/*
 * One priced option with day, day code, price, tid and optional discount, plus an observable
 * selection flag that starts as false.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

public class IdRenewItemBean {

    private String day;
    private int dayCode;
    private String price;
    private String tid;
    private String discount;// 折扣
    public MutableLiveData<Boolean> isSelect = new MutableLiveData<>(false);

    public String getDay() {
        return day;
    }

    public int getDayCode() {
        return dayCode;
    }

    public String getPrice() {
        return price;
    }

    public String getTid() {
        return tid;
    }

    public void setIsSelect(boolean isSelect) {
        // LiveData.setValue must run on the main thread; active observers of isSelect are notified
        // at once.
        this.isSelect.setValue(isSelect);
    }

    public String getCoin() {
        // Shows discount when it is non-empty, else price: price "100" with discount "80" gives
        // "80", and with no discount gives "100".
        return TextUtils.isEmpty(discount) ? price : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }
}
