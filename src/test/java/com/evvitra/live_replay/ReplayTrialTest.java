package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.altelin.deer.AppRun;
import com.evvitra.live_replay.ui.activity.LiveRePlayActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An unpaid replay whose trial is not yet used: it plays by itself with the price bar, and the trial ends in the buy screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReplayTrialTest {

    @BeforeClass
    public static void trialNotUsed() throws Exception {
        AppRun.addData("{\"/tl/video/intoRoom\": {\"liveRoom\": {\"roomId\": \"9001\", \"ownerId\": \"30000001\", "
                + "\"userName\": \"Anchor Lin\", \"roomName\": \"Night songs\", \"payMoney\": 60, "
                + "\"payMoneyFans\": 30, \"liveStatus\": \"2\"}, \"roomId\": \"9001\", \"ownerId\": \"30000001\", "
                + "\"userName\": \"Anchor Lin\", \"liveStatus\": \"2\", \"vedioDuration\": \"00:30:00\", "
                + "\"isPayed\": \"0\", \"hasTry\": 1, \"ifPraise\": 0, \"hasFavourite\": \"0\", "
                + "\"favouriteCount\": 3, \"avLiveRoomDetail\": {\"praiseCount\": 5, \"commentCount\": 2, "
                + "\"payTimes\": 7}}}");
    }

    @After
    public void releasePlayer() {
        GSYVideoManager.releaseAllVideos();
    }

    @Test
    public void trialPlaysWithPriceBarUntilItEndsInTheBuyScreen() throws Exception {
        Activity main = AppRun.launchSignedIn();
        LiveRePlayActivity replay = LiveRoomTest.openRoom(main, "9001", false);
        // no tap on the player: the replay starts by itself, and so do the price bar and its trial clock
        View priceBar = AppRun.waitForView(replay, R.id.tv_price_one);
        // no fans group: the first and second icons are hidden with the fans price
        View bar = (View) priceBar.getParent().getParent();
        assertEquals(View.GONE, bar.findViewById(R.id.iv_icon_1).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.iv_icon_2).getVisibility());
        // the trial (1500 ticks of 10 ms) ends: the price bar gives way to the buy screen
        AppRun.waitFor("trial over", () -> {
            View after = replay.findViewById(R.id.tv_time_buy);
            return after != null && after.isShown() && !priceBar.isShown();
        });
        AppRun.tap(((View) replay.findViewById(R.id.tv_time_buy).getParent()).findViewById(R.id.tv_buy));
        AppRun.waitFor("purchase asked", () -> AppRun.sent("/tl/liveVideo/purchase", "\"liveStatus\":\"2\""));
    }
}
