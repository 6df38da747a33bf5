/*
 * A reply comment that adds a parent id and derives the mentioned user's id and "@"-prefixed name
 * from the inherited atUserInfo.
 */
package com.lib.config.widget.dialog.comment.bean;

import com.lib.config.ui.bean.user.UserBean;

public class ChildCommentBean extends CommonBaseBean {
    private String parentId;

    public String getParentKeyId() {
        return parentId;
    }

    public String getReqId(){
        if(null != atUserInfo){
          return   atUserInfo.getUserId();
        }
        return "";
    }

    /**
     * Like getReqId, this returns an empty string rather than null when no user is mentioned.
     */
    public String getReqName(){
        if(null != atUserInfo){
            return   "@" + atUserInfo.getUserName();
        }
        return "";
    }
}
