/*
 * Holds the total withdrawn amount and the list of withdrawal records, exposed through getters
 * whose names differ from the fields.
 */
package com.altelin.me.bean;

import java.util.List;

public class PickRecordTotalBean {

    private String drawSum;

    private List<PickRecordBean> myDraws;

    public String getPickTotal() {
        return drawSum;
    }

    public List<PickRecordBean> getRecordList() {
        return myDraws;
    }
}
