/*
 * Robolectric tests of the chat bar in a paid room, run on a 360dp by 640dp xhdpi screen. A
 * class-level setup registers canned server answers with AppRun. Each test then signs in, opens
 * room 9001 through LiveRoomTest and waits for visible text before driving the screen with taps.
 * The first test types into the chat dialog and waits for its own line to appear. The second
 * advances the paused main looper in 10-second steps until both canned quick phrases have shown.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.dialog.InputBoxRoomChatDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

/** Chat in a paid room: the bottom bar's chat box sends what is typed to the room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomChatBoxTest {

    /** A viewer who has paid for room 9001 (the chat bar shows once the room is paid). */
    @BeforeClass
    public static void paidRoom() throws Exception {
        // The room-entry answer marks the room paid with isPayed "1", which is what makes the chat
        // bar show. The page-code answer supplies the two quick phrases the second test looks for.
        // Because this runs under @BeforeClass, it is registered once, before any test in the
        // class.
        AppRun.addData("{\"/tl/liveVideo/intoRoom\": {\"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"30000001\","
                + " \"userName\": \"Anchor Lin\", \"roomImage\": \"\", \"rtmpPullUrl\": \"rtmp://live.example/9001\","
                + " \"payMoney\": 60, \"payMoneyFans\": 30, \"liveStatus\": \"1\", \"liveType\": \"1\"},"
                + " \"toUser\": {\"userId\": \"30000001\", \"userName\": \"Anchor Lin\"},"
                + " \"fromUser\": {\"userId\": \"20000001\", \"userName\": \"Viewer Wu\"}, \"isPayed\": \"1\","
                + " \"pullExpireTime\": 3600, \"roomPopularityCount\": 1200, \"roomIndexRank\": 1},"
                + " \"/tl/pDeer/pageView/queryPageCode\": [{\"value\": \"Hi all\"}, {\"value\": \"Lovely voice\"}]}");
    }

    @After
    public void releasePlayer() {
        // Runs after every test so that no video player GSYVideoManager still holds is left over
        // for the next test.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Matches a substring of any text AppRun reports as visible, so "Room ID: 9001" also matches a
     * longer label that contains it.
     */
    private static boolean shows(Activity a, String part) {
        return AppRun.visibleTexts(a).stream().anyMatch(t -> t.contains(part));
    }

    @Test
    public void chatTypedInTheRoomsChatBoxIsSentToTheRoom() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> shows(room, "Room ID: 9001"));
        // Code 200 from the chat room service for room 9001 means the room has entered its chat
        // room; the message is only sent after this.
        AppRun.waitFor("in the chat room", () -> NIMClient.getService(ChatRoomService.class).getEnterErrorCode("9001") == 200);

        // the chat bar at the bottom opens the chat box
        AppRun.tap(room, R.id.tv_send_chat);
        // The dialog is searched once inside the wait condition and again on the next line to get
        // hold of it.
        AppRun.waitFor("chat box", () -> AppRun.findShown(room.getWindow().getDecorView(), InputBoxRoomChatDialog.class) != null);
        InputBoxRoomChatDialog box = AppRun.findShown(room.getWindow().getDecorView(), InputBoxRoomChatDialog.class);
        ((EditText) box.findViewById(R.id.input_text)).setText("Lovely song");
        // The text is set directly on the field before the send tap; the wait then looks for it
        // among the room's visible texts.
        AppRun.tap(box.findViewById(R.id.tv_send));
        AppRun.waitFor("own chat shown", () -> shows(room, "Lovely song"));
    }

    @Test
    public void quickPhrasesTakeTurnsInTheChatBar() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> shows(room, "Room ID: 9001"));
        // Confirms that a queryPageCode request carrying "liveFastTalk" went out before the clock
        // is advanced, so the phrases have been asked for.
        AppRun.waitFor("phrases asked", () -> AppRun.sent("/tl/pDeer/pageView/queryPageCode", "liveFastTalk"));

        // a minute after they arrive, a phrase picked at random shows in the chat bar every 10 s: both take turns
        Set<String> seen = new TreeSet<>();
        // Runs up to 40 rounds of 10 s each, at most 400 s of looper time, and stops early once
        // both phrases have been seen. The 50 ms sleep lets work off the main thread progress
        // between rounds.
        for (int i = 0; i < 40 && seen.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            for (String phrase : new String[]{"Hi all", "Lovely voice"}) {
                if (shows(room, phrase)) seen.add(phrase);
            }
        }
        // A TreeSet keeps its elements sorted, so the expected string is fixed no matter which
        // phrase showed first.
        assertEquals("[Hi all, Lovely voice]", seen.toString());
    }
}
