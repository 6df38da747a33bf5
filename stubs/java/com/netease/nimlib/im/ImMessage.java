// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications). This file: the message object behind IMMessage / ChatRoomMessage.
package com.netease.nimlib.im;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A message; a sent one is copied for each side that sees it (the receiver's copy carries the
 * attachment parsed back from its JSON).
 */
public class ImMessage implements ChatRoomMessage {

    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    /** P2P receiver (the session id as the sender sees it) */
    private String toAccount;
    private MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private String attachStr;
    private long time;
    private Map<String, Object> remoteExtension;
    private NIMAntiSpamOption antiSpamOption;

    public static ImMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        ImMessage message = new ImMessage();
        message.uuid = UUID.randomUUID().toString().replace("-", "");
        message.sessionId = sessionId;
        message.sessionType = sessionType;
        message.fromAccount = ImCore.get().getAccount();
        message.msgType = msgType;
        message.content = content;
        message.attachment = attachment;
        return message;
    }

    /**
     * Stamps sender and time and serializes the attachment, as a send does.
     */
    void prepareSend(String from) {
        fromAccount = from;
        time = System.currentTimeMillis();
        if (attachment != null) {
            attachStr = attachment.toJson(true);
        }
    }

    /**
     * The copy another side sees: its own session id, the attachment parsed from attachStr.
     */
    ImMessage copyFor(String viewSessionId, boolean parseAttachment) {
        ImMessage copy = new ImMessage();
        copy.uuid = uuid;
        copy.sessionId = viewSessionId;
        copy.sessionType = sessionType;
        copy.fromAccount = fromAccount;
        copy.toAccount = toAccount;
        copy.msgType = msgType;
        copy.content = content;
        copy.attachStr = attachStr;
        copy.attachment = parseAttachment ? ImCore.get().parseAttachment(attachStr) : attachment;
        copy.time = time;
        copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        copy.antiSpamOption = antiSpamOption;
        return copy;
    }

    String getToAccount() {
        return toAccount;
    }

    void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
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
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getAttachStr() {
        return attachStr != null ? attachStr : (attachment != null ? attachment.toJson(false) : null);
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return antiSpamOption;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }
}
