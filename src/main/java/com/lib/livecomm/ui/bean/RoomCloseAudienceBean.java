/*
 * Audience-side end-of-broadcast data holding the room's EndData and a follow flag. It is
 * Parcelable so it can be passed between Android components.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 下播界面需要的参数（直播间关播后）
 */
public class RoomCloseAudienceBean implements Parcelable {
    private EndData roomCountData;
    private String isAttention;

    public RoomCloseAudienceBean() {

    }

    /**
     * Reads in the same order writeToParcel writes: EndData first, then the follow flag. Changing
     * one order without the other corrupts the restored bean.
     */
    protected RoomCloseAudienceBean(Parcel in) {
        roomCountData = in.readParcelable(EndData.class.getClassLoader());
        isAttention = in.readString();
    }

    public static final Creator<RoomCloseAudienceBean> CREATOR = new Creator<RoomCloseAudienceBean>() {
        @Override
        public RoomCloseAudienceBean createFromParcel(Parcel in) {
            return new RoomCloseAudienceBean(in);
        }

        @Override
        public RoomCloseAudienceBean[] newArray(int size) {
            return new RoomCloseAudienceBean[size];
        }
    };

    public String getAnchorId() {
        // Returns an empty string, not null, when no EndData is present.
        return roomCountData == null ? "" : roomCountData.getOwnerId();
    }

    public EndData getRoomCountData() {
        return roomCountData;
    }

    public boolean hasAttention() {
        // Only the exact string 1 counts as followed; null or any other value gives false.
        return TextUtils.equals("1", isAttention);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(roomCountData, 0);
        dest.writeString(isAttention);
    }
}
