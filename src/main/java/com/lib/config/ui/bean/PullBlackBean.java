/*
 * Carries the blocking relation from one user to another, with shield, interaction-ban and
 * message-ban states kept as raw integers for callers to interpret.
 */
package com.lib.config.ui.bean;

public class PullBlackBean {

    private String userId;

    private String toUserId;

    private int ifShield;

    private int banInteract;

    private int banMessage;

    public int getBanInteract() {
        return banInteract;
    }

    public int getBanMessage() {
        return banMessage;
    }

    public int getIfShield() {
        return ifShield;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getUserId() {
        return userId;
    }
}
