/*
 * Holds a month card alert flag as an int and a url, both with getters and setters.
 */
package com.altelin.me.bean;

public class MonthCardBean {

    private int isAlert;
    private String url;

    public int getIsAlert() {
        return isAlert;
    }

    public String getUrl() {
        return url;
    }

    public void setIsAlert(int isAlert) {
        this.isAlert = isAlert;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
