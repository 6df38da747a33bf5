/*
 * Bundles a fan-group member page. It holds the group info, the caller's own member entry, the
 * member list and two role-type lists, and parcels them in that order. fansGroupManager,
 * findFansRank and findUserRoleType are outside the parcel. findUserRoleType is set through its
 * setter and drives isAdmin, isLiveAdmin and isSuperAdmin. The nested RoleType describes one role
 * with its current and maximum member counts.
 */
package com.lib.config.ui.bean.fansgroup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FansGroupMemberPage implements Parcelable {
    private final FansGroupBean fansGroup; // 粉丝团信息
    private final FansGroupMember fansRank; // 粉丝自己
    private List<FansGroupMember> fansMembers; // 粉丝成员
    private final List<RoleType> fansMemberRoles; // 粉丝用户侧角色类型
    private final List<RoleType> fansRoleType; // 粉丝端管理员展示

    /**
     * These three fields are neither written nor read by the Parcel code. A parceled copy has them
     * null until set again, and in the shown code only findUserRoleType has a setter.
     */
    private List<FansGroupMember> fansGroupManager;
    private FansGroupMember findFansRank;
    private String findUserRoleType;

    /**
     * Reads in the same order writeToParcel writes: group, own entry, members, then the two role
     * lists. This is the only place the final fields are assigned.
     */
    protected FansGroupMemberPage(Parcel in) {
        fansGroup = in.readParcelable(FansGroupBean.class.getClassLoader());
        fansRank = in.readParcelable(FansGroupMember.class.getClassLoader());
        fansMembers = in.createTypedArrayList(FansGroupMember.CREATOR);
        fansMemberRoles = in.createTypedArrayList(RoleType.CREATOR);
        fansRoleType = in.createTypedArrayList(RoleType.CREATOR);
    }

    public FansGroupBean getFansGroupBean() {
        return fansGroup;
    }

    public List<FansGroupMember> getFansGroupManager() {
        return fansGroupManager;
    }

    @NotNull
    public List<FansGroupMember> getFansMemberList() {
        if (fansMembers == null) {
            fansMembers = new ArrayList<>(0);
        }
        return fansMembers;
    }

    public FansGroupMember getFansRank() {
        return fansRank;
    }

    public FansGroupMember getFindFansRank() {
        return findFansRank;
    }

    public String getFindUserRoleType() {
        return findUserRoleType;
    }

    public List<RoleType> getRoleTypeList1() {
        return fansMemberRoles;
    }

    public List<RoleType> getRoleTypeList2() {
        return fansRoleType;
    }

    // 是否为房间管理员或超级管理员
    public boolean isAdmin() {
        // True when findUserRoleType is "admin_live" or "admin_super". While the setter has not
        // been called the value is null, and both checks give false.
        return isLiveAdmin() || isSuperAdmin();
    }

    public boolean isLiveAdmin() {
        return "admin_live".equals(findUserRoleType);
    }

    public boolean isSuperAdmin() {
        return "admin_super".equals(findUserRoleType);
    }

    public void setFindUserRoleType(String findUserRoleType) {
        this.findUserRoleType = findUserRoleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.fansGroup, flags);
        dest.writeParcelable(this.fansRank, flags);
        // Parcel.writeTypedList writes a length of -1 for a null list, and createTypedArrayList
        // reads that back as null. A null list therefore stays null after a round trip rather than
        // becoming empty.
        dest.writeTypedList(this.fansMembers);
        dest.writeTypedList(this.fansMemberRoles);
        dest.writeTypedList(this.fansRoleType);
    }

    public static final Creator<FansGroupMemberPage> CREATOR = new Creator<FansGroupMemberPage>() {
        @Override
        public FansGroupMemberPage createFromParcel(Parcel source) {
            return new FansGroupMemberPage(source);
        }

        @Override
        public FansGroupMemberPage[] newArray(int size) {
            return new FansGroupMemberPage[size];
        }
    };

    /**
     * One role entry, with its type given twice (roleType and code), a display text, and current
     * and maximum member counts.
     */
    public static class RoleType implements Parcelable {
        private final String roleType;
        private final String code; // 与roleType含义相同
        private final String value;
        private final int memberCount; // 当前角色成员数
        private final int roleMaxCount; // 当前角色最大人数

        /**
         * Reads the two ints first, then roleType, code and value, mirroring writeToParcel below.
         */
        protected RoleType(Parcel in) {
            memberCount = in.readInt();
            roleMaxCount = in.readInt();
            roleType = in.readString();
            code = in.readString();
            value = in.readString();
        }

        public int getCurrentCount() {
            return memberCount;
        }

        public int getMaxCount() {
            return roleMaxCount;
        }

        public String getRoleDesc() {
            return value;
        }

        public boolean isLiveAdmin() {
            // Matches on either field, so an entry that fills only roleType or only code is still
            // recognized. isSuperAdmin follows the same rule.
            return "admin_live".equals(roleType) || "admin_live".equals(code);
        }

        public boolean isSuperAdmin() {
            return "admin_super".equals(roleType) || "admin_super".equals(code);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.memberCount);
            dest.writeInt(this.roleMaxCount);
            dest.writeString(this.roleType);
            dest.writeString(this.code);
            dest.writeString(this.value);
        }

        public static final Creator<RoleType> CREATOR = new Creator<RoleType>() {
            @Override
            public RoleType createFromParcel(Parcel source) {
                return new RoleType(source);
            }

            @Override
            public RoleType[] newArray(int size) {
                return new RoleType[size];
            }
        };
    }
}
