/*
 * Holds a user's nice-id details in three parts: the user's current id, an unclaimed-reward part
 * and a list of configuration entries. The accessors check the nested part for null first and
 * return "" or 0 when it is absent. isCanReceive combines the unclaimed count with a
 * LevelResources lookup on the unclaimed type. The outer class and both nested types are
 * Parcelable, and each one reads its fields in the order it writes them.
 */
package com.altelin.me.bean;

import app.labels.LevelResources;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * @description 喵喵号详情信息
 */
public class NiceIdDetailBean implements Parcelable {

    /**
     * 用户信息
     */
    private NiceIdUser user;
    /**
     * 未领取
     */
    private NiceIdUnclaimed unclaimed;
    /**
     * 喵喵号配置列表
     */
    private List<NiceIdDetailListBean> niceIdCfgList;

    /**
     * The read order is user, unclaimed, then the typed list, matching writeToParcel.
     * createTypedArrayList rebuilds each element through NiceIdDetailListBean.CREATOR.
     */
    protected NiceIdDetailBean(Parcel in) {
        user = in.readParcelable(NiceIdUser.class.getClassLoader());
        unclaimed = in.readParcelable(NiceIdUnclaimed.class.getClassLoader());
        niceIdCfgList = in.createTypedArrayList(NiceIdDetailListBean.CREATOR);
    }

    /**
     * 是否可领取
     */
    public boolean isCanReceive() {
        // Returns true only if all three hold: the unclaimed part exists, its count is above zero,
        // and LevelResources gives a non-empty string for its type. For example, a count of 3 with
        // a type that has no string gives false.
        if (unclaimed != null && unclaimed.unclaimedCount > 0
                && !TextUtils.isEmpty(LevelResources.getNiceIdStringOrEmpty(unclaimed.unclaimedType))) {
            return true;
        }
        return false;
    }

    /**
     * The "" fallback applies only when user is missing. A present user whose niceType is null
     * still returns null.
     */
    public String getUserNiceType() {
        if (user != null) {
            return user.niceType;
        }
        return "";
    }

    public String getNiceId() {
        if (user != null) {
            return user.niceId;
        }
        return "";
    }

    /**
     * Returned as is, with no null guard. A list written as null through writeTypedList comes back
     * null from createTypedArrayList.
     */
    public List<NiceIdDetailListBean> getNiceIdCfgList() {
        return niceIdCfgList;
    }

    /**
     * Returns 0 both when nothing is left to claim and when the unclaimed part is absent.
     */
    public int getUnclaimedCount() {
        if (unclaimed != null) {
            return unclaimed.unclaimedCount;
        }
        return 0;
    }

    public String getUnclaimedType() {
        if (unclaimed != null) {
            return unclaimed.unclaimedType;
        }
        return "";
    }

    public String getUnclaimedIcon() {
        if (unclaimed != null) {
            return unclaimed.unclaimedIcon;
        }
        return "";
    }

    public static final Creator<NiceIdDetailBean> CREATOR = new Creator<NiceIdDetailBean>() {
        @Override
        public NiceIdDetailBean createFromParcel(Parcel in) {
            return new NiceIdDetailBean(in);
        }

        @Override
        public NiceIdDetailBean[] newArray(int size) {
            return new NiceIdDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(user, i);
        parcel.writeParcelable(unclaimed, i);
        // writeTypedList writes each element with that element's own writeToParcel, so the list is
        // rebuilt with its CREATOR on the read side.
        parcel.writeTypedList(niceIdCfgList);
    }

    /**
     * Its fields are package-private so the outer getters can read them directly.
     */
    public static class NiceIdUser implements Parcelable {
        String niceType;
        String niceId;

        /**
         * Reads niceId before niceType, the reverse of the field declaration order. This matches
         * writeToParcel, and the two must be kept in step.
         */
        protected NiceIdUser(Parcel in) {
            niceId = in.readString();
            niceType = in.readString();
        }

        public static final Creator<NiceIdUser> CREATOR = new Creator<NiceIdUser>() {
            @Override
            public NiceIdUser createFromParcel(Parcel in) {
                return new NiceIdUser(in);
            }

            @Override
            public NiceIdUser[] newArray(int size) {
                return new NiceIdUser[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(niceId);
            parcel.writeString(niceType);
        }
    }

    public static class NiceIdUnclaimed implements Parcelable {
        /**
         * Its fields are package-private so the outer class's isCanReceive and getters can read
         * them directly.
         */
        int unclaimedCount;//可领取
        String unclaimedIcon;//评论款上面当前等级样式
        String unclaimedType;//喵喵号类型

        protected NiceIdUnclaimed(Parcel in) {
            // Reads one int and then two strings, matching writeToParcel. Mixing up the int and a
            // string would corrupt the rest of the parcel.
            unclaimedCount = in.readInt();
            unclaimedIcon = in.readString();
            unclaimedType = in.readString();
        }

        public static final Creator<NiceIdUnclaimed> CREATOR = new Creator<NiceIdUnclaimed>() {
            @Override
            public NiceIdUnclaimed createFromParcel(Parcel in) {
                return new NiceIdUnclaimed(in);
            }

            @Override
            public NiceIdUnclaimed[] newArray(int size) {
                return new NiceIdUnclaimed[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(unclaimedCount);
            parcel.writeString(unclaimedIcon);
            parcel.writeString(unclaimedType);
        }
    }
}
