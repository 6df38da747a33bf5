package com.altelin.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The filter dialog on the footprint page: city, dates, nearby, recent, sex, tendency. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TourFilterTest {

    private static final String LIST = "/tl/deseTravel/searchTravelDetailByPageEs";

    /** Nearby takes the located city, recent the week around today, then a sex and a tendency; closing the dialog asks for those footprints. */
    @Test
    public void nearbyRecentAndSexFilterTheFootprints() throws Exception {
        Activity main = openFootprints();
        click(main, R.id.tv_sub_title);
        click(main, R.id.tv_nearby);
        AppRun.waitFor("located city", () -> "Hangzhou".contentEquals(((TextView) shown(main, R.id.tv_city)).getText()));
        AppRun.assertOnScreen(shown(main, R.id.tv_city));
        click(main, R.id.tv_recently);
        click(main, main.getString(R.string.man));
        click(main, main.getString(R.string.tendency_m));
        click(main, R.id.iv_close);
        AppRun.waitFor("filtered list asked", () -> AppRun.sent(LIST, "\"cityCode\":\"330100\"", "\"sex\":\"1\"", "\"tendency\":\"2\"",
                "\"startDate\":\"" + day(-7) + "\"", "\"endDate\":\"" + day(7) + "\""));
        AppRun.waitFor("city shown", () -> AppRun.visibleTexts(main).contains("Hangzhou"));
    }

    /** A city from the picker and a calendar range are sent; a deleted city is no longer sent, the dates stay. */
    @Test
    public void pickedCityAndDatesAndDeletedCity() throws Exception {
        Activity main = openFootprints();
        click(main, R.id.tv_sub_title);
        click(main, R.id.view_city_bg);
        click(main, "Suzhou");
        AppRun.waitFor("city picked", () -> "Suzhou".contentEquals(((TextView) shown(main, R.id.tv_city)).getText()));
        AppRun.assertOnScreen(shown(main, R.id.tv_city));
        click(main, R.id.view_date_bg);
        AppRun.waitFor("calendar", () -> findAll(main, R.id.iv_close).size() > 1);
        click(main, R.id.iv_close); // the calendar's close keeps its range: today to tomorrow
        AppRun.waitFor("date delete shown", () -> findAll(main, R.id.iv_del_date).size() == 1);
        click(main, R.id.iv_close);
        AppRun.waitFor("city and dates asked", () -> AppRun.sent(LIST, "\"cityCode\":\"320500\"",
                "\"startDate\":\"" + day(0) + "\"", "\"endDate\":\"" + day(1) + "\""));

        Thread.sleep(900); // a view takes one tap per 800 ms
        click(main, R.id.tv_sub_title);
        click(main, R.id.iv_del_city);
        assertFalse(shown(main, R.id.iv_del_city).isShown());
        click(main, R.id.iv_close);
        AppRun.waitFor("city dropped", () -> AppRun.sent(LIST, "\"cityCode\":\"\"", "\"startDate\":\"" + day(0) + "\""));
        assertEquals(1, AppRun.server().requests().stream().filter(r -> r.startsWith("/tl/tfCity/cityList ")).count());
    }

    /** Deleting the dates also turns "recent" off, so tapping it again asks for the week around today. */
    @Test
    public void deletedDatesTurnRecentOffAndItCanBePickedAgain() throws Exception {
        Activity main = openFootprints();
        click(main, R.id.tv_sub_title);
        click(main, R.id.tv_recently);
        click(main, R.id.iv_del_date);
        Thread.sleep(900); // a view takes one tap per 800 ms
        click(main, R.id.tv_recently);
        server.BackendStandIn backend = AppRun.server();
        int before = backend.requests().size();
        click(main, R.id.iv_close);
        AppRun.waitFor("the week asked", () -> backend.requests().stream().skip(before).anyMatch(r -> r.startsWith(LIST + " ")
                && r.contains("\"startDate\":\"" + day(-7) + "\"") && r.contains("\"endDate\":\"" + day(7) + "\"")));
    }

    // ---- helpers ----

    private static Activity openFootprints() throws Exception {
        Activity main = AppRun.launchToMain();
        click(main, "Discover");
        AppRun.waitFor("square posts", () -> AppRun.visibleTexts(main).contains("Sunset over the bay"));
        List<View> tabs = new ArrayList<>();
        AppRun.waitFor("discover tabs on screen", () -> {
            com.altelin.main.HomeTest.drawFrame(main); // the pager's page scroll ends as frames are drawn
            tabs.clear();
            for (View strip : findAll(main, R.id.tabs)) {
                if (((View) strip.getParent().getParent()).findViewById(R.id.view_title_bg) != null) { // the discover tab's strip
                    collect(strip, v -> v instanceof com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView, tabs);
                }
            }
            return tabs.size() > 1 && onScreen(tabs.get(1));
        });
        AppRun.tap(tabs.get(1));
        AppRun.waitFor("footprints", () -> AppRun.visibleTexts(main).contains("Three days on the Bund"));
        AppRun.waitFor("footprint filter on screen", () -> {
            com.altelin.main.HomeTest.drawFrame(main);
            return onScreen(shown(main, R.id.tv_sub_title));
        });
        return main;
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= 0 && at[0] + view.getWidth() / 2 < view.getRootView().getWidth();
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    private static List<View> findAll(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id && v.isShown(), out);
        return out;
    }

    private static void collect(View view, java.util.function.Predicate<View> test, List<View> out) {
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    /** The last view with this id (popups come after the screen in the window), shown or not. */
    private static View shown(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id, out);
        return out.isEmpty() ? null : out.get(out.size() - 1);
    }

    /** Clicks the last shown view with this id. */
    private static void click(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            List<View> all = findAll(activity, id);
            found[0] = all.isEmpty() ? null : all.get(all.size() - 1);
            return found[0] != null;
        });
        AppRun.tap(found[0]);
        AppRun.waitFor("idle", () -> true);
    }

    /** Taps the shown text (or its nearest clickable parent) on the activity or a popup over it. */
    private static void click(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> {
            List<View> out = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()), out);
            found[0] = out.isEmpty() ? null : out.get(out.size() - 1);
            return found[0] != null;
        });
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertNotNull(v);
        AppRun.tap(v);
        AppRun.waitFor("idle", () -> true);
    }
}
