/*
 * Base for chat-list attachments. Subclasses supply the content, sender and fan type, while the
 * shared flags for fan-badge privacy, administrator status, red-packet-rain membership and gift
 * skin live here.
 */
package com.lib.livecomm.attach;

import com.lib.config.ui.bean.user.UserBean;

public abstract class BaseSubAttach extends BaseAttach {

    public int ifPrivate;//为2时不显示粉丝身份
    public boolean isSuperManager;
    private int isRedRain;//1专属红包雨用户
    public String giftSkin;

    public abstract String getContent();

    public abstract int getFansType();

    public abstract UserBean getFromUser();

    public abstract String getSubType();

    public String getGiftSkin() {
        return giftSkin;
    }

    public boolean isAdministrators() {
        return isSuperManager;
    }

    /**
     * 是否显示粉丝身份
     */
    public boolean isFansVisible() {
        // Any value other than 2, including the default 0, shows the badge.
        return ifPrivate != 2;
    }

    //红包雨
    public boolean isRedRain(){ return  isRedRain ==1; }

    public void setIfPrivate(int ifPrivate) {
        this.ifPrivate = ifPrivate;
    }
}
