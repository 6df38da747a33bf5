/*
 * Holds one shared icon and the list of receivable nice ids. Reading the list copies that icon
 * into every entry.
 */
package com.altelin.umanage.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class NiceIdReceiveBean {

    private String icon;
    private List<NiceIdReceiveList> niceIdList;

    public List<NiceIdReceiveList> getNiceIdList() {
        // Stores an empty list in the field, so callers never get null and later calls return the
        // same instance.
        if (niceIdList == null) {
            niceIdList = new ArrayList<>();
        }

        // Every call overwrites each entry's icon with this bean's icon, even when that icon is
        // null.
        for (NiceIdReceiveList list : niceIdList) {
            list.setIcon(icon);
        }

        return niceIdList;
    }
}
