/*
 * Room status snapshot: whether an unclosed room exists, whether the room can be entered, the play
 * address and the end-of-broadcast data. The play address is assembled on each call from the
 * nested RoomInfo, the two encryption flags and the request time from CallReqTime. Callers can
 * therefore replace playFile, playUrl or either flag before asking for the address.
 */
package com.lib.livecomm.ui.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lib.config.ui.bean.CallReqTime;
import com.lib.config.utils.AppUtils;

import java.util.List;

/**
 * 直播间信息
 */
public class RoomSimpleBean extends CallReqTime {
    private int existLiveRoom, canInto;//existLiveRoom：1有未关闭的直播间
    private String existRoomId, sectionImIsolate;
    private RoomInfo roomInfo;
    private RoomCloseAudienceBean overData;
    private List<String> roomSections;
    private boolean playFileEncypt, playUrlEncypt;

    @Nullable
    public RoomCloseAudienceBean getLiveOverData() {
        return overData;
    }

    public String getNotCloseRoomId() {
        return existRoomId;
    }

    /**
     * With no room info, returns an empty string. With playFileEncypt set, passes the play file,
     * room id and user IP to AppUtils.getVideoContent; otherwise passes the play URL and
     * playUrlEncypt to AppUtils.getVideoUrl.
     */
    public String getPlayUrl() {
        if (roomInfo == null)
            return "";
        if (playFileEncypt) {
            return AppUtils.getVideoContent(roomInfo.playFile, roomInfo.roomId, roomInfo.userIp, super.getReqTime());
        }
        return AppUtils.getVideoUrl(isPlayUrlEncypt(), roomInfo.playUrl, roomInfo.roomId, super.getReqTime());
    }

    public String getRoomId() {
        return roomInfo == null ? null : roomInfo.roomId;
    }

    public List<String> getRoomSections() {
        return roomSections;
    }

    public String getRoomStatusTips() {
        String roomStatusTips = "";
        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo.roomStatusTips)) {
                // Tips equal to none in any letter case are hidden as an empty string. Null or
                // empty tips are returned unchanged, so null can come back.
                roomStatusTips = TextUtils.equals(roomInfo.roomStatusTips.toLowerCase(), "none") ? "" : roomInfo.roomStatusTips;
            } else {
                roomStatusTips = roomInfo.roomStatusTips;
            }
        }
        return roomStatusTips;
    }

    public String getSectionImIsolate() {
        return TextUtils.isEmpty(sectionImIsolate) ? "0" : sectionImIsolate;
    }

    public boolean hasNotCloseRoom() {
        return existLiveRoom == 1;
    }

    public boolean isLiveClose() {
        // canInto defaults to 0, so an unset value reads as closed.
        return canInto == 0;
    }

    public boolean isPlayUrlEncypt() {
        return playUrlEncypt;
    }

    public void setPlayFile(String playFile) {
        // Both play setters do nothing while roomInfo is null.
        if (roomInfo == null)
            return;
        roomInfo.playFile = playFile;
    }

    public void setPlayFileEncypt(boolean playFileEncypt) {
        this.playFileEncypt = playFileEncypt;
    }

    public void setPlayUrl(String playUrl) {
        if (roomInfo == null)
            return;
        roomInfo.playUrl = playUrl;
    }

    public void setPlayUrlEncypt(boolean playUrlEncypt) {
        this.playUrlEncypt = playUrlEncypt;
    }

    private class RoomInfo {
        private String roomId, playUrl, roomStatusTips, playFile, userIp;//直播间播放地址，用户ip
    }
}
