/*
 * Parcelable state of a paid private chat with one user: pay, delete and warning flags stored as
 * ints, counts, a message status string, the other user's details and tips. Boolean getters
 * compare the int flags with 1 and the status with the literal reback. isNeedShowState combines
 * the returned-message check with a positive countdown. Setters let callers mark a message
 * returned, change the countdown and record the origin user, while writeToParcel and the Parcel
 * constructor move all fifteen fields in one fixed order.
 */
package com.lib.config.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class ChatPayStateBean implements Parcelable {

    // 是否已付费，1为已付费
    private int hasPay;
    // 是否已删除，1为已删除
    private int hasDel;
    // 是否需要防诈提示，1为需要
    private int fraudWarning;
    // 免费次数
    private int freeCount;
    // 付费金币数
    private int payCoins;
    // 倒计时
    private int countdown;
    /**
     * Set only through setActiveBuy and kept across parceling as a single byte.
     */
    private boolean activeBuy;
    // 消息状态，reback 表示退回
    private String messageStatus;
    // 接口返回的私聊的 userId
    private String resultToUserId;
    // 对方头像和昵称
    private String toUserAvatar;
    private String toUserNickname;
    // 未登录提示
    private String notLoginTips;
    // 私信规则提示
    private String privateMsgTip;
    // 来源的userId
    private String originUserId;
    private String originUsername;

    /**
     * Read order must stay identical to writeToParcel: six ints, one byte for activeBuy, then
     * eight strings.
     */
    protected ChatPayStateBean(Parcel in) {
        hasPay = in.readInt();
        hasDel = in.readInt();
        fraudWarning = in.readInt();
        freeCount = in.readInt();
        payCoins = in.readInt();
        countdown = in.readInt();
        activeBuy = in.readByte() != 0;
        messageStatus = in.readString();
        resultToUserId = in.readString();
        toUserAvatar = in.readString();
        toUserNickname = in.readString();
        notLoginTips = in.readString();
        privateMsgTip = in.readString();
        originUserId = in.readString();
        originUsername = in.readString();
    }

    public int getCountdown() {
        return countdown;
    }

    // 对方昵称
    public String getToUserNickname() {
        return toUserNickname;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public int getPayCoins() {
        return payCoins;
    }

    public boolean hasPay(){
        // Only 1 counts as paid; 0 or any other value is unpaid.
        return hasPay == 1;
    }

    // 是否删除了该用户
    public boolean hasDel() {
        return hasDel == 1;
    }

    // 防诈弹框
    public boolean needShowWarning() {
        return fraudWarning == 1;
    }

    // 是否需要显示状态
    public boolean isNeedShowState() {
        // True when the message was returned or a countdown is still running. With messageStatus
        // null, countdown 30 gives true and countdown 0 gives false.
        return isReturnBack() || countdown > 0;
    }

    // 聊天用户ID
    public String getChatUserId() {
        return resultToUserId;
    }

    // 提示规则
    public String getRuleTip() {
        return privateMsgTip;
    }

    // 来源ID  originUserId
    public String getOriginUserId() {
        return originUserId;
    }

    public String getOriginUsername() {
        return originUsername;
    }

    // 标记为退回
    public void setReturnBack() {
        // Writes the same literal that isReturnBack compares against, so the two must change
        // together.
        this.messageStatus = "reback";
    }

    // 设置来源用户的ID和名称
    public void setOriginUserData(String originUserId, String originUsername) {
        this.originUserId = originUserId;
        this.originUsername = originUsername;
    }

    public void setActiveBuy(boolean activeBuy) {
        this.activeBuy = activeBuy;
    }

    public boolean isActiveBuy() {
        return activeBuy;
    }

    public void setCountdown(int countdown) {
        // A value of 0 or less stops isNeedShowState from reporting a running countdown, unless
        // the message is marked returned.
        this.countdown = countdown;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    // 是否需要显示退回提示
    public boolean isReturnBack() {
        // Calling equals on the constant keeps a null status from throwing; null reads as not
        // returned.
        return "reback".equals(messageStatus);
    }

    @Nullable
    public String getNotLoginTips() {
        return notLoginTips;
    }

    public boolean hasNotLoginTips() {
        // Null and empty both count as having no tip.
        return !TextUtils.isEmpty(notLoginTips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hasPay);
        dest.writeInt(this.hasDel);
        dest.writeInt(this.fraudWarning);
        dest.writeInt(this.freeCount);
        dest.writeInt(this.payCoins);
        dest.writeInt(this.countdown);
        // activeBuy is written as one byte, 1 or 0, which the constructor reads back with a
        // non-zero test.
        dest.writeByte(this.activeBuy ? (byte) 1 : (byte) 0);
        dest.writeString(this.messageStatus);
        dest.writeString(this.resultToUserId);
        dest.writeString(this.toUserAvatar);
        dest.writeString(this.toUserNickname);
        dest.writeString(this.notLoginTips);
        dest.writeString(this.privateMsgTip);
        dest.writeString(this.originUserId);
        dest.writeString(this.originUsername);
    }

    public static final Creator<ChatPayStateBean> CREATOR = new Creator<ChatPayStateBean>() {
        @Override
        public ChatPayStateBean createFromParcel(Parcel source) {
            return new ChatPayStateBean(source);
        }

        @Override
        public ChatPayStateBean[] newArray(int size) {
            return new ChatPayStateBean[size];
        }
    };
}
