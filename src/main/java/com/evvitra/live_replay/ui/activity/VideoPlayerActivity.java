/*
 * Plays a video whose URL the view model looks up from the "data_id" extra, using the GSY player
 * with the Exo2 engine and a custom seek bar, time labels, play icon and loading view. initData
 * starts the lookup and observes three view-model events: urlEvent starts playback, seekEvent
 * jumps 15 seconds and playPauseEvent toggles the player. While playing, progress ticks update the
 * labels and seek bar, and a finished drag seeks and shows the loading view until the next tick.
 * onPause and onResume share the pausedByLifecycle flag so that only a pause they caused is
 * undone, and onDestroy releases every player held by GSYVideoManager.
 */
package com.evvitra.live_replay.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.KLog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.evvitra.live_replay.BR;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.databinding.RpActivityVideoPalyerBinding;
import com.evvitra.live_replay.ui.view.RePlayViewModel;
import com.evvitra.live_replay.ui.view.VideoPlayerViewModel;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

@Route(path = "/live_repaly/video_page")
public class VideoPlayerActivity extends BaseActivity<RpActivityVideoPalyerBinding, VideoPlayerViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.rp_activity_video_palyer;
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    /**
     * Set only when onPause stopped a video that was playing. onResume clears it, so a video the
     * user paused stays paused after the activity returns.
     */
    private boolean pausedByLifecycle;

    @Override
    protected void onPause() {
        // Only the PLAYING state is paused here. A video that is preparing or already paused is
        // left alone and the flag stays false.
        if (binding != null && binding.livePlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            binding.livePlayer.onVideoPause();
            updatePlayIcon(true);
            pausedByLifecycle = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pausedByLifecycle && binding != null) {
            pausedByLifecycle = false;
            binding.livePlayer.onVideoResume();
            updatePlayIcon(false);
        }
    }

    @Override
    protected void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // The URL is not returned here; it arrives later through urlEvent.
        viewModel.loadPlayUrl(getIntent().getExtras().getString("data_id"));
        viewModel.urlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A null or empty URL is ignored, so no player is built for it.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                playVideo(url);
            }
        });

        viewModel.seekEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean backward) {
                seekRelative(backward);
            }
        });

        viewModel.playPauseEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ignored) {
                KLog.e("state:" + binding.livePlayer.getCurrentState());
                // Every state other than PLAYING, such as paused or prepared, is handled by
                // resuming, so each event flips between the two.
                if (binding.livePlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    binding.livePlayer.onVideoPause();
                    updatePlayIcon(true);
                } else {
                    binding.livePlayer.onVideoResume();
                    updatePlayIcon(false);
                }
            }
        });
    }

    private void playVideo(String url) {
        // PlayerFactory and GSYVideoType are static settings, so they apply to every GSY player in
        // the process, not just this one.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // The options turn off touch gestures and caching and start at position 0. The play tag is
        // the RePlayViewModel class name with "0" appended.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setNeedShowWifiTip(true)
                .setPlayTag(RePlayViewModel.class.getName() + 0)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setPlayPosition(0)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        binding.ivPauseOrPlay.setImageResource(R.mipmap.media_controller_pause);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        updatePlayIcon(false);
                    }

                    // While preparing, the icon shows "play" (the paused look). onPrepared then
                    // switches it to "pause" once playback can run.
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        updatePlayIcon(true);
                    }
                }).build(binding.livePlayer);

        binding.livePlayer.setCanPausePlay(true);
        binding.livePlayer.startPlayLogic();

        // Each progress tick from the player goes to onVideoProgress, which also restores the
        // controls hidden after a drag.
        binding.livePlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) ->
                onVideoProgress(progress, secProgress, currentPosition, duration)
        );

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (CommonUtils.isDestroy(VideoPlayerActivity.this)) {
                    return;
                }
                // The seek bar works in percent of duration. For example, progress 50 with a
                // duration of 120000 ms gives 60000 ms for the label; nothing seeks until the drag
                // ends.
                int currentTime = progress * (int) binding.livePlayer.getDuration() / 100;
                binding.tvCurrentTime.setText(DateUtil.getTimeStrFromMillisecond(currentTime));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (CommonUtils.isDestroy(VideoPlayerActivity.this)) {
                    return;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (CommonUtils.isDestroy(VideoPlayerActivity.this)) {
                    return;
                }
                // Hides the seek bar and shows lvLoading. The next progress tick reverses this.
                setControlsVisible(true);
                // The same percent-to-millis conversion, with the product computed as a long
                // before the cast. GSYVideoManager.instance() seeks the current player.
                int tryToPlayTime = (int) (seekBar.getProgress() * binding.livePlayer.getDuration() / 100);
                GSYVideoManager.instance().seekTo(tryToPlayTime);
            }
        });
    }

    // true jumps 15 seconds back, false 15 seconds ahead
    private void seekRelative(Boolean backward) {
        // For example, at position 40000 ms, backward gives 40000 - 15000 = 25000 and forward
        // gives 55000.
        int millis = 15000;
        if (backward) {
            millis *= -1;
        }
        GSYVideoManager.instance().seekTo(binding.livePlayer.getCurrentPositionWhenPlaying() + millis);
    }

    /**
     * progress is the percent the player reports and is used directly as seek bar progress. Time
     * labels are filled from the millisecond values.
     */
    private void onVideoProgress(long progress, long secProgress, final long currentPosition, long duration) {
        if (CommonUtils.isDestroy(VideoPlayerActivity.this)) {
            return;
        }

        binding.tvCurrentTime.setText(DateUtil.getTimeStrFromMillisecond(currentPosition));

        binding.tvTotalTime.setText(DateUtil.getTimeStrFromMillisecond(duration));

        binding.seekBar.setProgress((int) progress);

        // Runs on every tick, so after a drag the seek bar becomes visible again and lvLoading is
        // hidden.
        setControlsVisible(false);
    }

    /**
     * true shows the play image so the user can resume, and false shows the pause image.
     */
    private void updatePlayIcon(boolean isPause) {
        binding.ivPauseOrPlay.setImageResource(isPause ? R.mipmap.media_controller_play : R.mipmap.media_controller_pause);
    }

    /**
     * Swaps visibility between seekBar and lvLoading. true hides the seek bar and shows
     * lvLoading; false does the reverse. A view is only changed from the opposite state, so
     * repeated calls and GONE views leave it as it is.
     */
    private void setControlsVisible(boolean isShow) {
        if (binding.seekBar.getVisibility() == (isShow ? View.VISIBLE : View.INVISIBLE)) {
            binding.seekBar.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        }
        if (binding.lvLoading.getVisibility() == (isShow ? View.INVISIBLE : View.VISIBLE)) {
            binding.lvLoading.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
