package com.lib.config.widget.calendar.utils;

import android.content.Context;

import java.util.Calendar;

public class Utils {
    /**
     * dip转换px
     *
     * @param context
     * @param dip
     * @return
     */
    public static int dip2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3dip at density 1.5
        // gives 4.5 + 0.5, which is 5.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * sp转换px
     *
     * @param context
     * @param sp
     * @return
     */
    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    /**
     * 获取月份差(忽略时分秒)
     *
     * @param start 开始日历
     * @param end   结束日历
     * @return 月份差
     */
    public static int getMonthDiff(Calendar start, Calendar end) {
        int endYear = end.get(Calendar.YEAR);
        int startYear = start.get(Calendar.YEAR);

        int endMonth = end.get(Calendar.MONTH);
        int startMonth = start.get(Calendar.MONTH);

        if (endYear == startYear && endMonth == startMonth) {
            return 0;
        }
        // Result is end minus start in whole months, signed. Months are 0-based, e.g. start month
        // 10, end month 1 of the next year: year gap 1, less 1 because the end month is smaller,
        // so 0*12 + (1+12-10)%12 = 3.
        int monthDiff = (endYear - startYear);
        if (endMonth < startMonth) {
            monthDiff--;
        }
        monthDiff = monthDiff * 12 + ((endMonth + 12) - startMonth) % 12;
        return monthDiff;
    }

    /**
     * 获取相差天数
     *
     * @param curDate  近的日期
     * @param nextDate 更远的日期
     * @return 相差天数
     */
    public static int getOffectDay(Calendar curDate, Calendar nextDate) {
        int curYear = curDate.get(Calendar.YEAR);
        int nextYear = nextDate.get(Calendar.YEAR);

        int curDay = curDate.get(Calendar.DAY_OF_YEAR);
        int nextDay = nextDate.get(Calendar.DAY_OF_YEAR);

        int dayDiff;
        // Across years, the full length of each year from the earlier date's year up to the later
        // date's year is added. The gap is absolute in every case.
        int yearDiff = curYear - nextYear;
        if (yearDiff != 0) {
            Calendar earlier = (Calendar) (yearDiff > 0 ? nextDate : curDate).clone();
            Calendar later = yearDiff > 0 ? curDate : nextDate;
            dayDiff = later.get(Calendar.DAY_OF_YEAR) - earlier.get(Calendar.DAY_OF_YEAR);
            while (earlier.get(Calendar.YEAR) < later.get(Calendar.YEAR)) {
                dayDiff += earlier.getActualMaximum(Calendar.DAY_OF_YEAR);
                earlier.add(Calendar.YEAR, 1);
            }
        } else {
            dayDiff = Math.abs(curDay - nextDay);
        }
        return dayDiff;
    }
}
