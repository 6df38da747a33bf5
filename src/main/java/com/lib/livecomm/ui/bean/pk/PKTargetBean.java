/*
 * Describes one candidate PK opponent room: its id, its user and a popularity value with an
 * optional preformatted text.
 */
package com.lib.livecomm.ui.bean.pk;

import android.text.TextUtils;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.CommonUtils;

public class PKTargetBean {

    private String roomId;
    private UserBean user;
    private String hot;
    private String hotStr;
    private int isPking;

    /**
     * Prefers hotStr when it is non-empty. Otherwise a numeric hot is passed through
     * CommonUtils.handleUnit, and any other hot is returned unchanged.
     */
    public String getHotCount() {
        return TextUtils.isEmpty(hotStr) ? (CommonUtils.isNum(hot) ? CommonUtils.handleUnit(hot + "") : hot) : hotStr;
    }

    public String getRoomId() {
        return roomId;
    }

    public UserBean getUser() {
        return user;
    }
}
