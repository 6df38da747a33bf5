/*
 * Generic RxBus event payload: an int type code, as sent by RxBus.post(int), plus an optional
 * object that stays null when the one-argument constructor is used.
 */
package com.lib.config.rxbus;

public class RxBusCommonBean {
    public Object obj;
    public int enterType;

    public int getEnterType() {
        return enterType;
    }

    public Object getObj() {
        return obj;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public RxBusCommonBean(int enterType) {
        this.enterType = enterType;
    }


    public RxBusCommonBean(int enterType, Object obj) {
        this.enterType = enterType;
        this.obj = obj;
    }
}
