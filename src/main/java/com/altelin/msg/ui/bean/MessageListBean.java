/*
 * Carries two lists of message list items, a head list and a main list, exposed only through
 * getters.
 */
package com.altelin.msg.ui.bean;

import java.util.List;

public class MessageListBean {
    private List<MessageListItemBean> headMsgs;
    private List<MessageListItemBean> msgs;

    public List<MessageListItemBean> getHeadMsgs() {
        return headMsgs;
    }

    public List<MessageListItemBean> getMsgs() {
        return msgs;
    }
}
