/*
 * One page of reply comments, with a flag telling whether this page is the last one.
 */
package com.lib.config.widget.dialog.comment.bean;

import java.util.List;

public class ChildCommentRootBean {
    List<ChildCommentBean> list;
    private boolean isLastPage;

    public List<ChildCommentBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }


}
