/*
 * Carries room and host display data, a live-status code and a type string.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

public class PassWdBean {

    /** 1开播中 */
    int liveStatus;
    /**
     * avLiveHis：直播回放
     */
    String type;
    String roomId;
    String roomImage;
    String avatar;
    String roomName;
    String userNmae;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only status 1 counts as live; any other value, including the default 0, reads as not live.
     */
    public boolean getHasAvLive() {
        return liveStatus == 1;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getUserNmae() {
        return userNmae;
    }

    /**
     * True only for type "avLiveHis"; a null type gives false.
     */
    public boolean isReplay(){
        return TextUtils.equals(type,"avLiveHis");
    }
}
