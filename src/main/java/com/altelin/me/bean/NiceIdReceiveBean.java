/*
 * Holds a list of nice ids to claim together with one shared icon, which is copied onto every list
 * item each time the list is read.
 */
package com.altelin.me.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 领取喵喵号
 */
public class NiceIdReceiveBean {

    /**
     * 喵喵号图标，赋给列表中的每一项
     */
    private String icon;
    /**
     * 喵喵号集合
     */
    private List<NiceIdReceiveList> niceIdList;

    /**
     * A null list is replaced by an empty one stored back in the field. Every call then stamps the
     * shared icon on each item, overwriting any icon set on an item earlier.
     */
    public List<NiceIdReceiveList> getNiceIdList() {

        if (niceIdList == null) {
            niceIdList = new ArrayList<>();
        }

        for (NiceIdReceiveList idList : niceIdList) {
            idList.setIcon(icon);
        }
        return niceIdList;
    }
}
