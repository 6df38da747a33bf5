package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.config.widget.MyViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** J74 watch live rooms and swipe between them. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private static boolean sentWith(String path, String part) {
        return sent(path).stream().anyMatch(r -> r.contains(part));
    }

    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a room as the feeds do (BaseViewModel.toLiveReplay's bundle and route). */
    static LiveRePlayActivity openRoom(Activity from, String roomId, boolean live) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("is_live", live);
        IntentUtil.gotoModuleActivity(from, "/live_repaly/live_repaly_page", bundle);
        return AppRun.next(LiveRePlayActivity.class);
    }

    @Test
    public void unpaidRoomPreviewsWithPriceAndUnpaidTicketKeepsItLocked() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = openRoom(main, "9001", true);
        // preview: the price bar with the ticket price, the chat bar hidden until paid
        View buy = AppRun.waitForView(room, R.id.tv_buy);
        AppRun.assertShows(room, "60");
        assertTrue(sentWith("/tl/liveVideo/intoRoom", "\"roomId\":\"9001\""));
        assertEquals(View.INVISIBLE, room.findViewById(com.lib.livecomm.R.id.live_bottom).getVisibility());

        buy.performClick();
        String notEnough = room.getString(com.lib.config.R.string.current_gold_not_enough);
        AppRun.waitFor("recharge offered", () -> AppRun.visibleTexts(room).contains(notEnough));
        assertTrue(sentWith("/tl/liveVideo/purchase", "\"liveStatus\":\"1\""));
        assertTrue("price bar stays", buy.isShown());
        assertEquals(View.INVISIBLE, room.findViewById(com.lib.livecomm.R.id.live_bottom).getVisibility());

        // swipe: the next room is asked for from the room on the page swiped to
        int before = sent("/tl/room/getLastOrNextBaseInfo").size();
        MyViewPager2 pager = room.findViewById(R.id.view_pager);
        pager.getViewPager2().setCurrentItem(pager.getViewPager2().getCurrentItem() + 1, false);
        AppRun.waitFor("next room asked", () -> sent("/tl/room/getLastOrNextBaseInfo").size() > before);
        assertTrue(sent("/tl/room/getLastOrNextBaseInfo").get(before).contains("\"optType\":\"next\""));
    }
}
