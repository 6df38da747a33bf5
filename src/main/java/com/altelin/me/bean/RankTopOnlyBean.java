/*
 * Holds one ranking entry. It is either filled from received data through the no-arg constructor,
 * or built locally with only a user name and isLocalBuild set to true.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

import com.lib.config.utils.CommonUtils;

public class RankTopOnlyBean {

    private String avatar;

    private String avatarSkin;

    private String titleSkin;

    private String topType;
    /**
     * 个人金豆排行榜，需要
     */
    private String topTypeName;
    /**
     * 个人金豆排行榜，需要
     */
    private int totalCoin;

    private String totalCoinStr;

    /**
     * 个人富豪榜，需要
     */
    private int totalCount;
    /**
     * 个人能见花瓣 0不可见
     */
    private int mysteryMen;

    private String userId;

    private String userName;

    public RankTopOnlyBean() {
    }

    public boolean isLocalBuild() {
        return isLocalBuild;
    }

    public void setLocalBuild(boolean localBuild) {
        isLocalBuild = localBuild;
    }

    /**
     * Both this public field and its accessor can change the flag. It stays false for instances
     * made with the no-arg constructor.
     */
    public boolean isLocalBuild = false;//是否是手动创建的，本地计算出来的

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarSkin() {
        return avatarSkin;
    }

    public String getTitleSkin() {
        return titleSkin;
    }

    public String getTopType() {
        return topType;
    }

    public String getTopTypeName() {
        return topTypeName;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public String getTotalCoinStr() {
        // Prefers totalCoinStr. Only when it is null or empty does it format totalCoin through
        // CommonUtils.handleUnit.
        return TextUtils.isEmpty(totalCoinStr) ? CommonUtils.handleUnit(String.valueOf(totalCoin)) : totalCoinStr;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isMysteryMen() {
        // Any positive value counts as true. Zero and negative values give false.
        return mysteryMen>0;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }


    //手动创建的构造
    public RankTopOnlyBean(String userName){
        // Only userName is set here, so the other fields keep their defaults. For example,
        // getTotalCoinStr then formats 0 through CommonUtils.handleUnit.
        this.userName = userName;
        isLocalBuild = true;
    }
}
