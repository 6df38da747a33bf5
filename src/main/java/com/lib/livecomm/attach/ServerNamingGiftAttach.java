/*
 * Gift message for named gifts whose displayed content is the gift name. Naming details (gift
 * type, SVGA animation URL, animation type and gift id) come from an optional NamingBean. Each of
 * those getters returns an empty string when the bean is absent.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

/**
 * 命名礼物
 */
public class ServerNamingGiftAttach extends ServerAttach {

    private String giftName;
    private NamingBean naming;

    @Override
    public String getContent() {
        return giftName;
    }


    public String getGiftName() {
        return giftName;
    }


    public boolean isNamingGift() {
        if (naming != null) {
            // A gift counts as named only when the bean exists and its gift type equals "naming".
            return TextUtils.equals("naming", naming.getGiftType());
        }
        return false;
    }

    public String namingGiftSvgaUrl() {
        return naming != null ? naming.getSvgaUrl() : "";
    }

    public String getAnimationType() {
        return naming != null ? naming.getAnimationType() : "";
    }

    public String getGiftId() {
        return naming != null ? naming.getGiftId() : "";
    }

    public NamingBean getNamingBean() {
        return naming;
    }

    public void setNamingBean(NamingBean naming) {
        this.naming = naming;
    }


    public void setGiftSkin(String giftSkin) {
        // Null or empty input leaves the current skin unchanged instead of clearing it.
        if (!TextUtils.isEmpty(giftSkin)){
            this.giftSkin = giftSkin;
        }
    }
}
