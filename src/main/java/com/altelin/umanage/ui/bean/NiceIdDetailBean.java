/*
 * Holds a nice-id detail made of a user record, an unclaimed-grant record and a list of config
 * rows, and can be written to and read from a Parcel. The getters read through the two nested
 * records and return "" or 0 when a record is absent, so callers never dereference a missing
 * record. A record that is present can still hold null strings, and those come back as-is.
 * isCanReceive combines the unclaimed count with a string lookup in LevelResources. Each class
 * writes and reads its fields in the same fixed order, and that order must stay aligned.
 */
package com.altelin.umanage.ui.bean;

import app.labels.LevelResources;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class NiceIdDetailBean implements Parcelable {

    private NiceIdUser user;

    public String getNiceId() {
        // A missing user gives "". A user that is present but has a null niceId gives null.
        if (user != null)
            return user.niceId;

        return "";
    }

    public String getUserNiceType() {
        if (user != null)
            return user.niceType;

        return "";
    }

    private NiceIdUnclaimed unclaimed;

    public int getUnclaimedCount() {
        // A missing unclaimed record gives 0, so callers never need to handle a null here.
        if (unclaimed != null)
            return unclaimed.unclaimedCount;

        return 0;
    }

    public String getUnclaimedIcon() {
        if (unclaimed != null)
            return unclaimed.unclaimedIcon;

        return "";
    }

    public String getUnclaimedType() {
        if (unclaimed != null)
            return unclaimed.unclaimedType;

        return "";
    }

    private List<NiceIdDetailListBean> niceIdCfgList;

    public List<NiceIdDetailListBean> getNiceIdCfgList() {
        return niceIdCfgList;
    }

    public boolean isCanReceive() {
        // All three conditions must hold. For example, a count of 2 with a type that
        // LevelResources maps to an empty string still gives false, and so does a count of 0 with
        // any type.
        if (unclaimed != null && unclaimed.unclaimedCount > 0 && !TextUtils.isEmpty(LevelResources.getNiceIdStringOrEmpty(unclaimed.unclaimedType))) {

            return true;
        }

        return false;
    }

    protected NiceIdDetailBean(Parcel in) {
        // The read order must match writeToParcel: user, then unclaimed, then the list. A record
        // written as null comes back as null.
        user = in.readParcelable(NiceIdUser.class.getClassLoader());
        unclaimed = in.readParcelable(NiceIdUnclaimed.class.getClassLoader());
        // A list written as null comes back as null. Each element is rebuilt through the CREATOR
        // of NiceIdDetailListBean.
        niceIdCfgList = in.createTypedArrayList(NiceIdDetailListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeParcelable(unclaimed, flags);
        dest.writeTypedList(niceIdCfgList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel reads this static CREATOR to rebuild instances and arrays.
     */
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

    public static class NiceIdUser implements Parcelable {
        String niceId;
        String niceType;

        /**
         * The read order must match writeToParcel below: niceId, then niceType.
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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(niceId);
            dest.writeString(niceType);
        }
    }

    public static class NiceIdUnclaimed implements Parcelable {
        int unclaimedCount;
        String unclaimedIcon;
        String unclaimedType;

        protected NiceIdUnclaimed(Parcel in) {
            // The int is read first and then the two strings, mirroring writeToParcel below.
            // Reordering either side would shift every field.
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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(unclaimedCount);
            dest.writeString(unclaimedIcon);
            dest.writeString(unclaimedType);
        }
    }
}
