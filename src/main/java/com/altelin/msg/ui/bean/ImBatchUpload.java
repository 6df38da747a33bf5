/*
 * Holds a user bean, readable only through its getter.
 */
package com.altelin.msg.ui.bean;

import com.lib.config.ui.bean.user.UserBean;

public class ImBatchUpload {
    private UserBean user;


    public UserBean getUser() {
        return user;
    }
}
