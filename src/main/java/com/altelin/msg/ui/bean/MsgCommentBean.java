package com.altelin.msg.ui.bean;

import com.lib.config.widget.dialog.comment.bean.CommonBaseBean;

public class MsgCommentBean extends CommonBaseBean {
    private String imageUrl;
    private String parentId;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads the parentId field even though the getter is named ParentKeyId.
     */
    public String getParentKeyId() {
        return parentId;
    }
}
