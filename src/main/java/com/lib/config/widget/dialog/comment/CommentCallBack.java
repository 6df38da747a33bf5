package com.lib.config.widget.dialog.comment;

import com.lib.config.widget.dialog.comment.bean.ChildCommentBean;
import com.lib.config.widget.dialog.comment.bean.CommentBean;
import com.lib.config.widget.dialog.comment.bean.MainCommentBean;

import java.util.List;

/**
 * 评论通知
 */
public interface CommentCallBack {

    /**
     * 请求一级评论成功
     */
    void requestCommentListSuccess(CommentBean commentBean);


    /**
     * 发送一级评论成功
     */
    void sendMainCommentSuccess();


    /**
     * 请求二级评论成功
     */
    void requestChildCommentListSuccess(List<ChildCommentBean> pageBean, CommentMoreView commentMoreView);


    /**
     * 发送二级评论成功
     */
    void sendChildCommentSuccess(ChildCommentBean childCommentBean);


    /**
     * 删除评论成功
     */
    void delSuccess(boolean isMain, MainCommentBean mainCommentBean, ChildCommentBean childCommentBean);


}
