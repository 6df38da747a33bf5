/*
 * One entry of the me tab menu with code, icons, jump type, name and target, plus top and bottom
 * flags that have setters.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

public class MeTabBean {

    private String code;
    private String extIcon;
    private String extTemplateId;
    private String icon;
    private String jumpType;
    private String name;
    private String url;
    private boolean isTopItem;
    private boolean isBottomItem;

    public String getCode() {
        return code;
    }

    public String getDataId() {
        // For jumpType "h5" the id is the url; for any other jumpType, null included, it is
        // extTemplateId.
        if (TextUtils.equals(jumpType, "h5")) {
            return url;
        } else {
            return extTemplateId;
        }
    }

    public String getExtIcon() {
        return extIcon;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpType() {
        return jumpType;
    }

    public boolean isTopItem() {
        return isTopItem;
    }

    public boolean isBottomItem() {
        return isBottomItem;
    }

    public void setTopItem(boolean topItem) {
        isTopItem = topItem;
    }

    public void setBottomItem(boolean bottomItem) {
        isBottomItem = bottomItem;
    }

    public String getName() {
        return name;
    }

    public MeTabBean() {
    }

    /**
     * Builds an entry from name and icon only; all other fields stay null or false, so getDataId
     * returns null.
     */
    public MeTabBean(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }
}
