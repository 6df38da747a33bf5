package com.altelin.setting.ui.bean;

/**
 * The user's own private message config: price, reply type (customReply / defaultReply) and the
 * custom reply text.
 */
public class UserConfigPriceBean {

    private String messageCoin;
    private String msgType;
    private String msg;

    public String getMessageCoin() {
        return messageCoin;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMessageCoin(String messageCoin) {
        this.messageCoin = messageCoin;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
