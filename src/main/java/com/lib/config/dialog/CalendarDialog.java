/*
 * Bottom dialog that shows a scrolling calendar for picking a date range and reports the chosen
 * start and end dates when it closes. iniData passes the pick limit to the calendar and seeds a
 * today-to-tomorrow selection if none exists. initDateRange then fills in a default min/max range
 * and sets up the calendar in range mode. onSelectDayChanged keeps startDate and endDate in step
 * with each tap, and clears endDate while only a first day is picked. dismiss passes both dates to
 * the callback only when both are set. Setters are read in iniData, so they must be called before
 * the dialog's data is initialized.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogCalendarBinding;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.widget.calendar.CalendarViewWrapper;
import com.lib.config.widget.calendar.SelectionMode;
import com.lib.config.widget.calendar.model.CalendarDay;
import com.lib.config.widget.calendar.model.CalendarSelectDay;
import com.lib.config.widget.dialog.base.BaseBttomDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends BaseBttomDialog<DialogCalendarBinding> {

    /**
     * Passed to the calendar view in iniData; stays 0 if setMaxPickDay is never called.
     */
    int maxPickDay;
    private boolean canSelectPastDay;//可选历史时间
    private Date minDate; //允许的最小时间
    private Date maxDate; //允许的最大时间
    /**
     * Mirror the calendar selection; a null endDate means the range is incomplete, and dismiss
     * then skips the callback.
     */
    private Date startDate;
    private Date endDate;
    private CalendarSelectDay<CalendarDay> selectDay;
    private OnDateCallBack dateCallBack;


    public CalendarDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds a new formatter in the default locale on each call; the pattern comes from a string
     * resource.
     */
    private String formatDate(String fmt, Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fmt);
        return simpleDateFormat.format(date);
    }

    /**
     * Calendar.MONTH is 0-based and goes into CalendarDay as is. Adding one day rolls over month
     * and year ends, so on the last day of a year the range ends on the first day of the next
     * year.
     */
    private void initDefaultSelection() {
        selectDay = new CalendarSelectDay<>();
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());

        startDate = instance.getTime();
        CalendarDay today = new CalendarDay(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        selectDay.setFirstSelectDay(today);
        instance.add(Calendar.DAY_OF_MONTH, 1);
        endDate = instance.getTime();
        CalendarDay tomorrow = new CalendarDay(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        selectDay.setLastSelectDay(tomorrow);
    }


    private void initDateRange() {

        // If either bound is missing, both are recomputed.
        if (minDate == null || maxDate == null) {
            Calendar start = Calendar.getInstance();
            // Calendar is lenient, so day 0 of January resolves to the last day of the preceding
            // December, keeping the current time of day.
            start.set(2016, Calendar.JANUARY, 0);
            minDate = start.getTime();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, +1);
            Date yearLater = end.getTime();
            int month = yearLater.getMonth();
            // getMonth is 0-based, so adding 11 minus it moves to December. For example, a month
            // of 2 (March) gets 9 added, giving December of the year after now.
            end.add(Calendar.MONTH, 11 - month);
            maxDate = end.getTime();
        }

        //初始化日历日期

        CalendarViewWrapper.CalendarBuilder builder = CalendarViewWrapper.wrap(mBinding.calendarView);
        builder.setDateRange(minDate, maxDate);
        builder.setCalendarSelectDay(selectDay);

        builder.setCanSelectionOfPastDay(canSelectPastDay);
        builder.setSelectionMode(SelectionMode.RANGE);
        builder.setStick(false);
        builder.setShowMonthTitleView(true);
        builder.setOnCalendarSelectDayListener(model -> onSelectDayChanged(model));
        builder.setMonthTitleViewCallBack((position, model) -> createMonthTitleView(position, model));
        builder.display();
        // covertToPosition returns -1 when the first selected day has no position, and then no
        // scroll happens.
        int pos = mBinding.calendarView.covertToPosition(this.selectDay.getFirstSelectDay());
        if (pos != -1) {
            mBinding.calendarView.scrollToPosition(pos);
        }

    }


    private void onSelectDayChanged(CalendarSelectDay model) {
        Object firstSelectDay = model.getFirstSelectDay();
        Object lastSelectDay = model.getLastSelectDay();

        if (firstSelectDay != null) {
            CalendarDay calendarDay = (CalendarDay) firstSelectDay;
            startDate = calendarDay.toDate();

        }

        // The title is visible only while the range still lacks an end day.
        mBinding.titleView.setVisibility(lastSelectDay == null ? View.VISIBLE : View.GONE);
        if (lastSelectDay != null) {
            CalendarDay calendarDay = (CalendarDay) lastSelectDay;
            endDate = calendarDay.toDate();
        } else {
            // Clearing endDate stops dismiss from reporting a half-picked range.
            endDate = null;
        }
    }


    /**
     * Inflated with no parent for each month header; a null date leaves the layout's default text.
     */
    private View createMonthTitleView(int position, Date date) {
        View viewGroup = View.inflate(mContext, R.layout.layout_calendar_month_title, null);
        TextView tvTitle = viewGroup.findViewById(R.id.tv_month_title);
        if (date != null) {
            String strDate = formatDate(mContext.getString(R.string.calendar7), date);
            tvTitle.setText(strDate);
        }

        return viewGroup;
    }

    public CalendarDialog setCanSelectPastDay(boolean selectPastDay) {
        canSelectPastDay = selectPastDay;
        return this;
    }

    public CalendarDialog setMaxPickDay(int maxPickDay) {
        this.maxPickDay = maxPickDay;
        return this;
    }

    public CalendarDialog setOnDateCallBack(OnDateCallBack onDateCallBack) {
        this.dateCallBack = onDateCallBack;
        return this;
    }


    @Override
    public void dismiss() {
        // The callback runs after the base dismiss on every path through this override. If the
        // user never changed the selection, it receives today and tomorrow.
        super.dismiss();
        if (dateCallBack != null) {
            if (startDate != null && endDate != null) {
                dateCallBack.onDateSelected(this, startDate, endDate);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_calendar;
    }

    @Override
    protected int initViewModeId() {
        return BR.dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 80% of the screen height.
        return (int) (DisplayUtil.getScreenHeight() * 0.80d);
    }


    @Override
    protected void iniData() {
        mBinding.calendarView.setMaxPickDay(maxPickDay);
        // An existing selection is kept, so only the first initialization seeds today to tomorrow.
        if (selectDay == null) {
            initDefaultSelection();
        }
        initDateRange();
    }


    @Override
    protected void onBindClink(View v) {
        super.onBindClink(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public interface OnDateCallBack {
        void onDateSelected(CalendarDialog dialog, Date date1, Date date2);
    }
}
