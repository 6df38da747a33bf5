/*
 * Pairs two hide configurations, list hiding and room cloaking. Its list getters turn a missing
 * config or missing data into a fresh empty list, so callers can iterate without null checks.
 */
package com.altelin.setting.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class NobleHideBean {
    private NobleHideConfigBean listHidden;
    private NobleHideConfigBean roomCloaking;

    public NobleHideConfigBean getListHidden() {
        return listHidden;
    }

    public List<NobleConfigBean> getListHiddenList() {
        if (listHidden == null) return new ArrayList<>();
        if (listHidden.getData() == null) return new ArrayList<>();
        return listHidden.getData();
    }

    public List<NobleConfigBean> getRoomCloakingList() {
        // Each call on missing data returns a new list, so items added to it are not kept.
        if (roomCloaking == null) return new ArrayList<>();
        if (roomCloaking.getData() == null) return new ArrayList<>();
        return roomCloaking.getData();
    }

}
