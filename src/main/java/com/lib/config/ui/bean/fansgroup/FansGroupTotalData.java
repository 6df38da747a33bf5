/*
 * Holds a user's overall relation to a fan group: privacy level, whether it is the user's own
 * view, role and role name, the group itself, the user's own member entry, and a joined flag.
 * Privacy checks derive from the single ifPrivate int, and the join flag is the only field with a
 * setter.
 */
package com.lib.config.ui.bean.fansgroup;

import android.os.Parcel;
import android.os.Parcelable;

public class FansGroupTotalData implements Parcelable {
    private int ifPrivate; // 可见性 0-全显示 / 2-彻底隐藏
    private FansGroupBean fansGroup; // 粉丝团信息
    private FansGroupMember fansMemberMy; // 自己的情况
    private String roleType;
    private String roleTypeName;
    private int ifSelf;
    private boolean ifJoinFansGroup;

    /**
     * Read order must match writeToParcel: two ints, two strings, then the group, your own
     * member entry and the join flag.
     */
    protected FansGroupTotalData(Parcel in) {
        ifPrivate = in.readInt();
        ifSelf = in.readInt();
        roleType = in.readString();
        roleTypeName = in.readString();
        fansGroup = in.readParcelable(FansGroupBean.class.getClassLoader());
        fansMemberMy = in.readParcelable(FansGroupMember.class.getClassLoader());
        ifJoinFansGroup = in.readByte() != 0;
    }

    /**
     * getFansGroup and getFansGroupData return the same field.
     */
    public FansGroupBean getFansGroup() {
        return fansGroup;
    }

    public FansGroupBean getFansGroupData() {
        return fansGroup;
    }

    public FansGroupMember getFansMemberMy() {
        return fansMemberMy;
    }

    public int getIfPrivate() {
        return ifPrivate;
    }

    public int getIfSelf() {
        return ifSelf;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public boolean isAllGone() {
        // Only level 2 counts as fully hidden. isShowPrivateIcon is true for any non-zero level,
        // so 1 shows the icon without hiding everything, and 2 does both.
        return this.ifPrivate == 2;
    }

    public boolean isIfJoinFansGroup() {
        return ifJoinFansGroup;
    }

    public boolean isSelf() {
        // Only the value 1 counts as self; 0, 2 or negatives give false.
        return this.ifSelf == 1;
    }

    public boolean isShowPrivateIcon() {
        return this.ifPrivate != 0;
    }

    public void setIfJoinFansGroup(boolean ifJoinFansGroup) {
        this.ifJoinFansGroup = ifJoinFansGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ifPrivate);
        dest.writeInt(this.ifSelf);
        dest.writeString(this.roleType);
        dest.writeString(this.roleTypeName);
        dest.writeParcelable(this.fansGroup, flags);
        dest.writeParcelable(this.fansMemberMy, flags);
        // The join flag travels as one byte. The constructor treats any non-zero byte as true.
        dest.writeByte(this.ifJoinFansGroup ? (byte) 1 : (byte) 0);
    }

    public static final Creator<FansGroupTotalData> CREATOR = new Creator<FansGroupTotalData>() {
        @Override
        public FansGroupTotalData createFromParcel(Parcel source) {
            return new FansGroupTotalData(source);
        }

        @Override
        public FansGroupTotalData[] newArray(int size) {
            return new FansGroupTotalData[size];
        }
    };
}
