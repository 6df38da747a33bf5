package com.altelin.me.bean;

/**
 * One privacy toggle: code is the key sent to updatePrivacySettings, value is 1 for on and 0 for
 * off.
 */
public class ShowBean {

    private String code;
    private String title;
    private int value;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
