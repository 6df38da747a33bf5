/*
 * Holds one address setting entry with its title, subtitle, description, key, chosen value and
 * option list; of these, only the value has a setter.
 */
package com.altelin.me.bean;

import android.text.TextUtils;

import java.util.List;

public class AddressBean {

    private String desc;
    private String key;
    private String subTitle;
    private String title;
    private String value;
    private List<AddressOptionsBean> options;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<AddressOptionsBean> getOptions() {
        return options;
    }

    /**
     * True only when value is exactly "0"; a null value gives false, since TextUtils.equals treats
     * null as unequal to "0".
     */
    public boolean unSelected() {
        return TextUtils.equals(value, "0");
    }
}
