package com.lib.livecomm;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.utils.IntentUtil;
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

/** PK battle as the viewer of room 9001 sees it: PK notices pushed over the room's chat room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PkViewerTest {

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    /** Pushes a PK notice into chat room 9001 in the server's wire form. */
    /** Signs in and enters room 9001, up to its chat room. */
    private static LiveRePlayActivity enterRoom() throws Exception {
        android.app.Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.contains("Room ID: 9001")));
        AppRun.waitFor("in the chat room", () -> NIMClient.getService(ChatRoomService.class).getEnterErrorCode("9001") == 200);
        return room;
    }

    private static void pushPk(String subType, String data) {
        String json = "{\"type\":\"PK_EVENT_NOTICE\",\"subType\":\"" + subType + "\",\"data\":" + data + "}";
        MsgAttachment notice = send -> json;
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", notice), false);
    }

    private static boolean shows(LiveRePlayActivity room, String text) {
        return AppRun.visibleTexts(room).contains(text);
    }

    @Test
    public void pkRequestShowsOpponentAndOutOfOrderNoticesAreDropped() throws Exception {
        LiveRePlayActivity room = enterRoom();
        View info = room.findViewById(R.id.view_pk_info);
        String requesting = room.getString(R.string.text1515);

        // the anchor is asked to PK: the viewer sees the opponent and the "requesting" state
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S1\",\"opponentInfo\":{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}}");
        AppRun.waitFor("pk request shown", () -> info.isShown() && shows(room, "Rival Kai"));
        assertTrue(shows(room, requesting));

        // a PK start before the link is connected is out of order: dropped, the request stays shown
        pushPk("PK_START", "{\"scheduleId\":\"S1\"}");
        AppRun.waitFor("settled", () -> true);
        assertTrue(info.isShown() && shows(room, requesting));

        // the opponent refuses: the refusal is shown
        pushPk("PK_OPPONENT_REFUSE", "{\"scheduleId\":\"S1\"}");
        AppRun.waitFor("refusal shown", () -> shows(room, room.getString(R.string.text804)));
    }

    @Test
    public void opponentsHeadTakesTheViewerToTheOpponentsRoom() throws Exception {
        LiveRePlayActivity room = enterRoom();

        // the anchor's PK with the anchor of room 9003: requested, linked, started
        View pk = room.findViewById(R.id.view_pk);
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S8\",\"toRoomId\":\"9003\",\"opponentInfo\":{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}}");
        pushPk("PK_CONNECT_START", "{\"scheduleId\":\"S8\"}");
        pushPk("PK_START", "{\"scheduleId\":\"S8\",\"pkSeconds\":300,\"punishSeconds\":120}");
        AppRun.waitFor("pk view", pk::isShown);

        // the opponent's head in the PK view: the viewer goes over to the opponent's room
        AppRun.tap(pk.findViewById(R.id.cl_pk_other_head));
        AppRun.waitFor("opponent's room entered", () -> AppRun.sent("/tl/room/baseInfo", "\"roomId\":\"9003\""));
    }

    @Test
    public void newRequestRightAfterARefusalStaysShown() throws Exception {
        LiveRePlayActivity room = enterRoom();
        View info = room.findViewById(R.id.view_pk_info);
        String opponent = "{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}";

        // refused, then asked again at once: the new request stays on screen past the refusal's 2 s
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S1\",\"opponentInfo\":" + opponent + "}");
        AppRun.waitFor("pk request shown", () -> info.isShown() && shows(room, "Rival Kai"));
        pushPk("PK_OPPONENT_REFUSE", "{\"scheduleId\":\"S1\"}");
        AppRun.waitFor("refusal shown", () -> shows(room, room.getString(R.string.text804)));
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S2\",\"opponentInfo\":" + opponent + "}");
        AppRun.waitFor("new request shown", () -> shows(room, room.getString(R.string.text1515)));
        long asked = SystemClock.uptimeMillis();
        AppRun.waitFor("3 s on", () -> SystemClock.uptimeMillis() - asked > 3000);
        assertTrue(info.isShown() && shows(room, room.getString(R.string.text1515)));
    }

    @Test
    public void signNoticeLeavesTheRoomRunning() throws Exception {
        LiveRePlayActivity room = enterRoom();
        View info = room.findViewById(R.id.view_pk_info);

        // an honour PK's sign-up notice reaches the viewer; later PK notices are still shown
        pushPk("PK_SIGN", "{\"scheduleId\":\"S9\",\"pkType\":\"honour\",\"ifSign\":1}");
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S9\",\"opponentInfo\":{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}}");
        AppRun.waitFor("pk request shown", () -> info.isShown() && shows(room, "Rival Kai"));
    }

    @Test
    public void pkStartWithoutIntroCountsDownFromThePkLength() throws Exception {
        LiveRePlayActivity room = enterRoom();

        // a PK of 300 s that starts without its intro: the timer begins at 05:00
        View pk = room.findViewById(R.id.view_pk);
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S9\",\"opponentInfo\":{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}}");
        pushPk("PK_CONNECT_START", "{\"scheduleId\":\"S9\"}");
        pushPk("PK_START", "{\"scheduleId\":\"S9\",\"pkSeconds\":300,\"punishSeconds\":120,\"isSkipAnimation\":true}");
        AppRun.waitFor("pk view", pk::isShown);
        String timer = room.getString(R.string.with_string_text98, "");
        AppRun.waitFor("pk timer", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.startsWith(timer)));
        String left = AppRun.visibleTexts(room).stream().filter(t -> t.startsWith(timer)).findFirst().get().substring(timer.length());
        int seconds = Integer.parseInt(left.substring(0, 2)) * 60 + Integer.parseInt(left.substring(3));
        assertTrue(left, seconds <= 300 && seconds > 295);
    }
}
