/*
 * A top-level comment carrying two reply collections: an observable list created with the object,
 * and a plain list created on first access.
 */
package com.lib.config.widget.dialog.comment.bean;

import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

public class MainCommentBean extends CommonBaseBean{
    private ObservableArrayList<ChildCommentBean> childList = new ObservableArrayList<>();
    private List<ChildCommentBean> childrenComment;

    public ObservableArrayList<ChildCommentBean> getChildList() {
        return childList;
    }

    public List<ChildCommentBean> getSubComment() {
        if(null == childrenComment){
            childrenComment = new ArrayList<>();
        }
        return childrenComment;
    }

    /**
     * Refills the same list instance, so a list obtained earlier from getSubComment sees the new
     * replies. A null argument makes addAll throw after the clear.
     */
    public void replaceSubComment(List<ChildCommentBean> list){
        getSubComment().clear();
        getSubComment().addAll(list);
    }
}
