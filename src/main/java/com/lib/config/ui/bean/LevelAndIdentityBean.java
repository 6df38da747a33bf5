/*
 * Holds a user's level, noble (shenHaoType) and VIP types, title-in-use flags, identity titles and
 * nice-id details, and turns the raw strings into checks. The level is kept as a string and parsed
 * on read. The noble checks treat an empty type as "NONE" and write that back into the field.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserTitleBean;

import java.util.List;

/**
 * 等级和身份
 */
public class LevelAndIdentityBean {

    private String userLevel;
    private String vipType;
    private String shenHaoType;
    private boolean shenHaoTitleInUse;
    private boolean vipTitleInUse;

    private List<UserTitleBean> userIdentityTitles;
    private String niceIdType;
    private String niceIdIcon;



    public String getNiceIdIcon() {
        return niceIdIcon;
    }

    public void setNiceIdIcon(String niceIdIcon) {
        this.niceIdIcon = niceIdIcon;
    }

    public String getNiceIdType() {
        return niceIdType;
    }

    public void setNiceIdType(String niceIdType) {
        this.niceIdType = niceIdType;
    }
    public String getNobleCode() {
        // Side effect: a null or empty shenHaoType is replaced with "NONE" in the field itself, so
        // later reads, including isNoble, see "NONE".
        if (TextUtils.isEmpty(shenHaoType))
            shenHaoType = "NONE";
        return shenHaoType;
    }


    public List<UserTitleBean> getUserIdentityTitles() {
        return userIdentityTitles;
    }
    public int  getUserLevel() {
        if (TextUtils.isEmpty(userLevel))
            return 0;
        // Parses the stored string: "12" gives 12, and null or "" give 0. Any other non-numeric
        // text, such as "a" or " 12", makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(userLevel);
    }
    public String getVipType() {
        return vipType;
    }
    public boolean hasNiceIdIcon(){
        if (!TextUtils.isEmpty(niceIdType)){
            // The check ignores case, so "NONE" or "None" mean no icon; a null or empty type also
            // gives false.
            return !TextUtils.equals("none",niceIdType.toLowerCase());
        }
        return false;
    }
    public boolean isNoble() {
        if (TextUtils.isEmpty(shenHaoType))
            shenHaoType = "NONE";
        // Null becomes "NONE" and gives false. Only exactly "NONE" counts as not noble, so "none"
        // gives true.
        return !"NONE".equals(shenHaoType);
    }
    public boolean isShenHaoTitleInUse() {
        return shenHaoTitleInUse;
    }
    public boolean isVIP() {
        if (TextUtils.isEmpty(vipType))return false;
        // The comparison is case-sensitive, so only exactly "vip_none" gives false, and "VIP_NONE"
        // gives true.
        return !"vip_none".equals(vipType);
    }
    public boolean isVipTitleInUse() {
        return vipTitleInUse;
    }
    public void setShenHaoTitleInUse(boolean shenHaoTitleInUse) {
        this.shenHaoTitleInUse = shenHaoTitleInUse;
    }

    public void setShenHaoType(String shenHaoType) {
        this.shenHaoType = shenHaoType;
    }

    public void setUserIdentityTitles(List<UserTitleBean> userIdentityTitles) {
        this.userIdentityTitles = userIdentityTitles;
    }
    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setVipTitleInUse(boolean vipTitleInUse) {
        this.vipTitleInUse = vipTitleInUse;
    }
    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
