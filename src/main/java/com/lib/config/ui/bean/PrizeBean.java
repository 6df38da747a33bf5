/*
 * Holds a prize's name, icon and numeric value, set once through the constructor and read through
 * getters.
 */
package com.lib.config.ui.bean;

public class PrizeBean {
    String name;
    String icon;
    int dataValue;

    public PrizeBean(String name, String icon, int dataValue) {
        this.name = name;
        this.icon = icon;
        this.dataValue = dataValue;
    }

    public int getDataValue() {
        return dataValue;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
