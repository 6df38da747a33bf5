/*
 * Holds exchange figures and turns the withdrawable total into a display amount, preferring a
 * ready-made yuan value when one is present.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

public class ExchangeBean {

    private double drawSumAbleTotal;
    private String drawSumAbleTotalStr;
    private String drawSumAbleTotalYuan;//可提现总额（元）

    /**
     * Returns drawSumAbleTotalYuanFloat when it is nonzero; otherwise a positive drawSumAbleTotal
     * is passed as text, with 100.0 and 2, to CommonUtils.fourDiscardSixInto and the result is
     * parsed as a double, while a zero or negative total gives 0.
     */
    public double getDrawSumAbleYuan() {
        if (drawSumAbleTotalYuanFloat == 0) {
            if (drawSumAbleTotal > 0) {
                return Double.valueOf(CommonUtils.fourDiscardSixInto(String.valueOf(drawSumAbleTotal), 100.0, 2));
            }
            return 0;
        }
        return drawSumAbleTotalYuanFloat;
    }

    private String addRateDesc;
    private String baseRateDesc;
    private double drawSumAbleTotalYuanFloat;
    private long moneyToCoinRate;
    private int moneyUseable;

    public String getAddRateDesc() {
        return addRateDesc;
    }

    public String getBaseRateDesc() {
        return baseRateDesc;
    }

    public String getDrawSumAbleTotal() {
        // Uses drawSumAbleTotalYuan when it is non-empty, else the fourDiscardSixInto text of
        // drawSumAbleTotal; unlike getDrawSumAbleYuan, it checks the string field, not the double.
        return TextUtils.isEmpty(drawSumAbleTotalYuan) ? CommonUtils.fourDiscardSixInto(String.valueOf(drawSumAbleTotal), 100.0, 2) : getDrawSumAbleTotalYuan();
    }

    public String getDrawSumAbleTotalStr() {
        return drawSumAbleTotalStr;
    }

    public String getDrawSumAbleTotalYuan() {
        return drawSumAbleTotalYuan;
    }

    public long getMoneyToCoinRate() {
        return moneyToCoinRate;
    }

    public int getMoneyUseable() {
        return moneyUseable;
    }
}
