/*
 * Immutable year-month-day value with a 0-based month, ordered by year, then month, then day. It
 * converts to and from Calendar. The calendar code uses its equals and compareTo to place and draw
 * selections.
 */
package com.lib.config.widget.calendar.model;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历中的一天；month 与 Calendar.MONTH 相同，从 0 开始
 */
public class CalendarDay implements Comparable<CalendarDay> {

    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay from(Calendar calendar) {
        // Takes only the date fields and drops the time of day.
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The day at 00:00 local time.
     */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time of day; set alone would keep the current time.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date toDate() {
        return toCalendar().getTime();
    }

    @Override
    public int compareTo(@NonNull CalendarDay o) {
        if (year != o.year) {
            return year < o.year ? -1 : 1;
        }
        if (month != o.month) {
            return month < o.month ? -1 : 1;
        }
        return Integer.compare(day, o.day);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) o;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // Distinct for valid dates, since day < 32 and month < 12, and consistent with equals.
        return (year * 12 + month) * 32 + day;
    }

    @NonNull
    @Override
    public String toString() {
        // Adds 1 so the printed month is 1-based: month 0 prints as 1.
        return year + "-" + (month + 1) + "-" + day;
    }
}
