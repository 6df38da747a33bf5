package com.lib.config.widget.calendar;

import com.lib.config.widget.calendar.model.CalendarSelectDay;

/**
 * 点击日历中某一天,监听接口
 *
 * @param <K>
 */
@FunctionalInterface
public interface OnCalendarSelectDayListener<K> {
    /**
     * 点击日历中某一天
     *
     * @param calendarSelectDay
     */
    void onCalendarSelectDay(CalendarSelectDay<K> calendarSelectDay);
}
