/*
 * Base binding for the video player screen. It exposes the back, play/pause and more buttons, the
 * player, the loading view, the media-control container, the seek bar, the title bar and the two
 * time labels. It also keeps the bindable VideoPlayerViewModel that the subclass pushes into those
 * views.
 */
package com.evvitra.live_replay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.widget.LoadingView;
import com.lib.config.widget.TitleView;
import com.evvitra.live_replay.ui.view.VideoPlayerViewModel;

/**
 * 视频播放器页面
 */
public abstract class RpActivityVideoPalyerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPauseOrPlay;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LiveCoverPlayer livePlayer;
    @NonNull
    public final LoadingView lvLoading;
    @NonNull
    public final RelativeLayout clMediaCtrl;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    /**
     * Set through the subclass's setViewModel. It may be null, in which case the click bindings
     * receive a null command.
     */
    @Bindable
    protected VideoPlayerViewModel viewModel;

    /**
     * rootLayout is accepted but not stored here; the subclass keeps its own root reference taken
     * from the mapped array.
     */
    protected RpActivityVideoPalyerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivBack,
                                           ImageView ivPauseOrPlay, ImageView ivMore, LiveCoverPlayer livePlayer,
                                           LoadingView lvLoading, RelativeLayout clMediaCtrl, SeekBar seekBar,
                                           TitleView titleView, TextView tvCurrentTime, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPauseOrPlay = ivPauseOrPlay;
        this.ivMore = ivMore;
        this.livePlayer = livePlayer;
        this.lvLoading = lvLoading;
        this.clMediaCtrl = clMediaCtrl;
        this.seekBar = seekBar;
        this.titleView = titleView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
