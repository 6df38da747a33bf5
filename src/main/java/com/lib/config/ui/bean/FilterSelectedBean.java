/*
 * Filter option with display text key, submitted value vlaue and a selection flag. Only selected
 * can change after construction, so a list of these can be toggled in place.
 */
package com.lib.config.ui.bean;

/**
 * 可选中的筛选项：显示文字 key，提交值 vlaue
 */
public class FilterSelectedBean {
    private String key;
    private String vlaue;
    private boolean selected;

    public FilterSelectedBean(String key, String vlaue, boolean selected) {
        this.key = key;
        this.vlaue = vlaue;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getVlaue() {
        return vlaue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
