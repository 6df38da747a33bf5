package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.ui.activity.LiveHostActivity;
import com.lib.livecomm.ui.view.LiveHostViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Hosting: a replay of a room its anchor left open offers "continue live"; that opens the anchor's live
 * page (/live_page/ali_live), which enters the room as its anchor, sends the heartbeat, shows the live time and
 * closes the live from the room's close button. It also asks the room status (LIVE_ROOM_STATUSINFO, the host side
 * of the rectification notice), whose rectification order opens the notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HostRoomTest {

    /**
     * The signed-in user's room 9001 is still open (for this class alone), its reconnect answer, the room as its
     * anchor enters it, a timed rectification order in its status, and the live's time and coins when it closes.
     */
    @BeforeClass
    public static void openRoomOfTheUser() throws Exception {
        AppRun.addData("{\"/tl/room/baseInfo\": {\"canInto\": 1, \"existLiveRoom\": 1, \"existRoomId\": \"9001\", \"roomInfo\": {\"roomId\": \"9001\"}},"
                + " \"/tl/liveVideo/reconnectRoom\": {\"avCdn\": \"ali\", \"lineCode\": \"L1\", \"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"20000001\"}},"
                + " \"/tl/liveVideo/intoRoom\": {\"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"20000001\", \"userName\": \"Viewer Wu\", \"liveType\": \"1\"},"
                + " \"toUser\": {\"userId\": \"20000001\", \"userName\": \"Viewer Wu\"}, \"fromUser\": {\"userId\": \"20000001\", \"userName\": \"Viewer Wu\"}, \"isPayed\": \"1\"},"
                + " \"/tl/liveVideo/statusInfo\": {\"modifyData\": {\"modifType\": \"timeOpt\", \"modifTypeStatus\": \"lock\","
                + " \"sec\": 600, \"rectificationContent\": \"Adjust the lighting\"}},"
                + " \"/tl/liveVideo/closeVideo\": {\"videoTime\": \"01:02:05\", \"endCount\": {\"coinCount\": 320}}}");
    }

    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean hasText(View view, String part) {
        if (!view.isShown()) return false;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    @Test
    public void continueLiveOpensTheHostPageThatBeatsAndClosesTheLive() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity replay = LiveRoomTest.openRoom(main, "9001", false);

        // the replay offers to continue the open room
        AppRun.waitFor("reconnect offered", () -> AppRun.visibleTexts(replay).contains(replay.getString(R.string.continue_live)));
        AppRun.tap(replay, R.id.btn_confirm);
        AppRun.waitFor("reconnect asked", () -> !sent("/tl/liveVideo/reconnectRoom").isEmpty());
        assertTrue(sent("/tl/liveVideo/reconnectRoom").get(0).contains("\"roomId\":\"9001\""));

        LiveHostActivity host = AppRun.next(LiveHostActivity.class);
        AppRun.waitFor("room entered as its anchor", () -> sent("/tl/liveVideo/intoRoom").stream()
                .anyMatch(r -> r.contains("\"roomId\":\"9001\"") && r.contains("\"userType\":\"1\"")));
        Fragment page = host.getSupportFragmentManager().getFragments().get(0);
        LiveHostViewModel room = new ViewModelProvider(page).get(LiveHostViewModel.class);

        // the rectification notice on the host's side: the room status answer carries a timed rectification order
        AppRun.waitFor("rectification notice", () -> room.rectificationDialog != null && room.rectificationDialog.isShow());
        assertTrue(sent("/tl/liveVideo/statusInfo").get(0).contains("\"roomId\":\"9001\""));
        String tip = room.rectificationDialog.tipText.get().toString();
        assertTrue(tip, tip.startsWith(host.getString(R.string.gz_limit_time_zg_toast_text, "")));

        // the heartbeat (the anchor client's 15 s timer sends it; this viewer client schedules none)
        room.requestHeartbeat();
        AppRun.waitFor("heartbeat", () -> !sent("/tl/liveVideo/heartbeatsListener").isEmpty());
        String beat = sent("/tl/liveVideo/heartbeatsListener").get(0);
        assertTrue(beat, beat.contains("\"roomId\":\"9001\"") && beat.contains("\"ownerId\":\"20000001\"")
                && beat.contains("\"sysType\":\"android\"") && !beat.contains("pushInfos"));
        // the answer (125 s live) reaches the room's top bar
        AppRun.waitFor("live time shown", () -> hasText(host.getWindow().getDecorView(), "02:05"));

        // the room's close button asks, and ending the live closes it and shows the end view
        AppRun.tap(host, R.id.iv_close);
        AppRun.waitFor("close asked", () -> AppRun.visibleTexts(host).contains(host.getString(com.lib.config.R.string.end_live)));
        AppRun.tap(host, R.id.btn_confirm);
        AppRun.waitFor("closed", () -> host.findViewById(R.id.live_close).isShown());
        // the end view lies over the whole room, its texts and taps on the screen
        View end = host.findViewById(R.id.live_close);
        AppRun.waitFor("end view laid out", () -> !end.isLayoutRequested());
        View roomView = (View) end.getParent();
        assertEquals(roomView.getWidth() + "x" + roomView.getHeight(), end.getWidth() + "x" + end.getHeight());
        for (int id : new int[]{R.id.over_desc_view, R.id.over_gold_view, R.id.over_live_time_view, R.id.close_icon, R.id.service_icon}) {
            AppRun.assertOnScreen(end.findViewById(id));
        }
        List<String> shown = AppRun.visibleTexts(host);
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.live_over_des, "5"))
                && shown.contains("320") && shown.contains("01:02:05"));
        String close = sent("/tl/liveVideo/closeVideo").get(0);
        assertTrue(close, close.contains("\"roomId\":\"9001\"") && close.contains("\"closeReason\":\"0\""));
        assertEquals(1, sent("/tl/liveVideo/closeVideo").size());
        AppRun.waitFor("notice closed with the room", () -> !room.rectificationDialog.isShow());

        // a live past its maximum time (2 minutes here; the heartbeat says 125 s) is closed with reason 4
        room.liveMaxTimeout = 2;
        room.requestHeartbeat();
        AppRun.waitFor("closed for time", () -> sent("/tl/liveVideo/closeVideo").size() == 2);
        assertTrue(sent("/tl/liveVideo/closeVideo").get(1).contains("\"closeReason\":\"4\""));

        // the end view's close leaves the page (past the app's guard against a tap within 800 ms, on the looper's clock)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
        AppRun.tap(host, R.id.close_icon);
        assertTrue(host.isFinishing());
    }
}
