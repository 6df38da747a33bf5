/*
 * Exposes a live-room rectification order, where the getters turn the raw text fields into lock,
 * unlock and time-limit checks. Both getType and getSubType return the rectification code.
 */
package com.lib.livecomm.attach;

import android.text.TextUtils;

/**
 * 直播整改指令 #LIVE_RECTIFIOATION#
 * <p>
 * modifType
 * timeOpt    根据sec进行弹窗，其他类型固定为5秒
 * <p>
 * modifTypeStatus
 * unLock     解除处罚状态
 * lock       惩罚状态
 * <p>
 * rectificationImg    自定义弹窗图片
 * <p>
 * rectificationContent    具体的整改要求
 */
public class RectificationAttach extends ServerAttach {
    private String modifType;
    private String modifTypeStatus;
    private String rectificationContent;
    private String rectificationImg;
    private int sec;

    public String getModifType() {
        return modifType;
    }

    public String getModifTypeStatus() {
        return modifTypeStatus;
    }

    public String getRectificationContent() {
        return rectificationContent;
    }

    public String getRectificationImg() {
        return rectificationImg;
    }

    /**
     * For example, sec 30 with modifType timeOpt gives 30, but the same sec with any other
     * modifType gives 5.
     */
    public int getSec() {
        return isTimeLimit() ? sec : 5;
    }

    /**
     * The matches are case-sensitive, so "Lock" counts as neither lock nor unLock.
     */
    public boolean isLock() {
        return TextUtils.equals("lock", modifTypeStatus);
    }
    public boolean isTimeLimit() {
        return TextUtils.equals("timeOpt", modifType);
    }
    public boolean isUnLock() {
        return TextUtils.equals("unLock", modifTypeStatus);
    }

    @Override
    public String getSubType() {
        return AttachType.LIVE_RECTIFIOATION;
    }

    @Override
    public String getType() {
        return AttachType.LIVE_RECTIFIOATION;
    }
}
