/*
 * Scrolling calendar built on a vertical RecyclerView with one item per month. configure
 * normalises the date bounds, stores the selection object and options, and installs the adapter,
 * so no months exist before it runs. Each item holds an optional title view from the callback and
 * a MonthDaysView that draws the days and turns a tap into onDayClick. onDayClick changes the
 * shared CalendarSelectDay, rebinds all months and notifies the listener. Every MonthDaysView
 * reads that same selection while drawing.
 */
package com.lib.config.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.calendar.model.CalendarDay;
import com.lib.config.widget.calendar.model.CalendarSelectDay;
import com.lib.config.widget.calendar.utils.Utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历：按月纵向排列，每月一个标题和七列的日期格
 * <p>
 * Set up through {@link CalendarViewWrapper}. A tap on a selectable day updates the selection
 * (single: that day; range: first tap the start, second tap a later day the end, a tap on an
 * earlier day or after a full range starts again) and reports it to the listener.
 */
public class CalendarView extends RecyclerView {

    /**
     * Inclusive bounds for both selection and the month list; both are null until configure runs.
     */
    private CalendarDay mMinDay;
    private CalendarDay mMaxDay;
    /**
     * Captured when configure runs, so past-day checks use that day rather than the date at tap
     * time.
     */
    private CalendarDay mToday;
    /**
     * When the builder was given a selection, this is the caller's own object, so the caller sees
     * each change.
     */
    private CalendarSelectDay<CalendarDay> mSelectDay = new CalendarSelectDay<>();
    private SelectionMode mSelectionMode = SelectionMode.SINGLE;
    private boolean mCanSelectPastDay;
    private boolean mStick;
    private boolean mShowMonthTitleView = true;
    private int mMaxPickDay;
    private OnCalendarSelectDayListener<CalendarDay> mListener;
    private MonthTitleViewCallBack mMonthTitleViewCallBack;
    private int mMonthCount;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    /**
     * Longest range in days that can be picked; 0 for no limit.
     */
    public void setMaxPickDay(int maxPickDay) {
        this.mMaxPickDay = maxPickDay;
    }

    void configure(Date minDate, Date maxDate, CalendarSelectDay<CalendarDay> selectDay, boolean canSelectPastDay,
                   SelectionMode selectionMode, boolean stick, boolean showMonthTitleView,
                   OnCalendarSelectDayListener<CalendarDay> listener, MonthTitleViewCallBack monthTitleViewCallBack) {
        Calendar min = Calendar.getInstance();
        min.setTime(minDate != null ? minDate : new Date());
        Calendar max = Calendar.getInstance();
        // A null minimum means now, and a null maximum equals the minimum, which gives a one-month
        // calendar.
        max.setTime(maxDate != null ? maxDate : min.getTime());
        // A maximum before the minimum is clamped to it rather than rejected.
        if (max.before(min)) {
            max.setTime(min.getTime());
        }
        mMinDay = CalendarDay.from(min);
        mMaxDay = CalendarDay.from(max);
        mToday = CalendarDay.from(Calendar.getInstance());
        mSelectDay = selectDay != null ? selectDay : new CalendarSelectDay<>();
        mCanSelectPastDay = canSelectPastDay;
        mSelectionMode = selectionMode != null ? selectionMode : SelectionMode.SINGLE;
        mStick = stick;
        mShowMonthTitleView = showMonthTitleView;
        mListener = listener;
        mMonthTitleViewCallBack = monthTitleViewCallBack;
        mMonthCount = Utils.getMonthDiff(min, max) + 1;
        // A new adapter on each call, so reconfiguring rebuilds every month.
        setAdapter(new MonthAdapter());
    }

    public boolean isStick() {
        return mStick;
    }

    public CalendarSelectDay<CalendarDay> getCalendarSelectDay() {
        return mSelectDay;
    }

    /**
     * Position of the month holding the day, or -1 when the day is null or out of range.
     */
    public int covertToPosition(CalendarDay day) {
        if (day == null || mMinDay == null || day.compareTo(mMinDay) < 0 || day.compareTo(mMaxDay) > 0) {
            return -1;
        }
        // Both days are moved to the 1st of their month so that only the month difference counts.
        // This matches monthAt, which adds the position back onto the minimum's 1st.
        return Utils.getMonthDiff(new CalendarDay(mMinDay.getYear(), mMinDay.getMonth(), 1).toCalendar(),
                new CalendarDay(day.getYear(), day.getMonth(), 1).toCalendar());
    }

    private Calendar monthAt(int position) {
        // Starting from the 1st lets setMonth read the weekday of the month's first day; position
        // 0 is the minimum's month.
        Calendar month = new CalendarDay(mMinDay.getYear(), mMinDay.getMonth(), 1).toCalendar();
        month.add(Calendar.MONTH, position);
        return month;
    }

    private boolean isSelectable(CalendarDay day) {
        if (day.compareTo(mMinDay) < 0 || day.compareTo(mMaxDay) > 0) {
            return false;
        }
        // Within the bounds, a day before today is selectable only when past days are allowed;
        // today itself always is.
        return mCanSelectPastDay || day.compareTo(mToday) >= 0;
    }

    private void onDayClick(CalendarDay day) {
        if (!isSelectable(day)) {
            return;
        }
        CalendarDay first = mSelectDay.getFirstSelectDay();
        CalendarDay last = mSelectDay.getLastSelectDay();
        if (mSelectionMode == SelectionMode.SINGLE) {
            mSelectDay.setFirstSelectDay(day);
            mSelectDay.setLastSelectDay(null);
        } else if (first == null || last != null || day.compareTo(first) <= 0) {
            // In range mode, tapping the start day itself also restarts the range, because the
            // check uses <= 0; so a range never ends on its own start.
            mSelectDay.setFirstSelectDay(day);
            mSelectDay.setLastSelectDay(null);
        } else if (mMaxPickDay > 0 && Utils.getOffectDay(first.toCalendar(), day.toCalendar()) > mMaxPickDay) {
            // Longer than allowed: the tapped day starts a new range.
            mSelectDay.setFirstSelectDay(day);
            mSelectDay.setLastSelectDay(null);
        } else {
            // Reached only with a start set, no end yet, a later day and any limit respected, so
            // the end is always after the start; mMaxPickDay is checked only on this second tap.
            mSelectDay.setLastSelectDay(day);
        }
        // Every month is rebound, because the old and new selections may lie in different months.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        if (mListener != null) {
            // The listener gets the shared selection object itself.
            mListener.onCalendarSelectDay(mSelectDay);
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is
            // abstract.
            return new ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout item = (LinearLayout) holder.itemView;
            // A recycled item is cleared, so each bind builds fresh title and day views.
            item.removeAllViews();
            Calendar month = monthAt(position);
            if (mShowMonthTitleView && mMonthTitleViewCallBack != null) {
                View title = mMonthTitleViewCallBack.getMonthTitleView(position, month.getTime());
                if (title != null) {
                    // A title view the callback returns again is first detached from its old
                    // parent, since a view can have only one parent.
                    if (title.getParent() instanceof ViewGroup) {
                        ((ViewGroup) title.getParent()).removeView(title);
                    }
                    item.addView(title);
                }
            }
            MonthDaysView daysView = new MonthDaysView(item.getContext());
            daysView.setMonth(month);
            item.addView(daysView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public int getItemCount() {
            return mMonthCount;
        }
    }

    /**
     * The days of one month in seven columns, Sunday first.
     */
    private class MonthDaysView extends View {

        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mRowHeight;
        private int mYear;
        private int mMonth;
        private int mFirstColumn;
        private int mDayCount;

        MonthDaysView(Context context) {
            super(context);
            mRowHeight = Utils.dip2px(context, 48);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(Utils.sp2px(context, 15));
        }

        void setMonth(Calendar month) {
            mYear = month.get(Calendar.YEAR);
            mMonth = month.get(Calendar.MONTH);
            // Column of the 1st, from 0 for Sunday to 6 for Saturday; a month starting on a
            // Wednesday gives 3.
            mFirstColumn = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            mDayCount = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            requestLayout();
        }

        private int rows() {
            // Ceiling of the used cells over 7: 3 leading blanks plus 31 days give (3 + 31 + 6) /
            // 7 = 5 rows.
            return (mFirstColumn + mDayCount + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mRowHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            CalendarDay first = mSelectDay.getFirstSelectDay();
            CalendarDay last = mSelectDay.getLastSelectDay();
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            for (int d = 1; d <= mDayCount; d++) {
                // The cell index counts the leading blanks, so day 1 lands in column mFirstColumn
                // of row 0.
                int cell = mFirstColumn + d - 1;
                float left = (cell % 7) * cellWidth;
                float top = (cell / 7) * mRowHeight;
                CalendarDay day = new CalendarDay(mYear, mMonth, d);
                // equals(null) is false, so a missing end highlights nothing.
                boolean isEnd = day.equals(first) || day.equals(last);
                // Only days strictly between two ends get the lighter fill, so a range with just a
                // start shows only that start.
                boolean inRange = first != null && last != null && day.compareTo(first) > 0 && day.compareTo(last) < 0;
                if (isEnd || inRange) {
                    mSelectPaint.setColor(isEnd ? Color.parseColor("#FF5A7B") : Color.parseColor("#FFE3E9"));
                    canvas.drawRect(left, top, left + cellWidth, top + mRowHeight, mSelectPaint);
                }
                mTextPaint.setColor(isEnd ? Color.WHITE
                        : isSelectable(day) ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
                float baseline = top + mRowHeight / 2f - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(String.valueOf(d), left + cellWidth / 2, baseline, mTextPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Claiming the gesture on down makes sure the up event is delivered here.
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / mRowHeight);
                // Reverses the layout: with mFirstColumn 3, a tap in row 1, column 2 gives 7 + 2 -
                // 3 + 1 = day 7.
                int d = row * 7 + column - mFirstColumn + 1;
                // Taps on leading blanks or past the last day fall outside 1..mDayCount; they are
                // ignored but still consumed.
                if (column >= 0 && column < 7 && d >= 1 && d <= mDayCount) {
                    performClick();
                    onDayClick(new CalendarDay(mYear, mMonth, d));
                }
                return true;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
