/*
 * Holds a replay's total comment count and the list of comments loaded with it.
 */
package com.evvitra.live_replay.ui.bean;

import java.util.List;

public class ReplayCommentTotalBean {
    private int commentCount;
    private List<ReplayCommentBean> avComments;

    public int getCommentCount() {
        return commentCount;
    }

    public List<ReplayCommentBean> getCommentList() {
        return avComments;
    }

}
