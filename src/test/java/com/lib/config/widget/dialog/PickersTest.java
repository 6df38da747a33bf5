/*
 * Opens the footprint form for a signed-in user and then its date-range calendar. It taps day
 * cells by working out where each day sits in the calendar's month grid, and reads the form's day
 * count after the calendar closes. Month grids are found by the simple name of their class, and
 * their year, month and row height are read by reflection from private fields. The main looper
 * only moves when idle advances it, while AppRun.waitFor polls until a view condition holds.
 */
package com.lib.config.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.lib.config.R;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.IntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The date-range calendar of the footprint form: a range comes back on dismiss only when both ends are picked, within the form's 7 days. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /** Signs in and opens the footprint form. */
    private static Activity openFootprintForm() throws Exception {
        Activity main = AppRun.launchSignedIn();
        IntentUtil.gotoContainerRouteActivity(main, "/auser_sendwokrs/send_footprint", 0, null);
        // The route opens in a ContainerActivity, which becomes the form that every lookup below
        // searches.
        return AppRun.next(ContainerActivity.class);
    }

    @Test
    public void calendarReturnsOnlyARangeWithBothEnds() throws Exception {
        Activity send = openFootprintForm();
        TextView days = (TextView) last(send, R.id.tv_day);
        CharSequence before = days.getText().toString();
        // Tomorrow and the day two days after it make an inclusive span of 3 days, the count
        // expected once both ends are picked.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 2);

        // only a start day picked: closing the calendar returns nothing
        openCalendar(send);
        tapDay(send, start);
        closeCalendar(send);
        assertEquals(before, days.getText().toString());

        // start and end picked: the three-day range comes back on close
        openCalendar(send);
        tapDay(send, start);
        tapDay(send, end);
        closeCalendar(send);
        AppRun.waitFor("range returned", () -> "3".contentEquals(days.getText()));
    }

    /** The form takes at most 7 days: a later end across the new year starts a new range, so closing returns nothing. */
    @Test
    public void rangeOverSevenDaysAcrossTheNewYearIsNotTaken() throws Exception {
        Activity send = openFootprintForm();
        TextView days = (TextView) last(send, R.id.tv_day);
        CharSequence before = days.getText().toString();
        Calendar start = Calendar.getInstance();
        // December 31 of the current year plus 10 days lands on January 10 of the next year, an
        // 11-day span over the form's 7 days.
        start.set(Calendar.MONTH, Calendar.DECEMBER);
        start.set(Calendar.DAY_OF_MONTH, 31);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 10);

        openCalendar(send);
        tapDay(send, start);
        tapDay(send, end);
        closeCalendar(send);
        assertEquals(before, days.getText().toString());
    }

    private static void openCalendar(Activity send) throws InterruptedException {
        Thread.sleep(900); // a view takes one tap per 800 ms
        AppRun.tap(last(send, R.id.view_day));
        idle(300);
        // A month grid with width 0 has not been laid out yet, and tapDay's cell positions depend
        // on that width.
        AppRun.waitFor("calendar", () -> !monthViews(send).isEmpty() && monthViews(send).get(0).getWidth() > 0);
    }

    private static void closeCalendar(Activity send) throws InterruptedException {
        List<View> close = new ArrayList<>();
        // More than one close icon can be shown; the last one found in the depth-first walk is the
        // one tapped.
        collect(send.getWindow().getDecorView(), v -> v.getId() == R.id.iv_close, close);
        AppRun.tap(close.get(close.size() - 1));
        idle(500);
        AppRun.waitFor("calendar closed", () -> monthViews(send).isEmpty());
    }

    /** Taps the day's cell in its month grid (seven columns, Sunday first). */
    private static void tapDay(Activity send, Calendar day) throws Exception {
        View grid = null;
        // Each pass scrolls one item forward, so a day is reached only within 14 scrolls of the
        // first shown month; past that, grid stays null.
        for (int scrolls = 0; grid == null && scrolls < 14; scrolls++) {
            List<View> months = monthViews(send);
            for (View v : months) {
                if (field(v, "mYear") == day.get(Calendar.YEAR) && field(v, "mMonth") == day.get(Calendar.MONTH)) {
                    grid = v;
                }
            }
            if (grid == null) {
                // the day is in a later month: scroll the calendar one month on
                View item = (View) months.get(months.size() - 1).getParent();
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) item.getParent();
                list.scrollToPosition(list.getChildAdapterPosition(item) + 1);
                idle(100);
            }
        }
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Cells count from the Sunday of the first row. If the 1st falls on a Wednesday
        // (DAY_OF_WEEK 4, offset 3), day 10 is cell 3 + 9 = 12, which is column 5 and row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Aims at the cell's centre: for cell 12, x is 5.5 sevenths of the grid width and y is 1.5
        // row heights.
        float x = (cell % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * field(grid, "mRowHeight");
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point are sent straight to the grid, and idle then
        // lets its handling run.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }

    /** The form's view with the id (the last one laid out, as the form's own). */
    private static View last(Activity a, int id) throws InterruptedException {
        List<View> found = new ArrayList<>();
        AppRun.waitFor("view " + a.getResources().getResourceEntryName(id), () -> {
            found.clear();
            collect(a.getWindow().getDecorView(), v -> v.getId() == id, found);
            return !found.isEmpty();
        });
        // Views are collected depth-first in child order, so the last match is the one laid out
        // last.
        return found.get(found.size() - 1);
    }

    private static int field(View v, String name) throws Exception {
        Field f = v.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(v);
    }

    private static List<View> monthViews(Activity a) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v.getClass().getSimpleName().equals("MonthDaysView"), out);
        return out;
    }

    private static void collect(View v, java.util.function.Predicate<View> test, List<View> out) {
        if (!v.isShown()) return;
        if (test.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), test, out);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
