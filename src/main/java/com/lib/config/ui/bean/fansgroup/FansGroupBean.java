/*
 * Holds one fan group's data: its anchor, member count, id, name, monthly and forever join prices,
 * and notice. It can be passed through an Android Parcel. Getters return the fields; the two price
 * getters also have String forms. writeToParcel and CREATOR must stay in step, field for field, so
 * that a parceled copy comes back with the same values.
 */
package com.lib.config.ui.bean.fansgroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.config.ui.bean.user.UserBean;

/**
 * 粉丝团信息
 */
public class FansGroupBean implements Parcelable {
    /**
     * Not written by writeToParcel, so a copy rebuilt by CREATOR always has anchorId null.
     */
    private String anchorId;
    private UserBean anchorInfo; // 主播信息
    private int memberCount; // 团当前人数
    private String tid; // 粉丝团id
    private String name; // 团名称
    private int joinMonthlyFee; // 月价格
    private int joinForeverFee; // 永久价格
    private String descs; // 公告

    public String getAnchorId() {
        return anchorId;
    }

    public UserBean getAnchorInfo() {
        return anchorInfo;
    }

    /**
     * Returns memberCount. The getter name differs from the field it reads.
     */
    public int getCurrentMemberNum() {
        return memberCount;
    }

    public String getId() {
        return tid;
    }

    public int getJoinPriceForever() {
        return joinForeverFee;
    }

    public String getJoinPriceForeverStr() {
        // Converts the int with String.valueOf, so a price of 0 shows as "0" rather than an empty
        // string.
        return String.valueOf(joinForeverFee);
    }

    public int getJoinPriceMonth() {
        return joinMonthlyFee;
    }

    public String getJoinPriceMonthStr() {
        return String.valueOf(joinMonthlyFee);
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        // An empty notice is replaced by null in the field itself. After the first call, callers
        // only need a null check. A null notice stays null.
        if ("".equals(descs)) {
            descs = null;
        }
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setJoinForeverFee(int joinForeverFee) {
        this.joinForeverFee = joinForeverFee;
    }

    public void setJoinMonthlyFee(int joinMonthlyFee) {
        this.joinMonthlyFee = joinMonthlyFee;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.memberCount);
        dest.writeInt(this.joinMonthlyFee);
        dest.writeInt(this.joinForeverFee);
        dest.writeString(this.tid);
        dest.writeString(this.name);
        dest.writeString(this.descs);
        dest.writeParcelable(this.anchorInfo, 0);
    }

    public static final Creator<FansGroupBean> CREATOR = new Creator<FansGroupBean>() {
        @Override
        public FansGroupBean createFromParcel(Parcel source) {
            // The default constructor is used and private fields are filled directly. The nested
            // Creator can reach them because it sits inside the class.
            FansGroupBean groupBean = new FansGroupBean();
            groupBean.memberCount = source.readInt();
            groupBean.joinMonthlyFee = source.readInt();
            groupBean.joinForeverFee = source.readInt();
            groupBean.tid = source.readString();
            groupBean.name = source.readString();
            groupBean.descs = source.readString();
            // UserBean's class loader is passed so the nested Parcelable's own CREATOR can be
            // found.
            groupBean.anchorInfo = source.readParcelable(UserBean.class.getClassLoader());
            return groupBean;
        }

        @Override
        public FansGroupBean[] newArray(int size) {
            return new FansGroupBean[size];
        }
    };
}
