/*
 * Describes one role in an admin list: the role type and its display name, a member count, the cap
 * on that count, and the users themselves. Nothing here keeps memberCount in step with
 * userInfoList or checks it against roleMaxCount. The setters overwrite values as given, and the
 * user list has no setter.
 */
package com.lib.config.ui.bean;

import com.lib.config.ui.bean.user.UserBean;

import java.util.List;

public class LiveAdminItemBean {
    private String roleType;//角色分类
    private int memberCount;//个数
    private int roleMaxCount;//该身份数量总数限制
    private List<UserBean> userInfoList;
    private String roleTypeName;//角色分类名称

    public int getMemberCount() {
        return memberCount;
    }

    public int getRoleMaxCount() {
        return roleMaxCount;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public List<UserBean> getUserInfoList() {
        return userInfoList;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setRoleMaxCount(int roleMaxCount) {
        this.roleMaxCount = roleMaxCount;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setRoleTypeName(String roleTypeName) {
        this.roleTypeName = roleTypeName;
    }
}
