/*
 * Opens a live room the way the feeds route to it and checks what an unpaid viewer sees, a
 * purchase attempt, following the anchor and swiping to the next room. The checks read views and
 * the requests logged by AppRun's server. sentWith and sent search the server's whole request log
 * by path. openRoom and swipe are public so that ReplayTest and ReplayTrialTest can reuse them.
 */
package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.MyViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** Watch live rooms, follow the anchor and swipe between rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveRoomTest {

    /**
     * True when any logged request to path contains part, such as the JSON fragment for a given
     * room id.
     */
    private static boolean sentWith(String path, String part) {
        return sent(path).stream().anyMatch(r -> r.contains(part));
    }

    private static List<String> sent(String path) {
        try {
            // The prefix is the path plus a space, so a longer path that begins with the same text
            // does not match; the whole log is scanned, not only the requests after a marked
            // count.
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a room as the feeds do (BaseViewModel.toLiveReplay's bundle and route). */
    public static LiveRePlayActivity openRoom(Activity from, String roomId, boolean live) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("is_live", live);
        IntentUtil.gotoModuleActivity(from, "/live_repaly/live_repaly_page", bundle);
        // next() returns the room activity that this route starts.
        return AppRun.next(LiveRePlayActivity.class);
    }

    /** Swipes the room pager one page on (-1) or back (+1), as a finger drags it. */
    public static void swipe(ViewPager2 pager, int direction) throws Exception {
        int page = pager.getCurrentItem();
        pager.beginFakeDrag();
        // The drag spans 60% of the pager's height, and the wait below expects page - direction;
        // for example, a drag with -1 from page 0 expects page 1.
        pager.fakeDragBy(direction * pager.getHeight() * 0.6f);
        pager.endFakeDrag();
        // The wait also requires the idle scroll state, so the next step does not act while the
        // page is still settling.
        AppRun.waitFor("swiped", () -> pager.getCurrentItem() == page - direction && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
    }

    /**
     * Room 9001, opened as live and unpaid, shows the price 60 and hides the chat bar. A purchase
     * the balance cannot cover offers a recharge and leaves both as they were.
     */
    @Test
    public void unpaidRoomPreviewsWithPriceAndUnpaidTicketKeepsItLocked() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = openRoom(main, "9001", true);
        // preview: the price bar with the ticket price, the chat bar hidden until paid
        View buy = AppRun.waitForView(room, R.id.tv_buy);
        AppRun.assertShows(room, "60");
        assertTrue(sentWith("/tl/liveVideo/intoRoom", "\"roomId\":\"9001\""));
        assertEquals(View.INVISIBLE, room.findViewById(com.lib.livecomm.R.id.live_bottom).getVisibility());

        AppRun.tap(buy);
        String notEnough = room.getString(com.lib.config.R.string.current_gold_not_enough);
        AppRun.waitFor("recharge offered", () -> AppRun.visibleTexts(room).contains(notEnough));
        // A purchase in a live room sends liveStatus 1.
        assertTrue(sentWith("/tl/liveVideo/purchase", "\"liveStatus\":\"1\""));
        assertTrue("price bar stays", buy.isShown());
        assertEquals(View.INVISIBLE, room.findViewById(com.lib.livecomm.R.id.live_bottom).getVisibility());

        // follow the anchor from the top bar
        AppRun.tap(room, com.lib.livecomm.R.id.tv_attention);
        AppRun.waitFor("followed", () -> AppRun.sent("/tl/userFans/subscribe"));

        // swipe: the page swiped to enters the next room (9002), and asks for the room after it
        int before = sent("/tl/room/getLastOrNextBaseInfo").size();
        ViewPager2 pager = ((MyViewPager2) room.findViewById(R.id.view_pager)).getViewPager2();
        swipe(pager, -1);
        AppRun.waitFor("next room entered", () -> sentWith("/tl/room/baseInfo", "\"roomId\":\"9002\""));
        AppRun.waitFor("room after it asked", () -> sent("/tl/room/getLastOrNextBaseInfo").size() > before);
        String next = sent("/tl/room/getLastOrNextBaseInfo").get(before);
        assertTrue(next, next.contains("\"optType\":\"next\"") && next.contains("\"roomId\":\"9002\""));
    }
}
