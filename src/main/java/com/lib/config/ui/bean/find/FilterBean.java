/*
 * Filter option pairing display text key with submitted value vlaue; both are fixed in the
 * constructor, with no setters.
 */
package com.lib.config.ui.bean.find;

/**
 * 筛选项：显示文字 key，提交值 vlaue
 */
public class FilterBean {
    private String key;
    private String vlaue;

    public FilterBean(String key, String vlaue) {
        this.key = key;
        this.vlaue = vlaue;
    }

    public String getKey() {
        return key;
    }

    public String getVlaue() {
        return vlaue;
    }
}
