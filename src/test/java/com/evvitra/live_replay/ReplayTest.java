/*
 * Opens room 9001 as a replay and checks the buy screen, a purchase the balance cannot cover,
 * liking, collecting and opening comments. The intoRoom answer is registered once for the class,
 * and the counts the tests expect follow from it: praise 5 becomes 6 after a like, and favourites
 * 3 become 4 after a collect. The video player is released after each test. The request helpers
 * match a path plus a space over the whole request log, as LiveRoomTest's do.
 */
package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.lib.config.widget.like_button.LikeButton;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** Watch a replay: trial used and unpaid -> buy screen that an unpaid purchase keeps locked; like, collect, comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReplayTest {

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

    /** The server also sends the favourite count as text ("3"), as it does for praise and comments. */
    @BeforeClass
    public static void favouriteCountAsText() throws Exception {
        // Registers the intoRoom answer for replay 9001. isPayed "0" with hasTry 0 means unpaid
        // with the trial used, which brings up the buy screen. praiseCount 5 and favouriteCount 3
        // are the starting counts the tests check, and favouriteCountStr gives the favourite count
        // as text.
        AppRun.addData("{\"/tl/video/intoRoom\": {\"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"30000001\", "
                + "\"userName\": \"Anchor Lin\", \"roomName\": \"Night songs\", \"payMoney\": 60, "
                + "\"payMoneyFans\": 30, \"liveStatus\": \"2\"}, \"roomId\": \"9001\", \"ownerId\": \"30000001\", "
                + "\"userName\": \"Anchor Lin\", \"liveStatus\": \"2\", \"vedioDuration\": \"00:30:00\", "
                + "\"isPayed\": \"0\", \"hasTry\": 0, \"ifPraise\": 0, \"hasFavourite\": \"0\", "
                + "\"favouriteCount\": 3, \"favouriteCountStr\": \"3\", \"avLiveRoomDetail\": {\"praiseCount\": 5, "
                + "\"commentCount\": 2, \"payTimes\": 7}}}");
    }

    @After
    public void releasePlayer() {
        // Releases whatever the player library still holds, so that playback from one test does
        // not carry into the next.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * A replay sends liveStatus liveOver with baseInfo and 2 with the purchase, whereas a live
     * room's purchase sends 1.
     */
    @Test
    public void usedTrialShowsBuyScreenThatStaysLockedWhileLikeAndCollectWork() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity replay = LiveRoomTest.openRoom(main, "9001", false);
        View buy = AppRun.waitForView(replay, R.id.tv_buy);
        assertTrue(sentWith("/tl/room/baseInfo", "\"liveStatus\":\"liveOver\""));
        assertTrue(sentWith("/tl/video/intoRoom", "\"roomId\":\"9001\""));

        AppRun.tap(buy);
        String notEnough = replay.getString(com.lib.config.R.string.current_gold_not_enough);
        AppRun.waitFor("recharge offered", () -> AppRun.visibleTexts(replay).contains(notEnough));
        assertTrue(sentWith("/tl/liveVideo/purchase", "\"liveStatus\":\"2\""));
        assertTrue("buy screen stays", buy.isShown());

        LikeButton like = replay.findViewById(R.id.tv_like);
        AppRun.tap(like);
        // The like count goes from praiseCount 5 to 6, and exactly one praise request is sent for
        // the single tap.
        AppRun.waitFor("liked", () -> "6".equals(like.getCountView().getText().toString()));
        assertEquals(1, sent("/tl/avLiveRoomDetail/praise").size());

        TextView collect = replay.findViewById(R.id.tv_collect);
        AppRun.tap(collect);
        // Collecting selects the view and raises its text from the registered 3 to 4, with an add
        // action in the request.
        AppRun.waitFor("collected", collect::isSelected);
        assertEquals("4", collect.getText().toString());
        assertTrue(sentWith("/tl/tfFavourite/collect", "\"action\":\"add\""));

        AppRun.tap(replay, R.id.tv_comment);
        // The comment dialog is found by its class among the shown views under the decor view.
        AppRun.waitFor("comments open", () -> AppRun.findShown(replay.getWindow().getDecorView(),
                com.lib.config.widget.dialog.comment.CommentDialog.class) != null);
    }

    /**
     * Checks only the favourite count: 3 from the registered answer before the tap, 4 after it.
     */
    @Test
    public void collectingShowsTheNewFavouriteCount() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity replay = LiveRoomTest.openRoom(main, "9001", false);
        AppRun.waitForView(replay, R.id.tv_buy);
        TextView collect = replay.findViewById(R.id.tv_collect);
        assertEquals("3", collect.getText().toString());

        AppRun.tap(collect);
        AppRun.waitFor("collected", collect::isSelected);
        assertEquals("4", collect.getText().toString());
    }
}
