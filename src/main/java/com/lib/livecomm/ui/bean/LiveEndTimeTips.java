/*
 * Holds a tip time and a tip type read through plain getters.
 */
package com.lib.livecomm.ui.bean;

public class LiveEndTimeTips {
    private int tipTime;
    private int tipType;

    public int getTipTime() {
        return tipTime;
    }

    public int getTipType() {
        return tipType;
    }
}
