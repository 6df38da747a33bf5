/*
 * Holds a sender nickname and message text, set once in the constructor and read only through
 * getters.
 */
package com.lib.livecomm.ui.bean;

public class MsgBean {
    private String nickName;
    private String content;

    public MsgBean(String nickName, String content) {
        this.nickName = nickName;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }
}
