/*
 * Robolectric tests of the rectification notice in room 9001. pushRectification sends a custom
 * message into chat room 9001, and its attachment serializes to a fixed JSON envelope around the
 * data it is given. The tests then watch for a shown RoomRectificatonDialog. openRoom waits for
 * the room id text and for entry code 200, so pushed orders arrive after the room has joined its
 * chat room. One test lifts the lock with an unLock order; the other sends a timed lock and
 * advances the main looper until the countdown text changes and the dialog closes.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.altelin.deer.AppRun.find;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.dialog.RoomRectificatonDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Room rectification notice as a viewer of room 9001: the server pushes the rectification order into the
 * room's chat room (the room status answer's order: RoomBranchTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomNoticeTest {

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    /** The server's rectification order in chat room 9001, in its wire form. */
    private static void pushRectification(String data) {
        // type and subType carry the same tag, spelled as it stands. data is inserted raw, so
        // callers must pass a JSON object.
        String json = "{\"type\":\"LIVE_RECTIFIOATION\",\"subType\":\"LIVE_RECTIFIOATION\",\"data\":" + data + "}";
        // As a lambda, the attachment's toJson returns the prepared string whatever flag it is
        // passed.
        MsgAttachment order = send -> json;
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", order), false);
    }

    private static RoomRectificatonDialog notice(Activity room) {
        RoomRectificatonDialog dialog = find(room.getWindow().getDecorView(), RoomRectificatonDialog.class);
        // A dialog that exists in the decor view but is not shown counts as absent, so the close
        // waits pass once it is hidden or removed.
        return dialog != null && dialog.isShown() ? dialog : null;
    }

    private static String noticeText(Activity room) {
        // Only valid while notice(room) is non-null.
        return ((TextView) notice(room).findViewById(R.id.tv_title)).getText().toString();
    }

    private static LiveRePlayActivity openRoom() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.contains("Room ID: 9001")));
        AppRun.waitFor("in the chat room", () -> NIMClient.getService(ChatRoomService.class).getEnterErrorCode("9001") == 200);
        return room;
    }

    @Test
    public void pushedLockShowsTheNoticeUntilTheUnlockArrives() throws Exception {
        LiveRePlayActivity room = openRoom();
        pushRectification("{\"modifTypeStatus\":\"lock\",\"rectificationContent\":\"Adjust the camera\"}");
        AppRun.waitFor("notice shown", () -> notice(room) != null);
        // An untimed lock must show the fixed string resource exactly; the shown text doubles as
        // the failure message.
        assertTrue(noticeText(room), noticeText(room).equals(room.getString(R.string.gz_at_once_zg_toast_text)));

        pushRectification("{\"modifTypeStatus\":\"unLock\"}");
        AppRun.waitFor("notice closed", () -> notice(room) == null);
    }

    @Test
    public void timedLockCountsDownAndLiftsItself() throws Exception {
        LiveRePlayActivity room = openRoom();
        pushRectification("{\"modifType\":\"timeOpt\",\"modifTypeStatus\":\"lock\",\"sec\":30}");
        AppRun.waitFor("notice shown", () -> notice(room) != null);
        // Formatting the timed string with an empty argument gives the text around the countdown,
        // so startsWith checks the template without knowing the seconds shown.
        String prefix = room.getString(R.string.gz_limit_time_zg_toast_text, "");
        assertTrue(noticeText(room), noticeText(room).startsWith(prefix));
        String first = noticeText(room);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(notice(room));
        // After 3 s of the 30, the dialog must still be up but its text must have changed, which
        // shows the countdown is updating.
        assertTrue(first + " then " + noticeText(room), !first.equals(noticeText(room)));

        // once the time is up the lock is lifted without an unlock order
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The 3 s and 30 s of idling together exceed the 30 s lock, so the dialog has to close
        // with no further order.
        AppRun.waitFor("notice closed", () -> notice(room) == null);
    }
}
