/*
 * Poster data for a live or replay room, built on CallReqTime: status, popularity, start time, the
 * anchor and the room. Some getters fill gaps: the anchor and room getters create and keep empty
 * objects when these are missing, and the hot value and start time fall back to other sources.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

public class LiveReplayPosterBean extends CallReqTime {

    public String liveStatus;
    public int roomPopularityCount;
    public String roomPopularityCountStr;
    public String liveStartTimeStr;

    /**
     * Gson fills toUser from a "toUser", "userInfoVo" or "user" key.
     */
    @SerializedName(value = "toUser", alternate = {"userInfoVo", "user"})
    public UserBean toUser;
    public RoomBean liveRoom;

    public UserBean getAnchorUserBean() {
        if (toUser == null) {
            toUser = new UserBean();
        }
        return toUser;
    }

    public String getHotValue() {
        // Uses roomPopularityCountStr when it is non-empty; otherwise it formats the int through
        // CommonUtils.handleUnit, so 0 is passed as "0".
        if (TextUtils.isEmpty(roomPopularityCountStr)) {
            return CommonUtils.handleUnit(String.valueOf(this.roomPopularityCount));
        } else {
            return this.roomPopularityCountStr;
        }
    }

    public String getLiveStartTimeStr() {
        // Once liveRoom is set, including by getRoomData, the room's value wins even if it is
        // null.
        return liveRoom != null ? liveRoom.getLiveStartTimeStr() : liveStartTimeStr;
    }

    public RoomBean getRoomData() {
        if (liveRoom == null) {
            liveRoom = new RoomBean();
        }
        return liveRoom;
    }

    public UserBean getToUser() {
        // Unlike getAnchorUserBean, this may return null.
        return toUser;
    }

    public boolean isRePlay() {
        // Only a liveStatus of "2" counts as a replay; null or any other value gives false.
        return TextUtils.equals("2", liveStatus);
    }

    public void setLiveRoom(RoomBean liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRoomPopularityCountStr(String roomPopularityCountStr) {
        this.roomPopularityCountStr = roomPopularityCountStr;
    }

    public void setUserBean(UserBean toUser) {
        this.toUser = toUser;
    }

}
