// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications). This file: one entry of an account's session list.
package com.netease.nimlib.im;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

class ImRecentContact implements RecentContact {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgTypeEnum msgType;
    private String content;
    private long time;
    private int unreadCount;

    ImRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    /**
     * Takes the message as the session's last one; an incoming one adds to the unread count.
     */
    void update(ImMessage message, boolean incoming) {
        fromAccount = message.getFromAccount();
        msgType = message.getMsgType();
        content = message.getContent() != null ? message.getContent() : "";
        time = message.getTime();
        if (incoming) {
            unreadCount++;
        }
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }
}
