/*
 * Holds per-section visibility settings as strings. A section is shown only when its value is
 * exactly "1", so null, empty or "0" all hide it.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

public class PrivacySettingsBean {

    /** 是否展示头衔info */
    private String title;
    /** 是否展示信息info */
    private String info;
    /** 是否展示星座challenge */
    private String constellation;
    /** 是否展示动态challenge */
    private String dynamic;
    /** 是否展示足迹 */
    private String footmark;
    /** 是否展示车库challenge */
    private String garage;
    /** 是否展示回放challenge */
    private String playback;
    /** 是否展示粉丝团challenge */
    private String fansGroup;
    /** 是否展示贡献榜challenge */
    private String contribute;
    /** 用户是否开启红包 */
    private String redPacket;
    /** 是否展示守护信息 */
    private String guard;
    /** 是否展示后宫信息 */
    private String harem;



    /**
     * The garage setting drives isShowCars.
     */
    public boolean isShowCars() {
        return "1".equals(garage);
    }

    public boolean isShowContribute() {
        return "1".equals(contribute);
    }

    public boolean isShowDynamic() {
        return "1".equals(dynamic);
    }

    public boolean isShowFansGroup() {
        return "1".equals(fansGroup);
    }

    /**
     * TextUtils.equals gives the same result as "1".equals here, including false for a null
     * footmark.
     */
    public boolean isShowFootmark() {
        return TextUtils.equals(footmark,"1");
    }

    public boolean isShowInfo() {
        return "1".equals(info);
    }

    public boolean isShowTitle() {
        return "1".equals(title);
    }
}
