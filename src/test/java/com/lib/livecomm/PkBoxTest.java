/*
 * Opens room 9001 as a signed-in viewer and pushes PK notices into its chat room in order:
 * request, link, start. It then taps the treasure box in the PK view and checks the request the
 * tap sends, and that the reward dialog with its text appears. Notices are pushed only after the
 * room shows its ID and the chat room reports entry code 200. The video player is released after
 * each test.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertTrue;
import static com.altelin.deer.AppRun.find;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.dialog.PKBoxReceiveDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** PK treasure box as a viewer of room 9001: the box in the PK view is opened and its reward shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PkBoxTest {

    @After
    public void releasePlayer() {
        // Releases the players the room opened, so their state does not carry into the next test.
        GSYVideoManager.releaseAllVideos();
    }

    private static List<String> sent(String path) {
        try {
            // Matches a request only when it starts with the path followed by a space, so longer
            // paths that share a prefix are not counted.
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Pushes a PK notice into chat room 9001 in the server's wire form. */
    private static void pushPk(String subType, String data) {
        // The data is spliced in as raw text, so callers must pass a complete JSON object.
        String json = "{\"type\":\"PK_EVENT_NOTICE\",\"subType\":\"" + subType + "\",\"data\":" + data + "}";
        // The attachment returns the same JSON whatever the send flag passed to toJson.
        MsgAttachment notice = send -> json;
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", notice), false);
    }

    /**
     * Needs an exact text match on a shown view. Hidden subtrees are skipped.
     */
    private static boolean showsText(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void openingTheBoxAsksForItAndShowsTheReward() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.contains("Room ID: 9001")));
        AppRun.waitFor("in the chat room", () -> NIMClient.getService(ChatRoomService.class).getEnterErrorCode("9001") == 200);

        // the anchor's PK: requested, linked, started
        View pk = room.findViewById(R.id.view_pk);
        // PkViewerTest shows that a start pushed before the link is dropped, so the order of these
        // three pushes matters.
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S7\",\"opponentInfo\":{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}}");
        pushPk("PK_CONNECT_START", "{\"scheduleId\":\"S7\"}");
        pushPk("PK_START", "{\"scheduleId\":\"S7\",\"pkSeconds\":300,\"punishSeconds\":120}");
        AppRun.waitFor("pk view", pk::isShown);

        View box = pk.findViewById(R.id.iv_receive);
        AppRun.waitFor("box shown", box::isShown);
        AppRun.tap(box);
        AppRun.waitFor("box asked", () -> !sent("/tl/pk/receiveBox").isEmpty());
        // The anchorId is 30000001, not the opponent 30000002 named in the notice.
        String req = sent("/tl/pk/receiveBox").get(0);
        assertTrue(req, req.contains("\"roomId\":\"9001\"") && req.contains("\"scheduleId\":\"S7\"")
                && req.contains("\"anchorId\":\"30000001\""));
        // Both are required: the dialog attached to the window, and the reward text shown on
        // screen.
        AppRun.waitFor("reward shown", () -> find(room.getWindow().getDecorView(), PKBoxReceiveDialog.class) != null
                && showsText(room.getWindow().getDecorView(), "Star Candy x3"));
    }
}
