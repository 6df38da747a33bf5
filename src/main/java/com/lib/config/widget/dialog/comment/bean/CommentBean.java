/*
 * The top-level comment result: a total count plus the main comments it carries.
 */
package com.lib.config.widget.dialog.comment.bean;

import java.util.List;

public class CommentBean {

    private int totalCommentCount;
    private List<MainCommentBean> list;

    public int getCommentCount() {
        return totalCommentCount;
    }

    public List<MainCommentBean> getCommentList() {
        return list;
    }

}
