package com.altelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.config.widget.RePlayItemView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live/replay home feed: section tabs, cards that open the room, the other sections' feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeTest {

    @Test
    public void sectionsAndCardsOpenTheRoom() throws Exception {
        Activity main = AppRun.launchToMain();
        AppRun.waitFor("recommend card", () -> AppRun.visibleTexts(main).contains("Evening show"));
        // a section without a code gets no tab
        AppRun.assertShows(main, "Picks");
        AppRun.assertShows(main, "Nearby");
        assertFalse(AppRun.visibleTexts(main).contains("Unsorted"));

        clickCard(main, "Evening show");
        Intent room = startedIntent(LiveRePlayActivity.class);
        assertEquals("9001", room.getStringExtra("roomId"));
        assertFalse(room.getBooleanExtra("is_live", true));

        MainTest.clickText(main, "Nearby");
        AppRun.waitFor("section card", () -> AppRun.visibleTexts(main).contains("Beach walk"));
        assertTrue(AppRun.server().requests().stream()
                .anyMatch(r -> r.startsWith("/tl/video/searchLiveRoomByPageEs ") && r.contains("\"section\":\"sameCity\"")));
        Thread.sleep(900); // taps closer than 800 ms are dropped as double clicks
        clickCard(main, "Beach walk");
        room = startedIntent(LiveRePlayActivity.class);
        assertEquals("9002", room.getStringExtra("roomId"));
        assertFalse(room.getBooleanExtra("is_live", true));
    }

    /** Taps the cover of the replay card showing the label (the card's cover and name open it), once the card is on screen. */
    static void clickCard(Activity activity, String label) throws InterruptedException {
        View[] card = new View[1];
        AppRun.waitFor("card " + label + " on screen", () -> {
            drawFrame(activity);
            card[0] = onScreen(activity.getWindow().getDecorView(), label);
            while (card[0] != null && !(card[0] instanceof RePlayItemView)) {
                card[0] = (View) card[0].getParent();
            }
            if (card[0] == null) {
                return false;
            }
            int[] at = new int[2];
            card[0].getLocationInWindow(at);
            return at[0] >= 0 && at[0] + card[0].getWidth() <= card[0].getRootView().getWidth();
        });
        AppRun.tap(card[0].findViewById(R.id.round_image));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws one frame of the window: a pager's page scroll moves on as frames are drawn (the JVM draws none by itself). */
    public static void drawFrame(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The shown text view with this text whose left edge lies inside the window (pages beside the current one lie outside). */
    static View onScreen(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            return at[0] >= 0 && at[0] < view.getRootView().getWidth() ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity of the given class the app started (not created). */
    static Intent startedIntent(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppRun.waitFor(type.getSimpleName() + " started", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
