/*
 * Fluent builder for CalendarView. wrap returns a builder bound to one view, and each setter only
 * records a value and returns the builder. display passes all the values to the view's configure
 * in one call. Nothing reaches the view before display, so later setter calls have no effect until
 * display runs again, and each display rebuilds the view's months.
 */
package com.lib.config.widget.calendar;

import com.lib.config.widget.calendar.model.CalendarDay;
import com.lib.config.widget.calendar.model.CalendarSelectDay;

import java.util.Date;

/**
 * 日历配置：CalendarViewWrapper.wrap(calendarView) 得到构建器，设置后 display() 显示
 */
public class CalendarViewWrapper {

    /**
     * Private, so the class is reached only through wrap.
     */
    private CalendarViewWrapper() {
    }

    public static CalendarBuilder wrap(CalendarView calendarView) {
        return new CalendarBuilder(calendarView);
    }

    public static class CalendarBuilder {

        private final CalendarView calendarView;
        private Date minDate;
        private Date maxDate;
        private CalendarSelectDay<CalendarDay> calendarSelectDay;
        private boolean canSelectionOfPastDay;
        /**
         * configure turns a null mode back into single selection, so passing null here gives the
         * default.
         */
        private SelectionMode selectionMode = SelectionMode.SINGLE;
        private boolean stick;
        private boolean showMonthTitleView = true;
        private OnCalendarSelectDayListener<CalendarDay> onCalendarSelectDayListener;
        private MonthTitleViewCallBack monthTitleViewCallBack;

        CalendarBuilder(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        /**
         * Either bound may be null; configure then uses now for the minimum and the minimum for
         * the maximum.
         */
        public CalendarBuilder setDateRange(Date minDate, Date maxDate) {
            this.minDate = minDate;
            this.maxDate = maxDate;
            return this;
        }

        /**
         * The view uses this object as its live selection, so the caller sees each later tap in
         * it.
         */
        public CalendarBuilder setCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
            this.calendarSelectDay = calendarSelectDay;
            return this;
        }

        public CalendarBuilder setCanSelectionOfPastDay(boolean canSelectionOfPastDay) {
            this.canSelectionOfPastDay = canSelectionOfPastDay;
            return this;
        }

        public CalendarBuilder setSelectionMode(SelectionMode selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        /**
         * Whether month titles stick to the top while scrolling.
         */
        public CalendarBuilder setStick(boolean stick) {
            this.stick = stick;
            return this;
        }

        public CalendarBuilder setShowMonthTitleView(boolean showMonthTitleView) {
            this.showMonthTitleView = showMonthTitleView;
            return this;
        }

        public CalendarBuilder setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
            this.onCalendarSelectDayListener = listener;
            return this;
        }

        public CalendarBuilder setMonthTitleViewCallBack(MonthTitleViewCallBack monthTitleViewCallBack) {
            this.monthTitleViewCallBack = monthTitleViewCallBack;
            return this;
        }

        /**
         * Returns the same view that was wrapped, now configured.
         */
        public CalendarView display() {
            calendarView.configure(minDate, maxDate, calendarSelectDay, canSelectionOfPastDay, selectionMode, stick,
                    showMonthTitleView, onCalendarSelectDayListener, monthTitleViewCallBack);
            return calendarView;
        }
    }
}
