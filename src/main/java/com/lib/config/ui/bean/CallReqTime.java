/*
 * Holder for a single request time kept as a string, with a public field and a matching getter and
 * setter.
 */
package com.lib.config.ui.bean;

public class CallReqTime {


    /**
     * reqTime : 4
     */

    public String reqTime;

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }
}
