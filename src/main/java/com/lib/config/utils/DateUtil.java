/*
 * Formats, parses and compares dates in the device's default time zone and locale. Each format or
 * parse call builds a new SimpleDateFormat, and the duration helpers turn second counts into
 * clock-style strings with zero-padded fields.
 */
package com.lib.config.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期时间工具
 */
public class DateUtil {

    public static String getFormatTimeStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A null date gives an empty string instead of throwing.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒时间戳格式化
     */
    public static String getFormatTimeStr(long millis, String pattern) {
        return getFormatTimeStr(new Date(millis), pattern);
    }

    /**
     * 按格式解析，失败返回 null
     */
    public static Date toDate(String dateStr, String pattern) {
        try {
            // Only ParseException is caught, so an invalid pattern still throws
            // IllegalArgumentException from the SimpleDateFormat constructor.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            KLog.e("toDate fail: " + dateStr);
            return null;
        }
    }

    /**
     * 今天起第 days 天的日期（负数为之前）
     */
    public static Date getRangeDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over months and years, and the time of day stays the
        // current time.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * 两个日期相差的天数（按日历日）
     */
    public static int daysBetween(Date start, Date end) {
        // Both ends are moved to midnight first, so 23:00 on day 1 to 01:00 on day 3 counts 2
        // days; an end before the start gives a negative count.
        return (int) TimeUnit.MILLISECONDS.toDays(startOfDay(end) - startOfDay(start));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding the zone and DST offsets maps local midnight onto the same clock time in UTC, so
        // differences are whole multiples of 24 hours even when one end falls in daylight saving
        // time.
        return calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    }

    /**
     * 毫秒时长 -> mm:ss，满一小时为 HH:mm:ss
     */
    public static String getTimeStrFromMillisecond(long millisecond) {
        return getTimeStrFromSecond(millisecond / 1000);
    }

    /**
     * 秒时长 -> mm:ss，满一小时为 HH:mm:ss
     */
    public static String getTimeStrFromSecond(long second) {
        // Example: 3725 seconds is 1 h, 2 min and 5 s, giving "01:02:05"; 125 seconds has no hour
        // and gives "02:05".
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, sec);
    }

    /**
     * 倒计时秒数 -> "N天 HH:mm:ss"，不足一天为 HH:mm:ss
     */
    public static String getDateStrFromSecond(long second, String dayUnit) {
        // Example: 90061 seconds is 1 day with 3661 s left, giving "1" plus dayUnit plus "
        // 01:01:01".
        long day = second / 86400;
        long rest = second % 86400;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        if (day > 0) {
            return day + dayUnit + " " + time;
        }
        return time;
    }

    /**
     * 消息时间：今天显示时分，今年显示月日，更早显示年月日
     */
    public static String getDateToString(Context context, long time) {
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        // Both year and day-of-year must match for today; the same date last year falls through to
        // the full year-month-day form.
        if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
                // The today format follows the device's 24-hour setting.
                return getFormatTimeStr(time, DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a");
            }
            return getFormatTimeStr(time, "MM-dd");
        }
        return getFormatTimeStr(time, "yyyy-MM-dd");
    }
}
