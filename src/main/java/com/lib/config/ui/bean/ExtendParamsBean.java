/*
 * Holds feature switches sent as ints and strings. Most getters return the raw value;
 * getPayTypeConfig trims a comma list to its first item, and isSignOpen turns weekSign into a
 * boolean.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

public class ExtendParamsBean {

    private int indexRank;

    private int privateMsg;

    private int outLinkSkip;

    private String weekSign;
    //可能是逗号分隔的多个值，只取第一个
    private String payTypeConfig;

    private int showIncome;

    private int aliCertification;

    private int showLiveing;

    private int showBetaIcon;

    private int logOff;

    public int getAliCertification() {
        return aliCertification;
    }

    public int getIndexRank() {
        return indexRank;
    }

    public int getLogOff() {
        return logOff;
    }

    public int getOutLinkSkip() {
        return outLinkSkip;
    }

    public String getPayTypeConfig() {
        // For example, "a,b" gives "a". The string "," splits to an empty array, so the whole ","
        // is returned. Null or "" come back unchanged.
        if (!TextUtils.isEmpty(payTypeConfig)){
            String[] split = payTypeConfig.split(",");
            if (split.length>0)
                return split[0];
        }
        return payTypeConfig;
    }

    public int getPrivateMsg() {
        return privateMsg;
    }

    public int getShowBetaIcon() {
        return showBetaIcon;
    }

    public int getShowIncome() {
        return showIncome;
    }

    public int getShowLiveing() {
        return showLiveing;
    }

    /**
     * True only for the exact string "1"; null, "0" or " 1" give false.
     */
    public boolean isSignOpen() {
        return "1".equals(weekSign);
    }

    public void setAliCertification(int aliCertification) {
        this.aliCertification = aliCertification;
    }
}
