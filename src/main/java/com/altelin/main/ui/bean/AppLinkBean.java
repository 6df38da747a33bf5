/*
 * Holds the link code, data id and jump type read for an app link. An empty or null jump type is
 * replaced by "app".
 */
package com.altelin.main.ui.bean;

import android.text.TextUtils;

public class AppLinkBean {

    private String linkCode;

    private String dataId;

    private String jumpType;

    public String getDataId() {
        return dataId;
    }

    public String getJumpType() {
        if(TextUtils.isEmpty(jumpType)){
            // The default is written back into the field, so later reads also return "app".
            jumpType = "app";
        }
        return jumpType;
    }

    public String getLinkCode() {
        return linkCode;
    }

}
