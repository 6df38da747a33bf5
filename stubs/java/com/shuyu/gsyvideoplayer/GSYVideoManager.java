// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: a plain stand-in that lets the app's
// code run; it decodes nothing.
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The one playback session all players share: the player that owns it, whether it plays, the
 * position (kept by the clock while playing), speed, mute and the options set for the kernel.
 */
public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private GSYVideoView listener;
    private String url;
    private boolean playing;
    private boolean needMute;
    private float speed = 1f;
    private long basePosition;
    private long playingSince;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Pauses the player that owns the session. */
    public static void onPause() {
        GSYVideoView player = instance().listener();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the player that owns the session. */
    public static void onResume() {
        GSYVideoView player = instance().listener();
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Ends the session; its player goes back to the normal (not started) state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYVideoView player = manager.listener;
        manager.releaseMediaPlayer();
        if (player != null) {
            player.onCompletion();
        }
    }

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    public void prepare(String url) {
        this.url = url;
        playing = false;
        basePosition = 0;
    }

    public void start() {
        if (!playing) {
            playing = true;
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        if (playing) {
            basePosition = getCurrentPosition();
            playing = false;
        }
    }

    public void stop() {
        pause();
        basePosition = 0;
    }

    public void releaseMediaPlayer() {
        stop();
        url = null;
        listener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        if (!playing) {
            return basePosition;
        }
        return basePosition + (long) ((SystemClock.uptimeMillis() - playingSince) * speed);
    }

    /** Nothing is decoded, so the length of the media is not known. */
    public long getDuration() {
        return 0;
    }

    public void seekTo(long time) {
        basePosition = Math.max(0, time);
        playingSince = SystemClock.uptimeMillis();
    }

    public void setSpeed(float speed) {
        basePosition = getCurrentPosition();
        playingSince = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }
}
