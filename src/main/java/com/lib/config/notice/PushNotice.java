/*
 * Payload that NoticeParser uses for both APP_INNER_PUSH and CHARGE_SUCCESS messages. Unlike the
 * fixed-type notices, getType reads the type field that NoticeResult.getData copied in, so it
 * tells which of the two arrived. The setters let the icon, title and auto-disappear flag be
 * changed after parsing.
 */
package com.lib.config.notice;

public class PushNotice extends BaseNotice {

    private String bindType;
    private String content;
    private String dataId;
    private long expireTime;
    private String hasOkBtn;
    private String icon;
    private int ifAutoDisappear = 0;
    private String linkCode;
    private String linkType;
    private String title;

    public String getContent() {
        return content;
    }

    public String getDataId() {
        return dataId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getIfAutoDisappear() {
        return ifAutoDisappear;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getSubType() {
        return NoticeSubType.UNKNOWN;
    }

    @Override
    public String getType() {

        // Any type other than the two push values, including the initial empty string, reports
        // UNKNOWN.
        switch (type) {
            case NoticeType.APP_PUSH:
                return NoticeType.APP_PUSH;
            case NoticeType.PAY_SUCCESS:
                return NoticeType.PAY_SUCCESS;
            default:
                return NoticeType.UNKNOWN;
        }
    }

    public boolean isUnPhoneBind() {
        // True only for the exact bindType "phoneUnbind"; null or any other value gives false.
        return "phoneUnbind".equals(bindType);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIfAutoDisappear(int autoDisappear) {
        this.ifAutoDisappear = autoDisappear;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
