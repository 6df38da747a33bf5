package com.altelin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lib.config.widget.RePlayItemView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J23 the live/replay home feed: section tabs, cards that open the room, the other sections' feed. */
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

    /** Taps the cover of the replay card showing the label (the card's cover and name open it). */
    static void clickCard(Activity activity, String label) {
        View card = MainTest.find(activity.getWindow().getDecorView(), label);
        while (!(card instanceof RePlayItemView)) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.round_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
