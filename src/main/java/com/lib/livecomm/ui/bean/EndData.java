/*
 * Holds the summary shown after a broadcast ends: host identity, room, gift, coin, popularity and
 * audience counts, and the video time. Its only constructor reads from a Parcel, so instances are
 * rebuilt through CREATOR, and writeToParcel writes the fields in the same order that constructor
 * reads them.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 主播结束以后的数据
 */
public class EndData implements Parcelable {
    private String headPicture;
    private String ownerId;
    private String roomId;
    private String userName;
    private int giftCount;
    private int coinCount;
    private int popularityCount;
    private int roomUserCount;
    private String videoTime;
    public int getCoinCount() {
        return coinCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public int getPopularityCount() {
        return popularityCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomUserCount() {
        return roomUserCount;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoTime() {
        return videoTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ownerId, roomId, userName and headPicture, then the four counts, then videoTime,
        // which differs from the field declaration order; changing this list or the constructor
        // alone shifts every later value into the wrong field.
        dest.writeString(this.ownerId);
        dest.writeString(this.roomId);
        dest.writeString(this.userName);
        dest.writeString(this.headPicture);
        dest.writeInt(this.giftCount);
        dest.writeInt(this.coinCount);
        dest.writeInt(this.popularityCount);
        dest.writeInt(this.roomUserCount);
        dest.writeString(this.videoTime);
    }

    protected EndData(Parcel in) {
        // Each read mirrors writeToParcel one to one; reading a string where an int was written,
        // or the reverse, would corrupt the rest of the object.
        this.ownerId = in.readString();
        this.roomId = in.readString();
        this.userName = in.readString();
        this.headPicture = in.readString();
        this.giftCount = in.readInt();
        this.coinCount = in.readInt();
        this.popularityCount = in.readInt();
        this.roomUserCount = in.readInt();
        this.videoTime = in.readString();
    }

    public static final Creator<EndData> CREATOR = new Creator<EndData>() {
        @Override
        public EndData createFromParcel(Parcel source) {
            return new EndData(source);
        }

        @Override
        public EndData[] newArray(int size) {
            return new EndData[size];
        }
    };
}
