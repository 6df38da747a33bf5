/*
 * Anchor-side end-of-broadcast data: the live duration, a minimum-time value that becomes "5" when
 * empty, and the received gold.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

/**
 * 下播界面需要的参数（直播间关播后）
 */
public class RoomCloseAnchorBean {
    private String videoTime, avHisMinTime;
    private EndData endCount;

    public String getAvHisMinTime() {
        return TextUtils.isEmpty(avHisMinTime) ? "5" : avHisMinTime;
    }

    public String getLiveTime() {
        return videoTime;
    }

    public int getReceiveGold() {
        // Returns 0 when endCount is absent.
        return endCount == null ? 0 : endCount.getCoinCount();
    }
}
