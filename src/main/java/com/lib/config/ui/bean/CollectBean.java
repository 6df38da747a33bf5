/*
 * Plain holder for two ints, checked and count, with a getter and a setter for each.
 */
package com.lib.config.ui.bean;

public class CollectBean {

    /**
     * checked : 0
     * count : 0
     */

    private int checked;
    private int count;

    public int getChecked() {
        return checked;
    }

    public int getCount() {
        return count;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
