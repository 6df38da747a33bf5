/*
 * Carries one user's entry, with a data value, a top contributor and that contributor's amount, a
 * continuous day count and a date text, and works out the mystery-men flag from two fields.
 */
package com.altelin.me.bean;

import com.lib.config.ui.bean.user.UserBean;

public class FamousBean {

    public UserBean getMaxContributor() {
        return maxContributor;
    }

    public int getContinuousDayCount() {
        return continuousDayCount;
    }

    public int getMaxContribute() {
        return maxContribute;
    }

    public String getTypeValueDate() {
        return typeValueDate;
    }

    public int getMysteryMen() {
        return mysteryMen;
    }

    private UserBean maxContributor;
    private int continuousDayCount;
    private int maxContribute;
    private String typeValueDate;
    private String userId;
    private UserBean userInfo;
    private int dataValue;
    private int mysteryMen;

    public int getDataValue() {
        return dataValue;
    }

    public String getUserId() {
        return userId;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    /**
     * Prefers userInfo's own isMysteryMen when userInfo is set; otherwise any positive mysteryMen
     * counts, so with userInfo null, mysteryMen 2 gives true and 0 gives false.
     */
    public boolean isMysteryMen() {
        return userInfo != null ? userInfo.isMysteryMen() : mysteryMen > 0;
    }
}
