package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J74 watch live rooms and swipe. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private static boolean sent(String prefix) throws Exception {
        return AppRun.server().requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    /** Opens a room as the feeds do (BaseViewModel.toLiveReplay's bundle and route). */
    private static LiveRePlayActivity openRoom(Activity from, String roomId, boolean live) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("is_live", live);
        IntentUtil.gotoModuleActivity(from, "/live_repaly/live_repaly_page", bundle);
        return AppRun.next(LiveRePlayActivity.class);
    }

    @Test
    public void unpaidLiveRoomPreviewsThenTicketPurchaseStaysLocked() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = openRoom(main, "9001", true);
        AppRun.waitFor("room entered", () -> {
            try {
                return sent("/tl/liveVideo/intoRoom ");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        View buy = AppRun.waitForView(room, R.id.tv_buy);
        AppRun.assertShows(room, "60");
        buy.performClick();
        AppRun.waitFor("purchase sent", () -> {
            try {
                return sent("/tl/liveVideo/purchase ");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        AppRun.waitFor("recharge offered", () -> AppRun.visibleTexts(room).size() > 0);
        System.out.println("TEXTS " + AppRun.visibleTexts(room));
        assertTrue(buy.isShown());
    }
}
