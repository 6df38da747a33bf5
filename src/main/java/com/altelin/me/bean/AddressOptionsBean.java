package com.altelin.me.bean;

/**
 * One option of an address select box. key and value are submitted as they are; select marks the
 * chosen option.
 */
public class AddressOptionsBean {

    private String desc;
    private String key;
    private String title;
    private String value;
    private boolean select;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
