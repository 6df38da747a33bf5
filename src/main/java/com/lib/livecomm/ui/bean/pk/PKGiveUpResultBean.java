/*
 * Reads the result of giving up a PK: whether it failed, whether the PK closed, and a countdown
 * that is only valid in some statuses.
 */
package com.lib.livecomm.ui.bean.pk;

public class PKGiveUpResultBean {

    /**
     * 0：失败 1：成功
     */
    private int ifGiveUpOk;
    private String pkStatus;
    private int countDownSeconds;

    public boolean isFail() {
        return ifGiveUpOk == 0;
    }

    public boolean hasClose() {
        return "CLOSE".equals(pkStatus);
    }

    /**
     * The countdown is passed on only for PUNISH or CLOSE. Any other status, including null, gives
     * -1.
     */
    public int getCountDownSeconds() {
        if ("PUNISH".equals(pkStatus) || "CLOSE".equals(pkStatus)) {
            return countDownSeconds;
        }
        return -1;
    }
}
