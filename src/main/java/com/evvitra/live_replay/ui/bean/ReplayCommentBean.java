/*
 * Holds one replay comment: its id, text, author and preformatted creation time. isSelf checks
 * whether the author is the logged-in account.
 */
package com.evvitra.live_replay.ui.bean;

import com.lib.config.manager.AccountManager;
import com.lib.config.ui.bean.user.UserBean;

public class ReplayCommentBean {


    private String tid;
    private String replyMsg;
    private UserBean commentUser;
    private String formatCreateTime;

    public String getId() {
        return tid;
    }

    public String getComment() {
        return replyMsg;
    }

    public UserBean getCommentUserBean() {
        return commentUser;
    }

    public boolean isSelf() {
        // Requires commentUser to be set, because its user id is read directly and passed to
        // AccountManager for the comparison.
        return AccountManager.getInstance().isCurrentUser(commentUser.getUserId());
    }

    public String getCommentTime() {
        return formatCreateTime;
    }
}
