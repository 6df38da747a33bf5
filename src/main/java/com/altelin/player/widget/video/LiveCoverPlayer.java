/*
 * Video player for rooms and covers: a cover image stays over the video until frames arrive, and
 * controls stay hidden unless the user touches the player. byStartedClick records a surface tap or
 * seek-bar drag and is reset when the UI returns to normal. While it is false, the playing and
 * buffering states hide the bottom bar and start button. canPausePlay lets a tap toggle playback
 * and swaps in custom start icons, and isLive from XML removes the start button. The cover source
 * is remembered so fullscreen copies reload it, and swipes and double taps are disabled.
 */
package com.altelin.player.widget.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.altelin.player.R;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.DisplayUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENDownloadView;

public class LiveCoverPlayer extends StandardGSYVideoPlayer {
    ImageView mCoverImage;
    String mCoverOriginUrl;
    /**
     * URL or resource id of the last cover plus its default image; startWindowFullscreen reloads
     * the cover on the fullscreen copy from these.
     */
    int mCoverOriginId = 0, mDefaultRes;
    /**
     * 点击画面是否可以暂停/播放，默认不可以
     */
    private boolean canPausePlay;
    private boolean isLive = false;
    private boolean isMirror;

    public LiveCoverPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    /**
     * Set by surface taps and seek-bar drags, cleared by changeUiToNormal.
     */
    protected boolean byStartedClick;

    @Override
    protected void changeUiToNormal() {
        byStartedClick = false;
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void clearFullscreenLayout() {
        // Returns at once while the fullscreen animation has not finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // The returned delay is how long the rotation back to portrait takes, and it postpones
            // backToNormal.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            delay = 0;
        }
        ViewGroup contentView = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View fullView = contentView.findViewById(getFullId());
        if (fullView != null) {
            // The view found by the fullscreen id is another instance of this class, marked as no
            // longer fullscreen.
            LiveCoverPlayer gsyVideoPlayer = (LiveCoverPlayer) fullView;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With a non-texture render type the cover is hidden once the surface is ready, using
        // setVisibility because setViewShowState refuses to hide it.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Every surface update hides the cover if it still shows, so the first drawn frame
        // replaces it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    IVideoSizeChanged iVideoSizeChanged;

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (iVideoSizeChanged != null) {
            // Reports the current video width and height after the base class has handled the
            // change.
            iVideoSizeChanged.onVideoSizeChanged(getCurrentVideoWidth(), getCurrentVideoHeight());
        }
    }

    public void setiVideoSizeChanged(IVideoSizeChanged iVideoSizeChanged) {
        this.iVideoSizeChanged = iVideoSizeChanged;
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // With tap-to-pause on, the start button shows the replay icon when playback ends.
        if (canPausePlay) {
            ((ImageView) mStartButton).setImageResource(R.mipmap.replay);
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock button.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        // With tap-to-pause on, the tap clicks the start button to toggle playback before the base
        // class toggles the controls.
        if (canPausePlay && mStartButton != null) {
            mStartButton.performClick();
        }
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return (LiveCoverPlayer) super.showSmallVideo(size, actionBar, statusBar);
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        LiveCoverPlayer source = (LiveCoverPlayer) from;
        LiveCoverPlayer target = (LiveCoverPlayer) to;
        // Carries the animation setting to the fullscreen or small copy so its
        // clearFullscreenLayout makes the same choice.
        target.mShowFullAnimation = source.mShowFullAnimation;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer simpleGiraffePlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        LiveCoverPlayer gsyVideoPlayer = (LiveCoverPlayer) simpleGiraffePlayer;
        // A URL wins over a resource id, and loadCoverImageBy does not clear mCoverOriginUrl, so
        // once a URL was loaded the copy keeps using it.
        if (mCoverOriginUrl != null) {
            gsyVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            gsyVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }
        return simpleGiraffePlayer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public LiveCoverPlayer(Context context) {
        super(context);
    }

    public LiveCoverPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, com.lib.config.R.styleable.MyPlayer);
            isLive = array.getBoolean(com.lib.config.R.styleable.MyPlayer_isLive, false);
            array.recycle();
            // A live player has no start button: it is removed and set to null, which the null
            // checks in onClickUiToggle guard against.
            if (isLive && mStartButton != null) {
                mStartButton.setVisibility(View.GONE);
                removeView(mStartButton);
                mStartButton = null;
            }
        }
    }

    //可点击暂停时使用自定义的开始按钮图标
    @Override
    protected void updateStartImage() {
        // Custom icons apply only with tap-to-pause, otherwise the base logic runs; a null button
        // fails the instanceof check and nothing changes.
        if (canPausePlay) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setVisibility(View.VISIBLE);
                // Hidden while playing, error selector on error, play icon in every other state.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setVisibility(View.GONE);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_error_selector);
                } else {
                    imageView.setImageResource(R.mipmap.bofang);
                }
            }
        } else {
            super.updateStartImage();
        }
    }

    public void setCanPausePlay(boolean canPausePlay) {
        this.canPausePlay = canPausePlay;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸滑动
        mChangePosition = false;
        //不给触摸声音
        mChangeVolume = false;
        //不给触摸亮度
        mBrightness = false;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        //先初始化控件
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        //未开始播放或出错时显示封面
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        ENDownloadView loadingView = findViewById(R.id.loading);
        loadingView.reset();
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover layout are dropped, so base state changes never hide it; only
        // the surface callbacks do.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    public void loadCoverImage(String url, int res) {
        loadCoverImage(url, res, true);
    }

    public void loadCoverImageBy(int res, int defRes) {
        mCoverOriginId = res;
        mDefaultRes = defRes;
        mCoverImage.setImageResource(res);
    }

    public void loadCoverImage(String url, int res, boolean keepSize) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // With keepSize false the cover takes the screen width and 380/812 of the screen height,
        // multiplied before the integer divide: a 1624-pixel-tall screen gives 1624*380/812 = 760.
        if (!keepSize) {
            ViewGroup.LayoutParams params = mCoverImage.getLayoutParams();
            ((RelativeLayout.LayoutParams) params).width = DisplayUtil.getScreenWidth();
            ((RelativeLayout.LayoutParams) params).height = DisplayUtil.getScreenHeight() * 380 / 812;
            mCoverImage.setLayoutParams(params);
        }
        GlideImageEngine.getInstance().loadCircleDeferred(getContext(), url, res, mCoverImage);
    }

    /**
     * 隐藏底部进度条
     */
    public void hideLoadingView() {
        // Goes through setViewShowState and hides only the bottom progress bar.
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void onMirror() {
        try {
            Matrix matrix = new Matrix();
            // Scaling x by -1 around half the texture width flips the picture; for width 1080 the
            // pivot is 540, so x 0 maps to 1080.
            if (!isMirror) {
                // 镜像
                matrix.setScale(-1, 1, mTextureView.getWidth()/2, 0);
            } else {
                matrix.setScale(1, 1, mTextureView.getWidth()/2, 0);
            }
            mTextureView.setTransform(matrix);
            mTextureView.invalidate();
            // Toggled only after the transform is applied; if anything throws, such as a missing
            // texture view, the error is swallowed and the state is kept.
            isMirror = !isMirror;
        } catch (Exception ignored) {
        }
    }

    /**
     * Receives video size changes once registered with setiVideoSizeChanged.
     */
    public interface IVideoSizeChanged {
        public void onVideoSizeChanged(int width, int height);
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //不需要双击暂停
    }
}
