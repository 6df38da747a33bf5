package com.lib.livecomm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.LiveRoomTest;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.google.gson.Gson;
import com.lib.config.widget.MyViewPager2;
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

import java.time.Duration;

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

    /** A viewer of the given level entering room 9001, as that viewer's room announces it. */
    private static void enter(String name, String userId, int level) {
        LiveBean other = new Gson().fromJson("{fromUser:{userId:'" + userId + "',userName:'" + name + "',userLevel:'" + level
                + "'},liveRoom:{roomId:'9001'}}", LiveBean.class);
        RoutineClientAttach entry = new RoutineClientAttach(other);
        entry.setSubType("2");
        entry.setContent(name + " entered");
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", entry), false);
    }

    /** Opens room 9001 for a signed-in viewer and waits until the room has joined its chat room. */
    private static LiveRePlayActivity openRoomInItsChat() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> shows(room, "Room ID: 9001"));
        AppRun.waitFor("in the chat room", () -> NIMClient.getService(ChatRoomService.class).getEnterErrorCode("9001") == 200);
        return room;
    }

    @Test
    public void viewersEnteringTogetherGetTheirBannersInTurn() throws Exception {
        LiveRePlayActivity room = openRoomInItsChat();

        // two viewers above level 20 enter at once: the second banner waits until the first one's time is up
        enter("Mia", "20000009", 30);
        enter("Noah", "20000010", 30);
        AppRun.waitFor("first banner", () -> shows(room, "Mia"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(AppRun.visibleTexts(room).toString(), shows(room, "Mia") && !shows(room, "Noah"));
        AppRun.waitFor("second banner", () -> shows(room, "Noah") && !shows(room, "Mia"));
    }

    @Test
    public void bannerOfARoomLeftDoesNotCutTheNextBannerShort() throws Exception {
        LiveRePlayActivity room = openRoomInItsChat();
        enter("Mia", "20000009", 30);
        AppRun.waitFor("first banner", () -> shows(room, "Mia"));

        // the viewer swipes to the next room and straight back, and another viewer enters:
        // the banner left behind must not hide the new one before its time is up
        ViewPager2 pager = ((MyViewPager2) room.findViewById(com.evvitra.live_replay.R.id.view_pager)).getViewPager2();
        LiveRoomTest.swipe(pager, -1);
        LiveRoomTest.swipe(pager, 1);
        AppRun.waitFor("back in the room", () -> shows(room, "Room ID: 9001") && !shows(room, "Mia"));
        enter("Noah", "20000010", 30);
        AppRun.waitFor("second banner", () -> shows(room, "Noah"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(AppRun.visibleTexts(room).toString(), shows(room, "Noah"));
    }
}
