/*
 * Robolectric tests of three UI branches, each launching the app through AppRun and acting on the
 * window's view tree. Before any test runs, the city query is answered with an empty city. One
 * test taps the home popularity banner and checks the rank page's action extra, title and top-coin
 * request. Another opens the footprint filter, taps nearby and checks the city label and the
 * nearby option. The last fills in a footprint as an unverified user and checks that publishing
 * leads to verification with no add or auth query request. The helpers search only shown views and
 * wait or advance the main looper between steps.
 */
package com.altelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.me.ui.activity.RankTabActivity;
import com.lib.config.ui.activity.base.ContainerActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.ui.activity.AuthenticationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Branches of the home banner opener, of nearby with no located city and of an unverified publisher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BranchTest {

    /** The city query finds no city (only the footprint filter's nearby asks it). */
    @BeforeClass
    public static void noLocatedCity() throws Exception {
        // Registered in a @BeforeClass method, so this answer is in place before any test of this
        // class launches the app.
        AppRun.addData("{\"/tl/pDeer/sysOpen/queryCity\": {\"cityCode\": \"\", \"cityName\": \"\"}}");
    }

    /** The home tab's popularity banner opens the popularity rank (action 12), not the rich list. */
    @Test
    public void homePopularityBannerOpensPopularityRank() throws Exception {
        Activity main = AppRun.launchSignedIn();
        AppRun.tap(main, R.id.iv_rank_bg_popularity);
        RankTabActivity rank = AppRun.next(RankTabActivity.class);
        // The extra is read with a default of 0, so a missing extra fails the check instead of
        // matching by chance.
        assertEquals(12, rank.getIntent().getIntExtra("key_pageaction", 0));
        AppRun.assertShows(rank, rank.getString(R.string.main_tab_rank_popularity));
        AppRun.waitFor("top coin asked", () -> AppRun.sent("/tl/deseAnchorRank/data", "\"type\":\"topCoin\""));
    }

    /** Nearby with no located city hides the nearby option and keeps the city empty. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void nearbyHiddenWhenNoCityIsLocated() throws Exception {
        Activity main = AppRun.launchToMain();
        click(main, "Discover");
        // the discover tab's strip (the one under its title background), once on screen
        View[] strip = new View[1];
        AppRun.waitFor("discover tabs", () -> {
            HomeTest.drawFrame(main);
            for (View v : findAll(main, R.id.tabs)) {
                int[] at = new int[2];
                v.getLocationInWindow(at);
                // A left edge at x 0 means the strip's page is the pager's current one. A
                // view_title_bg under its grandparent marks it as the discover tab's strip. The
                // loop does not break, so the last strip that matches wins.
                if (at[0] == 0 && ((View) v.getParent().getParent()).findViewById(R.id.view_title_bg) != null) {
                    strip[0] = v;
                }
            }
            return strip[0] != null;
        });
        List<View> tabs = new ArrayList<>();
        collect(strip[0], v -> v instanceof com.lib.config.widget.magicindicator.MagicIndicatorBigSizeTextView, tabs);
        // Index 1 is the strip's second tab text, which leads to the footprints page awaited next.
        AppRun.tap(tabs.get(1));
        AppRun.waitFor("footprints", () -> AppRun.visibleTexts(main).contains("Three days on the Bund"));
        View[] filter = new View[1];
        AppRun.waitFor("footprint filter on screen", () -> {
            HomeTest.drawFrame(main); // the pager's page scroll ends as frames are drawn
            int[] at = new int[2];
            // The first shown tv_sub_title is polled until its left edge reaches x 0, which shows
            // the page scroll has ended.
            filter[0] = findAll(main, R.id.tv_sub_title).get(0);
            filter[0].getLocationInWindow(at);
            return at[0] == 0;
        });
        AppRun.tap(filter[0]);
        // Advances the main looper 300 ms so the dialog opened by the tap can lay out before
        // tv_nearby is looked up.
        idle(300);
        View nearby = shown(main, R.id.tv_nearby);
        AppRun.tap(nearby);
        AppRun.waitFor("city asked", () -> AppRun.sent("/tl/pDeer/sysOpen/queryCity"));
        // The view found before the tap is kept, so GONE here means that same option was hidden
        // after the city query was answered.
        AppRun.waitFor("nearby hidden", () -> nearby.getVisibility() == View.GONE);
        View city = shown(main, R.id.tv_city);
        AppRun.assertOnScreen(city);
        // With no city located, the label still reads the find_city_title string and not a city
        // name.
        assertEquals(main.getString(R.string.find_city_title), ((TextView) city).getText().toString());
    }

    /** An unverified user who publishes a full footprint is asked to verify; nothing is added. */
    @Test
    public void unverifiedFootprintAsksToVerify() throws Exception {
        Activity main = AppRun.launchSignedIn();
        File dir = new File(main.getFilesDir(), "easyphotos");
        dir.mkdirs();
        // Writes a 30×40 PNG into files/easyphotos before the send page opens. mkdirs above
        // creates the folder if it is missing.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "lake.png"))) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IntentUtil.gotoContainerRouteActivity(main, "/auser_sendwokrs/send_footprint", 0, null);
        Activity send = AppRun.next(ContainerActivity.class);
        AppRun.tap(shown(send, R.id.view_location));
        idle(300);
        click(send, "Suzhou");
        AppRun.tap(shown(send, R.id.view_day));
        idle(300);
        AppRun.waitFor("calendar", () -> !findAll(send, R.id.iv_close).isEmpty());
        AppRun.tap(shown(send, R.id.iv_close)); // keeps the calendar's range
        idle(500);
        AppRun.tap(shown(send, R.id.background));
        idle(300);
        ((EditText) shown(send, R.id.et_input)).setText("Two days by the lake");
        View publish = shown(send, R.id.tv_date);
        // The page's tv_date view serves as the publish button. It is polled until enabled after
        // location, days and text are set.
        AppRun.waitFor("publish on", publish::isEnabled);

        AppRun.tap(publish);
        AppRun.waitFor("asked to verify", () -> AppRun.visibleTexts(send).contains(send.getString(R.string.amain_open_live_verified_tips)));
        click(send, send.getString(R.string.amain_verified));
        AuthenticationActivity auth = AppRun.next(AuthenticationActivity.class);
        assertEquals("+86", auth.getIntent().getStringExtra("key_country_code"));
        // Joined with ||, so the assertion fails if either request was recorded.
        assertFalse(AppRun.sent("/tl/deseTravel/add") || AppRun.sent("/tl/pDeer/moduleAuth/queryAuth"));
    }

    // ---- helpers ----

    private static void idle(long millis) {
        // Runs main-looper tasks due within the next millis of Robolectric's clock, rather than
        // waiting real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<View> findAll(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        // No isShown test is needed here, because collect already skips hidden subtrees.
        collect(activity.getWindow().getDecorView(), v -> v.getId() == id, out);
        return out;
    }

    private static void collect(View view, Predicate<View> test, List<View> out) {
        // A hidden view's whole subtree is skipped, so views inside a hidden parent are never
        // matched.
        if (!view.isShown()) {
            return;
        }
        // The walk is pre-order, so later siblings, such as popups added after the screen, come
        // later in the list.
        if (test.test(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    /** The last shown view with this id (popups come after the screen in the window). */
    private static View shown(Activity activity, int id) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("view " + activity.getResources().getResourceEntryName(id), () -> {
            List<View> all = findAll(activity, id);
            // Taking the last match picks the topmost popup's view when the screen below has one
            // with the same id.
            found[0] = all.isEmpty() ? null : all.get(all.size() - 1);
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks the last shown text (or its nearest clickable parent). */
    private static void click(Activity activity, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("text " + text, () -> {
            List<View> out = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), out);
            found[0] = out.isEmpty() ? null : out.get(out.size() - 1);
            return found[0] != null;
        });
        View v = found[0];
        // Climbs to the nearest clickable ancestor. If none is clickable, the climb stops at the
        // decor view, whose parent is not a View, and that view gets the tap.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppRun.tap(v);
        // Gives the tapped item 500 ms of looper time to react before the next step.
        idle(500);
    }
}
