/*
 * Row of seven equal-width weekday labels from Sunday to Saturday, using the default locale's
 * short names. Equal weights give each label a seventh of the width, matching the seven-column day
 * grid. Weekend labels get a lighter colour.
 */
package com.lib.config.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * 星期标题栏：周日到周六七列，与日历的列对齐
 */
public class MonthLableView extends LinearLayout {

    public MonthLableView(Context context) {
        this(context, null);
    }

    public MonthLableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthLableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // getShortWeekdays is indexed by the Calendar constants SUNDAY = 1 to SATURDAY = 7, with
        // index 0 unused, so weekdays[day] needs no offset.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, padding, 0, padding);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            boolean weekend = day == Calendar.SUNDAY || day == Calendar.SATURDAY;
            label.setTextColor(weekend ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            label.setText(weekdays[day]);
            // Zero width plus weight 1 splits the row evenly.
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
