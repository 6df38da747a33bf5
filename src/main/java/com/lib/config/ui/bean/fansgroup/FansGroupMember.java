/*
 * Describes one fan-group member: rank, intimacy, role, expiry, privacy and user info. Helpers
 * turn raw values into display forms: a rank color, capped rank text and formatted intimacy. Role
 * checks compare roleType against fixed strings such as "owner", "admin_live" and "admin_super".
 * Only rank, rankValue, roleType, userId, nickname and userInfo go through the Parcel. The expiry,
 * status, vacancy and privacy fields come back null or 0 in a parceled copy.
 */
package com.lib.config.ui.bean.fansgroup;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lib.config.R;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

public class FansGroupMember implements Parcelable {
    private int rank; // 等级
    private int rankValue; // 亲密度（亲密值、亲密度）
    private String rankValueStr; // 亲密度（亲密值、亲密度）
    private String roleType; // 身份类型
    private String userId;
    private String nickname;
    private String expireDate; // 过期日期
    private String expireDateStr; // 可显示使用的过期日期
    private String vacancyShow; // 是否空位，空状态
    private String existStatus; // 存在状态，forever为永久
    private int ifPrivate; // 是否私密
    private UserBean userInfo;

    public String getExpireDate() {
        return expireDate;
    }

    public String getExpireDateStr() {
        // Falls back to the raw expireDate when the display string is null or empty. The result
        // can still be null if both are unset.
        return TextUtils.isEmpty(expireDateStr) ? expireDate : expireDateStr;
    }

    public int getIfPrivate() {
        return ifPrivate;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRank() {
        return rank;
    }

    public int getRankColor() {
        // Ranks 1, 2 and 3 each map to their own color resource. Every other value, including 0,
        // negatives and 4 or more, gets color_DADADA.
        switch (rank) {
            case 1:
                return CommonUtils.getColor(R.color.color_FFA700);
            case 2:
                return CommonUtils.getColor(R.color.color_B7C5D4);
            case 3:
                return CommonUtils.getColor(R.color.color_D9B38F);
            default:
                return CommonUtils.getColor(R.color.color_DADADA);
        }
    }

    public String getRankStr() {
        // Caps the label at two digits. Rank 99 gives "99", while rank 100 or higher gives "99+".
        return rank > 99 ? "99+" : String.valueOf(rank);
    }

    public String getRankValue() {
        // Prefers the ready-made rankValueStr. When that is null or empty, the int rankValue is
        // turned into text and passed through CommonUtils.handleUnit.
        return TextUtils.isEmpty(rankValueStr) ? CommonUtils.handleUnit(String.valueOf(rankValue)) : rankValueStr;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getUserId() {
        return userId;
    }

    public UserBean getUserInfo() {
        return userInfo;
    }

    public String getVacancyShow() {
        return vacancyShow;
    }

    public boolean isForever() {
        // True only for the exact string "forever". A null or differently cased status gives
        // false.
        return "forever".equals(existStatus);
    }

    // 是否为房间管理员
    public boolean isLiveAdmin() {
        return "admin_live".equals(roleType);
    }

    public boolean isLiveManager() {
        // Same result as isLiveAdmin for every roleType. TextUtils.equals tolerates null, and null
        // against "admin_live" is false.
        return TextUtils.equals(roleType, "admin_live");
    }

    public boolean isLiveSuperManager() {
        return TextUtils.equals(roleType, "admin_super");
    }

    public boolean isOwner() {
        return TextUtils.equals(roleType, "owner");
    }

    public boolean isSuperAdmin() {
        return "admin_super".equals(roleType);
    }

    public void setExistStatus(String existStatus) {
        this.existStatus = existStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rank);
        dest.writeInt(this.rankValue);
        dest.writeString(this.roleType);
        dest.writeString(this.userId);
        dest.writeString(this.nickname);
        dest.writeParcelable(this.userInfo, flags);
    }

    public static final Creator<FansGroupMember> CREATOR = new Creator<FansGroupMember>() {
        @Override
        public FansGroupMember createFromParcel(Parcel source) {
            FansGroupMember member = new FansGroupMember();
            member.rank = source.readInt();
            member.rankValue = source.readInt();
            member.roleType = source.readString();
            member.userId = source.readString();
            member.nickname = source.readString();
            member.userInfo = source.readParcelable(UserBean.class.getClassLoader());
            return member;
        }

        @Override
        public FansGroupMember[] newArray(int size) {
            return new FansGroupMember[size];
        }
    };
}
