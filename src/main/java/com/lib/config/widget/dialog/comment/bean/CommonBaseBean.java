/*
 * Holds the fields shared by main comments and replies: author, mentioned user, content, time,
 * location and media kind. Most getters return fields directly. The author getters fall back to an
 * empty string when userInfo is null. The time and media getters choose between values or compare
 * them.
 */
package com.lib.config.widget.dialog.comment.bean;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;

public class CommonBaseBean {
    /**
     * It may be null, meaning no user is mentioned; ChildCommentBean's getters check for that.
     */
    public UserBean atUserInfo;
    private String dataId;
    private int commentLevel;
    private String commentType;
    private String commentSubType;//1图片 2视频 3音频
    private String commentId;
    private String commentLoc;
    private String createTime;
    private String createTimeStr;
    private String content;
    private boolean ifAt;

    private boolean isLastPage;

    private UserBean userInfo;

    public UserBean getAtUserInfo() {
        return atUserInfo;
    }

    public String getCommentContent() {
        return content;
    }


    public String getCommentLoc() {
        return commentLoc;
    }

    /**
     * Prefers the preformatted createTimeStr and falls back to the raw createTime only when that
     * is null or empty. For example, createTimeStr "" with createTime "x" gives "x".
     */
    public String getCommentTime() {
        return TextUtils.isEmpty(createTimeStr) ? createTime : createTimeStr;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getDataId() {
        return dataId;
    }

    /**
     * Returns "" when userInfo is null; getFromUserId reads the same field the same way.
     */
    public String getFromId() {
        if (null != userInfo) {
            return userInfo.getUserId();
        }
        return "";
    }

    public String getFromName() {
        if (null != userInfo) {
            return userInfo.getUserName();
        }
        return "";
    }

    public String getFromPicture() {
        if (null != userInfo) {
            return userInfo.getAvatarUrl();
        }
        return "";
    }


    public String getFromUserId() {
        if (null != userInfo) {
            return userInfo.getUserId();
        }
        return "";
    }

    public String getKeyId() {
        return commentId;
    }

    /**
     * Only level 2 counts as a reply; any other value, including the default 0, gives false.
     */
    public boolean isChildComment() {
        return commentLevel == 2;
    }

    public boolean isIfAt() {
        return ifAt;
    }

    /**
     * TextUtils.equals accepts null, so a null commentSubType makes isImg, isVideo and isVoice all
     * false rather than throwing.
     */
    public boolean isImg(){
        return TextUtils.equals("1",commentSubType);
    }

    public boolean isVideo(){
        return TextUtils.equals("2",commentSubType);
    }


    public boolean isLastPage() {
        return isLastPage;
    }


    public boolean isVoice() {
        return TextUtils.equals("3",commentSubType);
    }


}
