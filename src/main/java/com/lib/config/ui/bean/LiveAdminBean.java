/*
 * Pairs a fans group id with its role groups, each a LiveAdminItemBean; both are returned as
 * stored and may be null.
 */
package com.lib.config.ui.bean;

import java.util.List;

public class LiveAdminBean {

    private String fansGroupId;
    private List<LiveAdminItemBean> fansMembers;

    public String getFansGroupId() {
        return fansGroupId;
    }

    public List<LiveAdminItemBean> getFansMembers() {
        return fansMembers;
    }
}
