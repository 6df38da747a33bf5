/*
 * Holds one system message: sender details, content, type, send time and method, a withdrawn flag,
 * a jump target with its type, related ids, a title and an attached live-room bean. Every field
 * has a matching getter, and all but the room bean also have setters.
 */
package com.altelin.msg.ui.bean;

import com.lib.config.ui.bean.RoomBaseBean;

public class SystemMsgBean {

    private String fromUserHeadPicture;
    private String fromUserId;
    /**
     * The sender level is a string like the other sender fields, so any numeric comparison needs
     * parsing by the caller.
     */
    private String fromUserLevel;
    private String fromUserName;
    /**
     * The identifiers keyId, productionId, scheduleId and userId are stored as given, with no
     * validation.
     */
    private String keyId;
    private String msgContent; // 消息内容
    private String msgType;// 消息类型
    private String productionId;
    /**
     * Kept as a string flag; nothing in this bean interprets its value.
     */
    private String retractFlg;// 是否撤回
    private String scheduleId;
    /**
     * sendTime is a plain string; no parsing or formatting happens here.
     */
    private String sendTime;
    private String sendType;// 发送方式
    private String skipInfo;// 跳转路径
    /**
     * Unlike the other message fields this is an int, so it reads 0 when never set.
     */
    private int skipType;

    /**
     * Package-private with no setter: code outside this package can read it through getData but
     * cannot assign it.
     */
    RoomBaseBean data; // 直播间

    private String title;
    private String userId;

    public RoomBaseBean getData() {
        return data;
    }

    public String getFromUserHeadPicture() {
        return fromUserHeadPicture;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserLevel() {
        return fromUserLevel;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getProductionId() {
        return productionId;
    }

    public String getRetractFlg() {
        return retractFlg;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSkipInfo() {
        return skipInfo;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setFromUserHeadPicture(String fromUserHeadPicture) {
        this.fromUserHeadPicture = fromUserHeadPicture;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserLevel(String fromUserLevel) {
        this.fromUserLevel = fromUserLevel;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public void setRetractFlg(String retractFlg) {
        this.retractFlg = retractFlg;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSkipInfo(String skipInfo) {
        this.skipInfo = skipInfo;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
