/*
 * Describes one badge: its code, description, icon, name, validity, and whether the user wears it
 * or it has expired. Int flags become booleans by comparing with 1, and a validity of -1 means
 * permanent. Only the worn flag can be changed here.
 */
package com.lib.config.ui.bean;

/**
 * 徽章bean
 */
public class TitleBean {

    private String code;
    private String descs;
    private String distanceTime; //匹配时间
    private String icon;
    private String title;
    private int validDays; //徽章有效期-1永久有效
    private int inUse; //是佩戴徽章 0没有 1有
    private int ifExpire; //是否过期徽章

    public String getCode() {
        return code;
    }

    public String getDescribe() {
        return descs;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    /**
     * 徽章图标
     */
    public String getIconUrl() {
        return icon;
    }

    /**
     * 获取徽章名称
     */
    public String getName() {
        return title;
    }

    public int getValidDays() {
        return validDays;
    }

    public boolean hasExpire() {
        return ifExpire == 1;
    }

    public boolean hasWear() {
        return inUse == 1;
    }

    public boolean isForever() {
        return validDays == -1;
    }

    public void setHasWear(boolean hasWear) {
        // Writes 1 or 0, the same encoding hasWear reads.
        inUse = hasWear ? 1 : 0;
    }
}
