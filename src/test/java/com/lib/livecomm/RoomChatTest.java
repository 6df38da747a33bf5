package com.lib.livecomm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.google.gson.Gson;
import com.lib.config.utils.IntentUtil;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.ui.bean.LiveBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chat in a room: a chat message sent in the room's NIM chat room reaches the room's message list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomChatTest {

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    private static boolean shows(Activity a, String part) {
        return AppRun.visibleTexts(a).stream().anyMatch(t -> t.contains(part));
    }

    @Test
    public void anotherViewersChatArrivesInTheRoomList() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> shows(room, "Room ID: 9001"));

        // another viewer in room 9001 sends a chat line (as that viewer's room builds it)
        LiveBean other = new Gson().fromJson("{fromUser:{userId:'20000009',userName:'Mia'},liveRoom:{roomId:'9001'}}", LiveBean.class);
        RoutineClientAttach chat = new RoutineClientAttach(other);
        chat.setSubType("4");
        chat.setContent("Hello from row three");
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", chat), false);
        AppRun.waitFor("chat shown", () -> shows(room, "Hello from row three"));
        assertTrue(shows(room, "Mia"));
    }
}
