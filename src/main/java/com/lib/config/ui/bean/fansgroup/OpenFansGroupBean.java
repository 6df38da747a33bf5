/*
 * Holds price limits for opening a fan group as strings. Each getter parses its string into a
 * number or input length, falling back to a fixed default when the string is null or empty.
 */
package com.lib.config.ui.bean.fansgroup;

import android.text.TextUtils;

public class OpenFansGroupBean {
    private String joinForeverFeeBase; // 至少金币
    private String joinForeverFeeMax; // 最多金币
    private String joinForeverFeeRate; // 永久价格百分比
    private String joinMonthlyFeeBase; // 至少金币
    private String joinMonthlyFeeMax; // 最多金币

    /**
     * The length of the max-price string limits how many digits can be typed: "50000" allows 5.
     * The defaults differ: 6 here, 5 for the monthly price.
     */
    public int getForeverMaxLength() {
        if (TextUtils.isEmpty(joinForeverFeeMax)) {
            return 6;
        }
        return joinForeverFeeMax.length();
    }

    public int getJoinForeverFeeBase() {
        if (TextUtils.isEmpty(joinForeverFeeBase)) {
            return 0;
        }
        // Integer.valueOf throws NumberFormatException for text such as "12.5" or " 10"; only an
        // empty or null string gets the default.
        return Integer.valueOf(joinForeverFeeBase);
    }

    public int getJoinForeverFeeMax() {
        if (TextUtils.isEmpty(joinForeverFeeMax)) {
            return 0;
        }
        return Integer.valueOf(joinForeverFeeMax);
    }

    public float getJoinForeverFeeRate() {
        if (TextUtils.isEmpty(joinForeverFeeRate)) {
            // A missing rate defaults to 1, not 0. Float.valueOf accepts decimals like "0.8".
            return 1;
        }
        return Float.valueOf(joinForeverFeeRate);
    }

    public int getJoinMonthlyFeeBase() {
        if (TextUtils.isEmpty(joinMonthlyFeeBase)) {
            return 0;
        }
        return Integer.valueOf(joinMonthlyFeeBase);
    }

    public int getJoinMonthlyFeeMax() {
        if (TextUtils.isEmpty(joinMonthlyFeeMax)) {
            return 0;
        }
        return Integer.valueOf(joinMonthlyFeeMax);
    }

    public int getMonthMaxLength() {
        if (TextUtils.isEmpty(joinMonthlyFeeMax)) {
            return 5;
        }
        return joinMonthlyFeeMax.length();
    }
}
