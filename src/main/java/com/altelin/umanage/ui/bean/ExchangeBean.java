/*
 * Holds figures for an exchange, filled from outside and exposed through getters only. getDrawSum
 * is the only derived value: it formats the integer drawable total through a shared helper.
 */
package com.altelin.umanage.ui.bean;

import com.lib.config.utils.CommonUtils;

public class ExchangeBean {
    private String addRateDesc;
    private String baseRateDesc;
    private int drawSumAbleTotal;
    private String drawSumAbleTotalStr;
    private long moneyToCoinRate;
    private int moneyUseable;

    public String getAddRateDesc() {
        return addRateDesc;
    }

    public String getBaseRateDesc() {
        return baseRateDesc;
    }

    public String getDrawSum() {
        // The int is first turned into its decimal string, so 1234 becomes "1234". It is then
        // passed with 100.0 and 2 to fourDiscardSixInto, which alone decides the result.
        return CommonUtils.fourDiscardSixInto(String.valueOf(drawSumAbleTotal), 100.0, 2);
    }

    public int getDrawSumAbleTotal() {
        return drawSumAbleTotal;
    }

    public String getDrawSumAbleTotalStr() {
        return drawSumAbleTotalStr;
    }

    public long getMoneyToCoinRate() {
        return moneyToCoinRate;
    }

    public int getMoneyUseable() {
        return moneyUseable;
    }
}
