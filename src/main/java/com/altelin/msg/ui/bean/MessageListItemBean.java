/*
 * Holds the data for one row of a message list: text, two time strings, a count, an avatar
 * resource id, a type, a user bean and an IM recent contact, all set through plain setters. Only
 * the click state is observable, and it is kept in one LiveData instance that starts as false.
 */
package com.altelin.msg.ui.bean;

import androidx.lifecycle.MutableLiveData;

import com.lib.config.ui.bean.user.UserBean;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MessageListItemBean {
    private int avatarResId;
    private String content;
    private int count;
    /**
     * formatTime and time are stored independently; nothing here derives one from the other.
     */
    private String formatTime;
    private String imUserId;
    private String name;
    private String time;
    private String type;
    private UserBean userBean;
    /**
     * Created once with false and never replaced, so observers obtained through getIsClick stay
     * attached across setIsClick calls.
     */
    private MutableLiveData<Boolean> isClick = new MutableLiveData<>(false);
    private RecentContact recentContact;

    public int getAvatarResId() {
        return avatarResId;
    }
    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public String getImUserId() {
        return imUserId;
    }

    public MutableLiveData<Boolean> getIsClick() {
        return isClick;
    }

    public String getName() {
        return name;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setAvatarResId(int avatarResId) {
        this.avatarResId = avatarResId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    /**
     * Writes through MutableLiveData.setValue, which must run on the main thread.
     */
    public void setIsClick(boolean clicked) {
        isClick.setValue(clicked);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
