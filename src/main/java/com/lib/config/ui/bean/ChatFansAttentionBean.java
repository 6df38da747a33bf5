/*
 * User entry in a fans or following list whose fields may arrive under alternative names. The
 * getters pick the first non-empty name, and getUserBean builds a UserBean from them once.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;

public class ChatFansAttentionBean {

    private UserBean userInfo;
    public String sex;
    public String headPicture;
    public String userId;
    public String userName;
    public String username;
    public String avatar;
    public String subscribe;
    //是否在开启视频通话
    public String hasAvLive;
    public String avatarSkin;

    public String getAvatar() {
        // headPicture wins over avatar; an empty string is returned when neither is set.
        if (!TextUtils.isEmpty(headPicture))
            return headPicture;
        if (!TextUtils.isEmpty(avatar))
            return avatar;
        return "";
    }

    public String getAvatarSkin() {
        return avatarSkin;
    }

    public String getSex() {
        return sex;
    }

    public String getSubscribe() {
        return subscribe;
    }

    // 转换为 UserBean
    public UserBean getUserBean() {
        // Built only on the first call and cached afterwards, so later changes to the public
        // fields are not copied into the returned UserBean.
        if (userInfo == null) {
            userInfo = new UserBean();
            userInfo.setUserId(getUserId());
            userInfo.setUserName(getUsername());
            userInfo.setHasAvLive(isHasAvLive());
            userInfo.setAvatar(getAvatar());
        }
        return userInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        // username wins over userName; an empty string is returned when both are empty.
        if (!TextUtils.isEmpty(username))
            return username;
        if (!TextUtils.isEmpty(userName))
            return userName;
        return "";
    }

    public boolean isHasAvLive() {
        if (TextUtils.isEmpty(hasAvLive)) {
            return userInfo != null && userInfo.isLiving();
        } else {
            // Only the strings true and 1 count as live, and any other non-empty value is false.
            // An empty value defers to userInfo.isLiving(), or false when userInfo is null.
            return "true".equals(hasAvLive) || "1".equals(hasAvLive);
        }
    }
}
