/*
 * Runs viewer-side branches of room 9001 that depend on answers added for this class alone. These
 * answers are an already-received PK box, a timed rectification order in the room status, room
 * data without an anchor name, and a PK banner. Each test signs in and enters the room and its
 * chat room through openRoom before acting. The box test replays the request, link and start
 * notices that the PK view needs. The video player is released after each test.
 */
package com.lib.livecomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.lib.config.widget.MyViewPager2;
import com.lib.livecomm.dialog.PKBoxReceiveDialog;
import com.lib.livecomm.dialog.RoomRectificatonDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Branches of a viewer's room 9001 that need other answers than the shared data gives: a PK box already
 * received and a rectification order in the room status the viewer's room asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoomBranchTest {

    /**
     * For this class alone: the box was received before, the room status carries a timed rectification order,
     * the room's data names no anchor, and the room's top bar has a banner.
     */
    @BeforeClass
    public static void otherAnswers() throws Exception {
        // The receiveBox answer has hasReceive 1, which drives the toast-only branch. The
        // statusInfo answer carries a locked timeOpt order of 600 s. The liveRoom entry in
        // intoRoom has no userName. The pkInfo answer gives one banner with a rules page link.
        AppRun.addData("{\"/tl/pk/receiveBox\": {\"hasBox\": 1, \"hasReceive\": 1,"
                + " \"items\": [{\"icon\": \"\", \"dataValue\": 3, \"displayText\": \"Star Candy x3\", \"name\": \"Star Candy\"}]},"
                + " \"/tl/liveVideo/statusInfo\": {\"modifyData\": {\"modifType\": \"timeOpt\", \"modifTypeStatus\": \"lock\","
                + " \"sec\": 600, \"rectificationContent\": \"Adjust the lighting\"}},"
                + " \"/tl/liveVideo/intoRoom\": {\"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"30000001\", \"roomImage\": \"\","
                + " \"rtmpPullUrl\": \"rtmp://live.example/9001\", \"payMoney\": 60, \"payMoneyFans\": 30, \"liveStatus\": \"1\", \"liveType\": \"1\"},"
                + " \"toUser\": {\"userId\": \"30000001\", \"userName\": \"Anchor Lin\", \"userCode\": \"886001\"},"
                + " \"fromUser\": {\"userId\": \"20000001\", \"userName\": \"Viewer Wu\"}, \"isPayed\": \"0\", \"trailAvailable\": \"1\","
                + " \"pullExpireTime\": 3600, \"roomPopularityCount\": 1200, \"roomIndexRank\": 1,"
                + " \"clientUsers\": [{\"userId\": \"20000007\", \"userName\": \"Guard Zoe\"}]},"
                + " \"/tl/pk/pkInfo\": {\"banners\": [{\"imgUrl\": \"\", \"detailPageUrl\": \"https://rules.example/pk\"}]}}");
    }

    @After
    public void releasePlayer() {
        // Releases the players the room opened, so their state does not carry into the next test.
        GSYVideoManager.releaseAllVideos();
    }

    private static List<String> sent(String path) {
        try {
            // Matches a request only when it starts with the path followed by a space. A failure
            // to read the server becomes an AssertionError so the wait lambdas can call it.
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void pushPk(String subType, String data) {
        // The data is spliced in as raw text, so callers must pass a complete JSON object.
        String json = "{\"type\":\"PK_EVENT_NOTICE\",\"subType\":\"" + subType + "\",\"data\":" + data + "}";
        // The attachment returns the same JSON whatever the send flag passed to toJson.
        MsgAttachment notice = send -> json;
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage("9001", notice), false);
    }

    private static RoomRectificatonDialog notice(Activity room) {
        // A dialog still attached but not shown counts as absent, so waits on this helper see only
        // a visible notice.
        RoomRectificatonDialog dialog = find(room.getWindow().getDecorView(), RoomRectificatonDialog.class);
        return dialog != null && dialog.isShown() ? dialog : null;
    }

    private static LiveRePlayActivity openRoom() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // The pushes and taps in each test start only after the room shows its ID and the chat
        // room reports entry code 200.
        LiveRePlayActivity room = LiveRoomTest.openRoom(main, "9001", true);
        AppRun.waitFor("entered", () -> AppRun.visibleTexts(room).stream().anyMatch(t -> t.contains("Room ID: 9001")));
        AppRun.waitFor("in the chat room", () -> NIMClient.getService(ChatRoomService.class).getEnterErrorCode("9001") == 200);
        return room;
    }

    @Test
    public void boxAlreadyReceivedOnlyToasts() throws Exception {
        LiveRePlayActivity room = openRoom();
        View pk = room.findViewById(R.id.view_pk);
        pushPk("PK_USER_REQUEST", "{\"scheduleId\":\"S7\",\"opponentInfo\":{\"userId\":\"30000002\",\"userName\":\"Rival Kai\"}}");
        pushPk("PK_CONNECT_START", "{\"scheduleId\":\"S7\"}");
        pushPk("PK_START", "{\"scheduleId\":\"S7\",\"pkSeconds\":300,\"punishSeconds\":120}");
        AppRun.waitFor("pk view", pk::isShown);

        View box = pk.findViewById(R.id.iv_receive);
        AppRun.waitFor("box shown", box::isShown);
        AppRun.tap(box);
        String received = room.getString(R.string.toast288);
        // With hasReceive 1, the tap ends in the toast288 toast instead of the reward dialog.
        AppRun.waitFor("toast288", () -> received.equals(ShadowToast.getTextOfLatestToast()));
        // The tap still sends exactly one box request; only the answer changes the outcome.
        assertEquals(1, sent("/tl/pk/receiveBox").size());
        assertNull("no reward dialog", find(room.getWindow().getDecorView(), PKBoxReceiveDialog.class));
    }

    @Test
    public void roomWhoseAnchorHasNoNameShowsNoNullText() throws Exception {
        LiveRePlayActivity room = openRoom();
        // This is a list membership check, so it fails only on a shown text that is exactly
        // "null". A longer text containing it would still pass.
        assertFalse(AppRun.visibleTexts(room).toString(), AppRun.visibleTexts(room).contains("null"));
    }

    @Test
    public void bannersCloseButtonHidesTheBanner() throws Exception {
        LiveRePlayActivity room = openRoom();
        View banner = room.findViewById(R.id.banner_view);
        AppRun.waitFor("banner shown", banner::isShown);
        // The top-right close button hides the banner and is hidden along with it.
        AppRun.tap(room, R.id.iv_top_right);
        AppRun.waitFor("banner closed", () -> !banner.isShown());
        assertFalse(room.findViewById(R.id.iv_top_right).isShown());
    }

    @Test
    public void viewersRoomStatusShowsTheRectificationNotice() throws Exception {
        LiveRePlayActivity room = openRoom();
        AppRun.waitFor("status asked", () -> !sent("/tl/liveVideo/statusInfo").isEmpty());
        assertTrue(sent("/tl/liveVideo/statusInfo").get(0).contains("\"roomId\":\"9001\""));
        AppRun.waitFor("notice shown", () -> notice(room) != null);
        String text = ((TextView) notice(room).findViewById(R.id.tv_title)).getText().toString();
        // Formatting with an empty argument gives the template's leading text, so the remaining
        // time that follows it is not compared.
        assertTrue(text, text.startsWith(room.getString(R.string.gz_limit_time_zg_toast_text, "")));

        // swiping to the next room with the notice shown: the room left closes its notice (in a layout pass)
        RoomRectificatonDialog shown = notice(room);
        // The count taken before the swipe lets the wait below detect the new request rather than
        // an earlier one.
        int before = sent("/tl/room/getLastOrNextBaseInfo").size();
        MyViewPager2 pager = room.findViewById(com.evvitra.live_replay.R.id.view_pager);
        // Moves to the next page without a smooth scroll, so the change happens at once.
        pager.getViewPager2().setCurrentItem(pager.getViewPager2().getCurrentItem() + 1, false);
        AppRun.waitFor("next room asked", () -> sent("/tl/room/getLastOrNextBaseInfo").size() > before);
        // A null parent means the notice has been removed from the view tree, not merely hidden.
        AppRun.waitFor("notice of the room left closed", () -> shown.getParent() == null);
    }
}
