/*
 * Represents one fan group member with rank, points, group and role data, a nested UserBean, and
 * an existStatus string that sets the membership type. It travels through a Parcel: CREATOR fills
 * a blank instance field by field, in the order writeToParcel writes them.
 */
package com.lib.livecomm.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.config.ui.bean.user.UserBean;

/**
 * 粉丝团成员
 */
public class FansMemberBean implements Parcelable {

    private int rank;//等级
    private int rankValue;//积分
    private String fansGroupId;
    private String roleType;
    private String roleTypeName;
    private String userId;
    private String nickname;

    private UserBean userInfo;

    public String getExistStatus() {
        return existStatus;
    }

    public int getFansType() {
        // Maps existStatus to a number: "forever" gives 2, "monthly" gives 1, and null or any
        // other string gives 0.
        return "forever".equals(existStatus) ? 2: "monthly".equals(existStatus) ?1 :0;
    }

    //forever 永久，monthly，不存在
    private String existStatus;

    public boolean isFansAdmin() {
        // True only for the role types admin_super and admin_live; a null roleType gives false.
        return "admin_super".equals(roleType) || "admin_live".equals(roleType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rank);
        dest.writeInt(this.rankValue);
        dest.writeString(this.fansGroupId);
        dest.writeString(this.roleType);
        dest.writeString(this.roleTypeName);
        dest.writeString(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.existStatus);
        // userInfo is written last as a nested Parcelable, and CREATOR reads it last to match.
        dest.writeParcelable(this.userInfo, flags);
    }


    public static final Creator<FansMemberBean> CREATOR = new Creator<FansMemberBean>() {
        @Override
        public FansMemberBean createFromParcel(Parcel source) {
            FansMemberBean bean = new FansMemberBean();
            bean.rank = source.readInt();
            bean.rankValue = source.readInt();
            bean.fansGroupId = source.readString();
            bean.roleType = source.readString();
            bean.roleTypeName = source.readString();
            bean.userId = source.readString();
            bean.nickname = source.readString();
            bean.existStatus = source.readString();
            // The UserBean class loader is needed to rebuild the nested object.
            bean.userInfo = source.readParcelable(UserBean.class.getClassLoader());
            return bean;
        }

        @Override
        public FansMemberBean[] newArray(int size) {
            return new FansMemberBean[size];
        }
    };
}
