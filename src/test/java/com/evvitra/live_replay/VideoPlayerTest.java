/*
 * Drives the video player screen through its controls under Robolectric. A shared helper signs in,
 * opens item 7601 through the module router and returns only once the player reports the playing
 * state. The first test checks that the server saw the request for that item, toggles pause and
 * play, and then skips forward and back by reading the shared manager's position. The second test
 * calls the activity's pause and resume callbacks directly and expects the player state to follow
 * at once. The after-method releases every video so that player state from one test does not leak
 * into the next.
 */
package com.evvitra.live_replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.altelin.deer.AppRun;
import com.altelin.player.widget.video.LiveCoverPlayer;
import com.evvitra.live_replay.ui.activity.VideoPlayerActivity;
import com.lib.config.utils.IntentUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Play a purchased short video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayerTest {

    /** The player session is process-wide; the test leaves without closing the screen. */
    @After
    public void releasePlayer() {
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Test
    public void purchasedVideoPlaysAndPausesFromTheControls() throws Exception {
        VideoPlayerActivity video = openPlayingVideo();
        LiveCoverPlayer player = video.findViewById(R.id.live_player);
        // The server log holds each request as its path, a space and then the JSON body, so the
        // match needs both the path prefix with its trailing space and the id inside the body.
        assertTrue(AppRun.server().requests().stream()
                .anyMatch(r -> r.startsWith("/tl/production/into ") && r.contains("\"productionId\":\"7601\"")));

        AppRun.tap(video, R.id.rl_pause_or_play);
        // The state is waited on rather than asserted straight away, because the change may land
        // after the tap returns.
        AppRun.waitFor("paused", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE);
        Thread.sleep(900); // the controls take one tap per 800 ms
        AppRun.tap(video, R.id.rl_pause_or_play);
        AppRun.waitFor("playing again", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());

        // fast forward skips 15 s ahead, rewind comes back
        Thread.sleep(900);
        // The position is read once before the skip so that both later waits compare against it.
        // Forward must reach at least 15000 ms past it, while rewind only has to fall back below
        // that mark, not all the way to the start.
        long before = GSYVideoManager.instance().getCurrentPosition();
        AppRun.tap(video, R.id.iv_fast_forward);
        AppRun.waitFor("skipped ahead", () -> GSYVideoManager.instance().getCurrentPosition() >= before + 15000);
        Thread.sleep(900);
        AppRun.tap(video, R.id.iv_rewind);
        AppRun.waitFor("skipped back", () -> GSYVideoManager.instance().getCurrentPosition() < before + 15000);
    }

    @Test
    public void leavingTheScreenPausesThePlayerAndComingBackPlaysOn() throws Exception {
        VideoPlayerActivity video = openPlayingVideo();
        LiveCoverPlayer player = video.findViewById(R.id.live_player);

        // the person goes to the home screen and comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(video);
        // Pause and resume are asserted right after the calls with no wait, so the activity's own
        // lifecycle callbacks must change the player state on the calling thread.
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(video);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    /** Signs in and opens video 7601 as the purchased-videos list opens an item (BuySVideoViewModel.onItemClicked). */
    private static VideoPlayerActivity openPlayingVideo() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Bundle bundle = new Bundle();
        bundle.putString("data_id", "7601");
        IntentUtil.gotoModuleActivity(main, "/live_repaly/video_page", bundle);
        VideoPlayerActivity video = AppRun.next(VideoPlayerActivity.class);
        LiveCoverPlayer player = video.findViewById(R.id.live_player);
        // Every caller starts from a playing player, because this wait must succeed before the
        // activity is handed back.
        AppRun.waitFor("video playing", () -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        return video;
    }
}
