/*
 * Holds one follower entry: avatar, name, sex, levels, live flag, newness flag, subscription flag
 * and follow time. Two getters add fallbacks: the follow time prefers the formatted string, and
 * the subscription flag reads as "0" when unset.
 */
package com.altelin.msg.ui.bean;

import android.text.TextUtils;

public class NewFansBean {
    private String attentionTime;// 关注时间
    private String formatTime;
    private int grade;	//等级
    private int hasAvLive;// 是否在直播
    private String headPicture; // 头像
    private int newAdd;// 是否最新关注
    private String sex;// 性别
    private String subscribe;// 是否预约
    private String userId;
    private int userLevel;// 用户等级
    private String username; // 用户名

    /**
     * Returns formatTime when it is non-empty, so a null or empty formatTime falls back to
     * attentionTime, which may itself be null.
     */
    public String getAttentionTime() {
        if (!TextUtils.isEmpty(formatTime)) {
            return formatTime;
        }
        return attentionTime;
    }

    public int getGrade() {
        return grade;
    }

    public int getHasAvLive() {
        return hasAvLive;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public int getNewAdd() {
        return newAdd;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Null and empty both map to "0", so callers never receive null from this getter.
     */
    public String getSubscribe() {
        if(TextUtils.isEmpty(subscribe)){
            return "0";
        }
        return subscribe;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUsername() {
        return username;
    }

    /** 是否已预约 */
    public boolean isSubscribe() {
        // True only for exactly "1"; null, empty, "0" or any other value count as not subscribed,
        // whereas getSubscribe substitutes "0" only for null or empty.
        return TextUtils.equals("1", subscribe);
    }

    /** 设置关注时间 */
    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    /** 设置等级 */
    public void setGrade(int grade) {
        this.grade = grade;
    }

    /** 设置直播中 */
    public void setHasAvLive(int hasAvLive) {
        this.hasAvLive = hasAvLive;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    /** 设置最新关注 */
    public void setNewAdd(int newAdd) {
        this.newAdd = newAdd;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
