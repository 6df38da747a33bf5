/*
 * Shows the platform date dialog pre-set from a Calendar. It reports the choice to a listener with
 * a one-based month, or reports a cancel when the dialog is cancelled.
 */
package com.lib.config.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择框
 */
public class DatePickerUtils {

    public interface OnDatePickerListener {
        /**
         * @param month 1-12
         */
        void onConfirm(int year, int month, int day);

        void onCancel();
    }

    /**
     * 显示日期选择框，初始为 calendar 的日期；返回其中的 DatePicker 以便设置可选范围
     */
    public static DatePicker showDatePickerDialog(Context context, String title, Calendar calendar, OnDatePickerListener listener) {
        DatePickerDialog dialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> {
                    if (listener != null) {
                        // DatePicker months run from 0 to 11, so adding 1 gives the documented 1
                        // to 12; picking March reports 3.
                        listener.onConfirm(year, month + 1, dayOfMonth);
                    }
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
        // The picker is returned after show, so callers can still set minimum and maximum dates on
        // the visible dialog.
        return dialog.getDatePicker();
    }
}
