/*
 * Holds one entry of a contribution ranking: two ranks (rank and bossRank), the contributing user
 * and id, and a contribution value kept both as text and as an int. There are no setters, so each
 * getter returns, unchanged, the value filled in from outside these methods.
 */
package com.lib.config.ui.bean.user;

/**
 * 金额
 */
public class AnchorBossTotalListBean {
    /**
     * 排名
     */
    private int rank;
    /**
     * 用户id
     */
    private String fromUserId;
    /**
     * 贡献值
     */
    private String totalValues;
    /**
     * 针对主持人排名
     */
    private int bossRank;
    private int totalValue;
    private UserBean fromUser;

    public int getBossRank() {
        return bossRank;
    }

    public UserBean getFromUser() {
        return fromUser;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public String getTotalValues() {
        return totalValues;
    }
}
