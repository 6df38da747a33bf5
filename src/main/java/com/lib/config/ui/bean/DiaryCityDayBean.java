/*
 * Mutable holder for a footprint's city, day and date. All three are kept as strings, with plain
 * getters and setters and no parsing or checks.
 */
package com.lib.config.ui.bean;

/**
 * 足迹的城市、天数与日期
 */
public class DiaryCityDayBean {
    private String city;
    private String day;
    private String date;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
