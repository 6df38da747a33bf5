/*
 * Describes a room-closed notice as a routine sub-attachment with type "2" and sub-type "24". Its
 * main data is the close reason code, which falls back to "0" when the server sent none.
 */
package com.lib.livecomm.attach;

import com.lib.config.ui.bean.user.UserBean;

public class RoutineLiveOverAttach extends BaseSubAttach {

    private String roomId;
    private String user_id;
    private String code;
    private String type;
    private String closeReasonCode;
    private UserBean fromUser;

    //房间关闭原因
    public String getCloseReasonCode() {
        // A missing reason is replaced by "0" and stored, so this and every later call return a
        // non-null code.
        if (closeReasonCode == null) {
            closeReasonCode = "0";
        }
        return closeReasonCode;
    }

    @Override
    public UserBean getFromUser() {
        return null;
    }

    @Override
    public int getFansType() {
        return 0;
    }

    @Override
    public String getSubType() {
        return "24";
    }

    @Override
    public String getType() {
        return "2";
    }

    @Override
    public String getContent() {
        return null;
    }
}
