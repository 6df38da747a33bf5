/*
 * Holds the current user's permissions in a fan group as boolean flags, plus the group name and
 * role type. It passes through a Parcel as seven ints followed by two strings, in field order.
 * Getters expose only some flags. canManageReplay and isRoomManage both return roomManage.
 */
package com.lib.config.ui.bean.fansgroup;

import android.os.Parcel;
import android.os.Parcelable;

public class FansGroupPermit implements Parcelable {
    private boolean grantRole; // 授予角色权限
    private boolean groupChange; // 修改公告
    private boolean groupChangeName; // 修改粉丝团名称
    private boolean join;
    private boolean leave;
    private boolean roomHis; // 查看房间历史观看
    private boolean roomManage; // 回看管理权限
    private String groupName;
    private String roleType;

    public boolean canEditGroupName() {
        return groupChangeName;
    }

    public boolean canEditNotice() {
        return groupChange;
    }

    public boolean canGrantRole() {
        return grantRole;
    }

    public boolean canManageReplay() {
        return roomManage;
    }

    public boolean isRoomManage() {
        return roomManage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as 1 or 0 ints. CREATOR turns them back with == 1, so any other int
        // read would become false.
        dest.writeInt(this.grantRole ? 1 : 0);
        dest.writeInt(this.groupChange ? 1 : 0);
        dest.writeInt(this.groupChangeName ? 1 : 0);
        dest.writeInt(this.join ? 1 : 0);
        dest.writeInt(this.leave ? 1 : 0);
        dest.writeInt(this.roomHis ? 1 : 0);
        dest.writeInt(this.roomManage ? 1 : 0);
        dest.writeString(this.groupName);
        dest.writeString(this.roleType);
    }

    public static final Creator<FansGroupPermit> CREATOR = new Creator<FansGroupPermit>() {
        @Override
        public FansGroupPermit createFromParcel(Parcel source) {
            // The fields are filled directly on a default-constructed instance. Reads must follow
            // the write order above: seven flags, then groupName, then roleType.
            FansGroupPermit permit = new FansGroupPermit();
            permit.grantRole = source.readInt() == 1;
            permit.groupChange = source.readInt() == 1;
            permit.groupChangeName = source.readInt() == 1;
            permit.join = source.readInt() == 1;
            permit.leave = source.readInt() == 1;
            permit.roomHis = source.readInt() == 1;
            permit.roomManage = source.readInt() == 1;
            permit.groupName = source.readString();
            permit.roleType = source.readString();
            return permit;
        }

        @Override
        public FansGroupPermit[] newArray(int size) {
            return new FansGroupPermit[size];
        }
    };
}
