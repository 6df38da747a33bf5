/*
 * Plain mutable holder of a first and a last value. It checks nothing, so ordering and null rules
 * come from whoever sets them, such as CalendarView.
 */
package com.lib.config.widget.calendar.model;

/**
 * 日历的选择：单选只有第一天，范围选择为第一天到最后一天
 *
 * @param <K> type of a day
 */
public class CalendarSelectDay<K> {

    private K firstSelectDay;
    private K lastSelectDay;

    public K getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(K firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }

    public K getLastSelectDay() {
        return lastSelectDay;
    }

    public void setLastSelectDay(K lastSelectDay) {
        this.lastSelectDay = lastSelectDay;
    }
}
