package com.altelin.umanage.ui.bean;

import android.text.TextUtils;

/**
 * 描述：充值其他
 */
public class RechargeOtherBean {
    private String fontColor;
    private String icon;
    private String jumpType;
    private String jumpUrl;
    private String serviceCode;
    private String serviceName;
    private String smallIcon;

    /**
     * Falls back to #333333 when empty. It prefixes "#" when none is present, and any result
     * shorter than 7 chars falls back too. For example, "FF336699" becomes "#FF336699", while
     * "#FF33" (5 chars) becomes "#333333". contains rather than startsWith accepts a "#"
     * anywhere.
     */
    public String getFontColor() {
        String color = "#333333";
        if (!TextUtils.isEmpty(fontColor)) {
            if (fontColor.contains("#")) {
                color = fontColor;
            } else {
                color = "#" + fontColor;
            }
        }

        if (color.length() < 7) {
            color = "#333333";
        }
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

}
