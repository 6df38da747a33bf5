/*
 * Parcelable record of a user id, together with whether that user is followed and whether its fans
 * group has been joined.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AttentionStateBean implements Parcelable {

    // 是否已关注
    private boolean isAttention;
    // 用户id
    private String userId;
    // 是否加入粉丝团
    private boolean isJoinFansGroup;

    /**
     * The two-argument form leaves isJoinFansGroup at its default, false.
     */
    public AttentionStateBean(boolean isAttention, String userId) {
        this.isAttention = isAttention;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isJoinFansGroup() {
        return isJoinFansGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go into the parcel as single bytes, 1 for true and 0 for false, in the order
        // isAttention, userId, isJoinFansGroup.
        dest.writeByte(this.isAttention ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeByte(this.isJoinFansGroup ? (byte) 1 : (byte) 0);
    }

    public AttentionStateBean(boolean isAttention, String userId, boolean isJoinFansGroup) {
        this.isAttention = isAttention;
        this.userId = userId;
        this.isJoinFansGroup = isJoinFansGroup;
    }

    protected AttentionStateBean(Parcel in) {
        // Any non-zero byte reads back as true; the read order must match writeToParcel.
        this.isAttention = in.readByte() != 0;
        this.userId = in.readString();
        this.isJoinFansGroup = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AttentionStateBean> CREATOR = new Parcelable.Creator<AttentionStateBean>() {
        @Override
        public AttentionStateBean createFromParcel(Parcel source) {
            return new AttentionStateBean(source);
        }

        @Override
        public AttentionStateBean[] newArray(int size) {
            return new AttentionStateBean[size];
        }
    };
}
