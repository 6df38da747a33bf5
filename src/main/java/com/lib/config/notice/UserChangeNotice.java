/*
 * Payload of USER_NOTICE messages, whose kinds are told apart by subType: noble upgrade or
 * renewal, VIP level change and gift skin replacement. getType is fixed, and getSubType filters
 * the copied subType down to the known values.
 */
package com.lib.config.notice;

import android.text.TextUtils;

public class UserChangeNotice extends BaseNotice {

    private String anchorId;
    private String content;
    private String expire;
    private int giftAddition;
    private String icon;
    private String giftSkin;

    public String getAnchorId() {
        return anchorId;
    }
    public String getContent(){
        return content;
    }

    public String getExpire() {
        return expire;
    }

    public int getGiftAddition() {
        return giftAddition;
    }

    public String getGiftSkin() {
        return giftSkin;
    }

    public String getIconCode() {
        // Writes "NONE" into icon when it is null or empty. The substitute therefore persists, and
        // later calls skip the check.
        if(TextUtils.isEmpty(icon))
            icon  = "NONE";
        return icon;
    }

    private String name;


    public String getNobleName() {
        return name;
    }

    @Override
    public String getSubType() {
        // Passes the four known subtypes through and collapses anything else, including the
        // initial empty string, to UNKNOWN. For example, "VIP_CHANGE_LEVEL" stays as it is, while
        // "OTHER" becomes UNKNOWN.
        switch (subType) {
            case NoticeSubType.NOBLE_CHANGE:
            case NoticeSubType.NOBLE_KEEP:
            case NoticeSubType.VIP_CHANGE:
                return subType;
            case NoticeSubType.GIFT_SKIN_CHANGE:
                return NoticeSubType.GIFT_SKIN_CHANGE;
            default:
                return NoticeSubType.UNKNOWN;
        }
    }

    @Override
    public String getType() {
        return NoticeType.USER_NOTICE;
    }

    public void setContent(String content){
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
