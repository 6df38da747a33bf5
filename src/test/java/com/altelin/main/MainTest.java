/*
 * Robolectric tests that start the main screen through AppRun and drive it with back key events,
 * taps on visible text, and intents whose data carries an app link with the JSON in LINK
 * URI-encoded into its paramsVal query. Each outcome is checked through the next started screen
 * and its extras, the latest toast, the finishing state, or the requests logged by AppRun's test
 * server. clickText is also used by SearchTest.
 */
package com.altelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.altelin.deer.AppRun;
import com.altelin.deer.ui.activity.SplashActivity;
import com.altelin.main.ui.activity.CollectListActivity;
import com.altelin.main.ui.activity.MainActivity;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.manager.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen (and the favourites list its app link opens): five tabs, back twice exits, app links, no user hands back to the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The link payload: it is encoded into paramsVal, and the no-user test expects it back
     * unchanged in the start screen's APP_LINK_STR extra.
     */
    private static final String LINK = "{\"linkCode\":\"Collection\",\"dataId\":\"\"}";

    @Test
    public void fiveTabsSwitchAndBackTwiceExits() throws Exception {
        Activity main = AppRun.launchToMain();
        // All five tab labels must be on screen before any is tapped; the Me tab is the last label
        // here and is expected at pager index 4.
        int[] tabs = {R.string.main_tab_live, R.string.main_tab_find, R.string.attention, R.string.main_tab_msg, R.string.main_tab_me};
        for (int tab : tabs) {
            AppRun.assertShows(main, main.getString(tab));
        }
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        clickText(main, main.getString(R.string.main_tab_me));
        // The tab switch is polled rather than asserted at once, because the pager may settle
        // after the tap returns.
        AppRun.waitFor("me tab", () -> pager.getCurrentItem() == 4);

        // The first back press must only show the exit toast and leave the screen running; the
        // second press finishes it.
        pressBack(main);
        assertEquals(main.getString(R.string.toast_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void appLinkIsCheckedThenFollowed() throws Exception {
        AppRun.launchToMain();
        // launchToMain leaves a signed-in user, so this second MainActivity built with the link is
        // expected to check it with the server and follow it.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("appdeerc://open?paramsVal=" + Uri.encode(LINK)));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        // The link code from the JSON must arrive as the favourites screen's KEY_LINK_CODE extra.
        CollectListActivity collect = AppRun.next(CollectListActivity.class);
        assertEquals("Collection", collect.getIntent().getStringExtra("KEY_LINK_CODE"));
        // the favourite replays, a card opens the replay
        AppRun.waitFor("favourite replay", () -> AppRun.visibleTexts(collect).contains("Anchor Lin"));
        HomeTest.clickCard(collect, "Anchor Lin");
        assertEquals("9003", HomeTest.startedIntent(LiveRePlayActivity.class).getStringExtra("roomId"));
        // Logged requests begin with the path and a space, so the trailing space keeps a longer
        // path sharing this prefix from matching.
        assertTrue(AppRun.server().requests().stream()
                .anyMatch(r -> r.startsWith("/tl/share/userAcctType/check ") && r.contains("\"linkCode\":\"Collection\"")));
    }

    @Test
    public void withoutUserTheLinkGoesToTheStartScreen() throws Exception {
        // prepare without launching, then logout, so no user exists when the link arrives.
        AppRun.prepare();
        AccountManager.getInstance().logout();
        Application app = RuntimeEnvironment.getApplication();
        // This link uses a web scheme instead of the app scheme; the decoded payload must still
        // reach the start screen.
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("https://app.example/open?paramsVal=" + Uri.encode(LINK)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        SplashActivity splash = AppRun.next(SplashActivity.class);
        assertEquals(LINK, splash.getIntent().getStringExtra("APP_LINK_STR"));
        assertTrue(main.isFinishing());
    }

    /**
     * Sends the down and up events of one back press, then runs the main looper's pending work so
     * a toast or finish caused by the press is visible to the next assertion.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing the text (or its nearest clickable parent). */
    static void clickText(Activity activity, String text) {
        View view = AppRun.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The failure lists every visible text, showing what was on screen instead of the
            // missing label.
            throw new AssertionError(text + " not in " + AppRun.visibleTexts(activity));
        }
        // Climbs from the matched label to its nearest clickable ancestor; it stops once the
        // parent is no longer a View, so an unclickable tree ends with the topmost view being
        // tapped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppRun.tap(view);
        // Runs the work the click posted before the caller asserts on it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

}
