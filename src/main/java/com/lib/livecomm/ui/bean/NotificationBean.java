/*
 * Read-only notification record tied to a room and its owner. The owner's id and name are exposed
 * as getUserId and getUsername.
 */
package com.lib.livecomm.ui.bean;

import com.google.gson.annotations.SerializedName;

public class NotificationBean {
    private String content, roomOwnerId, roomOwnerName, roomId;
    /**
     * Gson fills this field from either a createTime key or a giveTime key.
     */
    @SerializedName(value = "createTime", alternate = {"giveTime"})
    private String createTime;
    private boolean lookOn;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return roomOwnerId;
    }

    public String getUsername() {
        return roomOwnerName;
    }

    public boolean isLookOn() {
        return lookOn;
    }
}
