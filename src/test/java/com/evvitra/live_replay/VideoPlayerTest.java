package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.altelin.deer.AppRun;
import com.altelin.player.widget.video.LiveCoverPlayer;
import com.evvitra.live_replay.ui.activity.VideoPlayerActivity;
import com.lib.config.utils.IntentUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J76 play a purchased short video. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /** The player session is process-wide; the test leaves without closing the screen. */
    @After
    public void releasePlayer() {
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Test
    public void purchasedVideoPlaysAndPausesFromTheControls() throws Exception {
        Activity main = AppRun.launchSignedIn();
        // as the purchased-videos list opens an item (BuySVideoViewModel.onItemClicked)
        Bundle bundle = new Bundle();
        bundle.putString("data_id", "7601");
        IntentUtil.gotoModuleActivity(main, "/live_repaly/video_page", bundle);
        VideoPlayerActivity video = AppRun.next(VideoPlayerActivity.class);
        LiveCoverPlayer player = video.findViewById(R.id.live_player);
        AppRun.waitFor("video playing", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertTrue(AppRun.server().requests().stream()
                .anyMatch(r -> r.startsWith("/tl/production/into ") && r.contains("\"productionId\":\"7601\"")));

        video.findViewById(R.id.rl_pause_or_play).performClick();
        AppRun.waitFor("paused", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE);
        Thread.sleep(900); // the controls take one tap per 800 ms
        video.findViewById(R.id.rl_pause_or_play).performClick();
        AppRun.waitFor("playing again", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
