/*
 * Audience-side view model for a live room that may require payment. It plays the room's pull
 * stream, re-signs the stream URL when its auth key has expired, and gates viewing behind a timed
 * preview and a purchase screen. initBinding must run first, because every view access goes
 * through the stored layout binding. After that, bindLiveRoom starts playback. The player's
 * onPrepared callback then calls refreshPayState, which chooses between full view, the preview
 * countdown with prices, and the paywall. The upDownSlide flag decides whether lifecycle callbacks
 * pause the current room or tear it down and rebuild it for another room.
 */
package com.evvitra.live_replay.ui.view;

import app.pk.PkAttachFactory;

import android.app.Application;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.altelin.player.widget.video.LiveCoverPlayer;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.base.NetworkUtil;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.ClearScreenLayout;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.FansGroupJoinDialog;
import com.lib.config.widget.dialog.RechargeDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.attach.RectificationAttach;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.attach.RoutineHotRankAttach;
import com.lib.livecomm.attach.RoutineLiveOverAttach;
import com.lib.livecomm.databinding.IncludeLiveViewBinding;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.lib.livecomm.ui.bean.BuyReplayResultBean;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.RoomCloseAudienceBean;
import com.lib.livecomm.ui.view.LiveAudiencePkViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.databinding.BuyPriceViewBinding;
import com.evvitra.live_replay.databinding.RpBuyAfterWatchingBinding;
import com.evvitra.live_replay.databinding.RpLiveAudienceLayoutBinding;
import com.evvitra.live_replay.ui.bean.BuyLiveOrReplayItemViewModel;
import com.evvitra.live_replay.ui.bean.PullAuthKeyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the PK-capable audience model and overrides its message hooks, so room events arrive
 * through the base class and end up in the player and buy views here.
 */
public class LiveAudienceViewModel extends LiveAudiencePkViewModel {
    /**
     * Upper bound for the preview: it is the seek bar's maximum and the tick value at which
     * onCountdownTick stops the countdown and shows the paywall.
     */
    private int totalPreviewTime = 1500;
    /**
     * Passed as the interval argument when the preview countdown starts, and also given to
     * RxTimerUtil.remove wherever that countdown is cancelled, so both uses change together.
     */
    private int viewTime = 10;

    private RpLiveAudienceLayoutBinding liveAudienceBinding;
    private BuyPriceViewBinding buyPriceBinding;
    private RpBuyAfterWatchingBinding buyAfterWatchingBinding;
    /**
     * Last URL handed to the player's setUp; reassigned on initial start, on re-signing and after
     * a purchase returns a new pull URL.
     */
    private String playUrl;
    /**
     * Epoch seconds at which the current URL was built or re-signed; isAuthKeyExpired measures
     * elapsed time from here.
     */
    private long lastAuthKeyTime;
    /**
     * Cached expiry result. While true, onPlayStateChanged skips its 500 ms restart, so
     * onPlayError can reload a fresh URL instead of retrying the stale one.
     */
    private boolean authKeyExpired;

    /**
     * Page index read from the bundle under KEY_POSITION; used in the player's play tag and logs,
     * and the value 1 makes initBinding enter the room at once.
     */
    public int playPosition;
    /**
     * Chooses the lifecycle path: true means onPause releases and resets the room and onResume
     * re-enters it, false means plain pause and resume.
     */
    public boolean upDownSlide;

    public LiveAudienceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads through liveAudienceBinding, so it throws if called before initBinding has stored the
     * binding.
     */
    private LiveCoverPlayer getVideoPlayer() {
        return liveAudienceBinding.coverPlayer;
    }

    /**
     * Whole seconds, so isAuthKeyExpired compares a seconds difference against the bean's pull
     * expire time.
     */
    private long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Cancels the countdown before hiding, so no later tick can set progress or reopen the
     * paywall; it does nothing visible if the price stub was never inflated.
     */
    private void hideBuyPriceView() {
        RxTimerUtil.remove(viewTime);
        if (buyPriceBinding != null) {
            buyPriceBinding.getRoot().setVisibility(View.GONE);
        }
    }

    private void hideBuyAfterWatchingView() {
        if (buyAfterWatchingBinding != null) {
            buyAfterWatchingBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Room entry runs before event subscription. This is the common re-entry point used by
     * initBinding, onPkReady, onResume while sliding, and the rx-bus enter event.
     */
    private void initView() {
        onEnterRoom();
        subscribeRoomEvents();
        KLog.i("播放器-当前索引：initView---" + playPosition + ",roomId:" + roomId);
    }

    /**
     * Target of the 500 ms retry timer; the tick value is ignored and playback is simply
     * restarted.
     */
    private void onStartPlayTimer(long tick) {
        getVideoPlayer().startPlayLogic();
    }

    /**
     * Only portrait frames (width smaller than height) trigger the delayed ratio reset; for
     * example 720x1280 resets, while 1280x720 keeps any ratio set in onPrepared.
     */
    private void onVideoSizeChanged(int width, int height) {
        if (width < height) {
            // 重置显示模式
            postRetryPlay();
        }
    }

    /**
     * Installed as the player's UI state listener in startPlayVideo; other states are only logged.
     */
    private void onPlayStateChanged(int state) {
        KLog.i("---播放器---state:" + state + "--------position：" + playPosition);
        // On buffering start or error, retry after 500 ms. An expired key is left to onPlayError,
        // which reloads the pull URL; restarting here would replay the old URL.
        if (state == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START || state == GSYVideoView.CURRENT_STATE_ERROR) {
            // Stops a timer from being scheduled against a destroyed activity.
            if (CommonUtils.isDestroy(mContext)) return;
            if (!authKeyExpired) {
                RxTimerUtil.getInit().timer(mContext, 500, tick -> onStartPlayTimer(tick));
            }
        }
    }

    /**
     * Run 500 ms after startPlayVideo has configured the player, so playback starts only after
     * setUp and the listeners are in place.
     */
    private void startPlayback() {
        getVideoPlayer().startPlayLogic();
    }

    /**
     * Callback of the fans-group dialog opened from the buy button in fans-only rooms. It updates
     * the bean first, then the top bar, then the paywall's observable flag, so an open paywall
     * redraws its price for members.
     */
    private void onFansMemberChanged(boolean isFansMember, boolean hasAttention) {
        liveBean.setHasAttention(hasAttention);
        liveBean.setIsFansMember(isFansMember);
        getIncludeLiveBinding().topView.refAttentionBtn(liveBean);
        if (buyAfterWatchingBinding != null) {
            buyAfterWatchingBinding.getBuyItemViewModel().isFansMember.set(isFansMember);
        }
    }
    /**
     * Runs 500 ms after onPause. It pauses only when the top activity's class name differs from
     * this context's class, so another instance of the same activity class on top still counts as
     * uncovered and playback continues.
     */
    private void pauseIfOtherActivityShown() {
        if (mContext == null) return;
        // 如果当前界面被其它界面覆盖时，就暂停播放
        if (!CommonUtils.isDestroy(mContext) && AppManager.getInstance().getTopActivity() != null &&
                !TextUtils.equals(AppManager.getInstance().getTopActivity().getClass().getName(), mContext.getClass().getName())) {
            getVideoPlayer().onVideoPause();
            KLog.i("播放器-当前索引：onPause---" + playPosition + ",CurrentState=" + getVideoPlayer().getCurrentState());
        }
    }

    /**
     * Called from onPrepared once a stream is ready. Paid rooms show the bottom bar and stop here.
     * Rooms that cannot be watched go straight to the paywall. Otherwise the preview price view is
     * inflated and its countdown starts.
     */
    private void refreshPayState() {
        if (CommonUtils.isDestroy(mContext)) return;
        //设置底部view可见 或 不可见
        getIncludeLiveBinding().liveBottomView.setVisibility(liveBean.hasPayed() ? View.VISIBLE : View.INVISIBLE);
        //已付费
        if (liveBean.hasPayed()) {
            return;
        }
        //不可以观看，显示购买界面
        if (!liveBean.canWatch()) {
            showBuyAfterWatching();
            return;
        }
        // A ViewStub can be inflated only once, so inflation happens only while the binding field
        // is still null; later calls reuse the stub's stored binding.
        if (buyPriceBinding == null) {
            liveAudienceBinding.stubSecondary.getViewStub().inflate();
        }
        // Fetched from the stub proxy on every call, so this field also becomes set on the first
        // pass after inflation.
        buyPriceBinding = (BuyPriceViewBinding) liveAudienceBinding.stubSecondary.getBinding();
        if (buyPriceBinding != null) {
            buyPriceBinding.seekBar.setPadding(0, 0, 0, 0);
            buyPriceBinding.tvPriceOne.setText("" + liveBean.getRoomData().getPriceDefault());
            buyPriceBinding.tvPriceTwo.setText("" + liveBean.getRoomData().getPriceFans());
            buyPriceBinding.seekBar.setMax(totalPreviewTime);
            buyPriceBinding.seekBar.setMillisecondsUnit(true);
            //开启倒计时，到时显示显示购买说明
            RxTimerUtil.getInit().interval(mContext, viewTime, this::onCountdownTick);
            //默认价格样式
            if (!liveBean.getRoomData().isOnlyFans() && (!liveBean.hasFansGroup() || liveBean.getRoomData().getPriceFans() <= 0)) {
                // Repeats the outer test, so inside this branch the fans price and both icons are
                // always hidden.
                if (!liveBean.hasFansGroup() || liveBean.getRoomData().getPriceFans() <= 0) {
                    buyPriceBinding.ivIcon1.setVisibility(View.GONE);
                    buyPriceBinding.tvPriceTwo.setVisibility(View.GONE);
                    buyPriceBinding.ivIcon2.setVisibility(View.GONE);
                }
                buyPriceBinding.tvBuy.setBackgroundResource(com.lib.livecomm.R.drawable.shape_corners25_gradual_line_transparent);
                //粉丝价格
            } else {
                refreshFansPriceView();
            }
            // Routes through onBindClick with the view's own id, which for the buy button leads to
            // the fans-only check and then purchaseReplay.
            buyPriceBinding.tvBuy.setOnClickListener(v -> onBuyPriceClick(v));
            if (buyPriceBinding != null) {
                buyPriceBinding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when the stub yields no binding; the field is still null here, so nothing is
            // hidden.
            if (buyPriceBinding != null) {
                buyPriceBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    //----------------------------------------显示粉丝价格的样式--------------------------------------------------
    private void refreshFansPriceView() {
        // Changes the layout only for fans members or fans-only rooms. It moves ivIcon2 beside
        // tv_coins_1, puts the fans price in the main slot, and strikes through the default price;
        // fans-only rooms then hide the default price altogether. Non-members in ordinary rooms
        // keep the layout refreshPayState set.
        if (buyPriceBinding == null){
            return;
        }
        if (liveBean.isFansMember() || liveBean.getRoomData().isOnlyFans()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) buyPriceBinding.ivIcon2.getLayoutParams();
            layoutParams.startToEnd = R.id.tv_coins_1;
            layoutParams.topToTop = R.id.tv_coins_1;
            layoutParams.setMargins(0, DisplayUtil.dp2px(mContext, 5), 0, 0);
            buyPriceBinding.tvBuy.setBackgroundResource(com.lib.livecomm.R.drawable.shape_corners25_gradual_line_transparent_fans);
            buyPriceBinding.tvPriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            buyPriceBinding.tvPriceOne.setText("" + liveBean.getRoomData().getPriceFans());
            buyPriceBinding.tvPriceTwo.setText("" + liveBean.getRoomData().getPriceDefault());
            if (liveBean.getRoomData().isOnlyFans()) {
                buyPriceBinding.ivIcon1.setVisibility(View.GONE);
                buyPriceBinding.tvPriceTwo.setVisibility(View.GONE);
            }
        }
    }

    /****************************************************这里是继承了基类的观察者****************************************************************/
    //---------处理各种信息的观察者---------

    /**
     * 根据清屏状态切换清屏动画
     */
    @Override
    protected void onRoomRefresh() {
        if (screenCleared) {
            liveAudienceBinding.clearScreenLayout.restoreWithAnim();
        } else {
            liveAudienceBinding.clearScreenLayout.clearWithAnim();
        }
    }

    /**
     * 房间被直播间关闭
     */
    @Override
    protected void onRoomClosed(@Nullable RoomCloseAudienceBean data) {
        // A missing payload or empty room id is treated as an unstable anchor network and gets
        // only a confirm dialog. A complete payload switches the screen to the close view.
        if (data == null || data.getRoomCountData() == null || TextUtils.isEmpty(data.getRoomCountData().getRoomId())) {
            showConfirmDialog(getString(com.lib.livecomm.R.string.anchor_network_is_unstable));
        } else {
            if (guideSendGiftDialog != null){
                guideSendGiftDialog.dismiss();
            }
            loadingLiveData.setValue(false);
            //直接关闭消息列表
            setLiveViewVisibility(8);
            getIncludeLiveBinding().liveCloseView.setVisibility(View.VISIBLE);
            getIncludeLiveBinding().topView.setAnchorId(data.getAnchorId());
            getIncludeLiveBinding().topView.setHasAttention(data.hasAttention());
            // checkRoomState is always false in this class, so the close view always receives
            // false here.
            getIncludeLiveBinding().liveCloseView.refData(checkRoomState(), data);
        }
    }

    /**
     * 用户进退房
     *
     * @param data
     */
    @Override
    public void onRoutineClient(RoutineClientAttach data) {
        super.onRoutineClient(data);
        // Only subtype "10" has audience-specific handling; every subtype has already gone through
        // the base handler above.
        switch (data.getSubType()) {
            case "10":
                // Skips the restart until room data has been bound.
                if (liveBean == null){
                    return;
                }
                if (!getVideoPlayer().isInPlayingState()) {
                    getVideoPlayer().startPlayLogic();
                }
                break;
        }
    }

    /**
     * 热值
     *
     * @param data
     */
    @Override
    protected void onHotRankUpdate(RoutineHotRankAttach data) {}

    /**
     * 直播结束
     *
     * @param data
     */
    @Override
    protected void onLiveOver(RoutineLiveOverAttach data) {
        // Playback is paused and both buy views are hidden, which also stops the countdown, before
        // the base class runs its live-over handling.
        getVideoPlayer().onVideoPause();
        hideBuyAfterWatchingView();
        hideBuyPriceView();
        super.onLiveOver(data);
    }

    /**
     * 镜像翻转画面
     */
    @Override
    protected void onRoomClear() {
        getVideoPlayer().onMirror();
    }

    /**
     * 违规封禁
     *
     * @param data
     */
    @Override
    protected void onRectification(RectificationAttach data) {
        super.onRectification(data);
    }
    /****************************************************这里是界面的连贯操作****************************************************************/
    @Override
    public boolean isClearScreenEnabled() {
        // The clear-screen swipe is allowed only after payment; purchaseReplay applies this again
        // after a successful buy.
        return liveBean != null && liveBean.hasPayed();
    }

    /**
     * 初始加载出来的界面
     */
    @Override
    public LiveCommViewBinding getLiveCommBinding() {
        // Valid only after initBinding.
        return liveAudienceBinding.liveCommBinding;
    }

    /**
     * 获取直播界面的view
     */
    @Override
    public IncludeLiveViewBinding getIncludeLiveBinding() {
        return liveAudienceBinding.liveCommBinding.includeLiveView;
    }

    /**
     * Adds a player log level on top of the base room entry.
     */
    @Override
    protected void onEnterRoom() {
        super.onEnterRoom();
        IjkPlayerManager.setLogLevel(8);
    }

    @Override
    protected void bindLiveRoom(LiveBean bean) {
        // The base binding runs first so liveBean is set before naming, PK, the secure-flag check
        // and playback read it. The balance is fetched after playback starts.
        super.bindLiveRoom(bean);
        scheduleNamingRequest();
        initPkView();
        // 允许截屏
        if (bean.canCapScreen()) {
            // This code only clears FLAG_SECURE and never sets it, so rooms that disallow capture
            // keep whatever window flags they already had.
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        getVideoPlayer().setLive(true);
        startPlayVideo();
        getMoneyUseable();

        setupClearScreen(liveAudienceBinding.clearScreenLayout, liveAudienceBinding.imageViewTwo, new ClearScreenLayout.OnSlideClearListener() {
            @Override
            public void onCleared() {
                // Each swipe flips the selected state, so the icon alternates its look between
                // cleared and restored.
                liveAudienceBinding.imageViewOne.setSelected(!liveAudienceBinding.imageViewOne.isSelected());
                liveAudienceBinding.imageViewOne.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRestored() {
                liveAudienceBinding.imageViewOne.setSelected(!liveAudienceBinding.imageViewOne.isSelected());
                liveAudienceBinding.imageViewOne.setVisibility(View.GONE);
            }
        });
        getIncludeLiveBinding().liveBottomView.getSpeakQuicklyData();
        // Fans joins from the top bar only refresh the preview price view through
        // updateFansMember; they do not touch the paywall's view model.
        getIncludeLiveBinding().topView.setIJoinFansCallBack(isFansMember -> updateFansMember(isFansMember));
    }

    @Override
    protected void setLiveViewVisibility(int visibility) {
        // Only GONE disables the clear-screen swipe; no other value re-enables it here, which
        // isClearScreenEnabled does after purchase.
        liveAudienceBinding.imageViewTwo.setVisibility(visibility);
        if (visibility == View.GONE){
            liveAudienceBinding.clearScreenLayout.setEnabled(false);
        }
    }

    @Override
    protected void setAudioMode(boolean isAudioMode) {
        // Clears the background first so a previous room's image never stays visible in video
        // mode; the room image is loaded only in audio mode.
        getLiveCommBinding().ivVoiceLiveBg.setImageResource(0);
        if (isAudioMode) {
            GlideImageEngine.getInstance().loadHighPriorityModel(liveBean.getRoomImage(), getLiveCommBinding().ivVoiceLiveBg);
        }
    }

    /**
     * 切换直播间时清空界面数据
     */
    @Override
    public void resetPkState() {
        // Tears down one room's state before the pager shows another: leaves the room, hides buy
        // views, empties gift, entry and chat queues, and cancels every RxTimerUtil timer,
        // including the preview countdown.
        super.resetPkState();
        KLog.d("--播放器--切换直播间---调用了clearData()----" + playPosition);
        leaveRoom();
        hideBuyPriceView();
        hideBuyAfterWatchingView();
        if (giftControl != null) giftControl.cleanAll();
        getIncludeLiveBinding().enterRoomMsgView.clear();
        getIncludeLiveBinding().enterRoomView.clear();
        getIncludeLiveBinding().nonPrivilegedEnterRoomView.clear();
        getIncludeLiveBinding().hornMsgView.clear();
        getIncludeLiveBinding().svgaViewGift.clearQueueFreeMemory();
        getIncludeLiveBinding().svgaViewCar.clearQueueFreeMemory();
        getIncludeLiveBinding().namingGiftView.clearQueueFreeMemory();
        if (namingListAdapter != null) namingListAdapter.clearData();
        chatItems.clear();
        RxTimerUtil.getInit().cancelAll();
        getIncludeLiveBinding().liveCloseView.setVisibility(View.GONE);
        if (rectificationDialog != null && rectificationDialog.isShow()) {
            rectificationDialog.dismiss();
        }
        rectificationLockLiveData.setValue(false);
        // The room access is reported with type "heartbeat" after the reset.
        reportRoomAccess("heartbeat");
    }

    @Override
    public void onPkReady() {
        // Every player is released before resetting, so initView and later startPlayVideo do not
        // find the global manager still playing and return early.
        super.onPkReady();
        GSYVideoManager.releaseAllVideos();
        resetPkState();
        initView();
    }

    /**
     * 横屏视频时设置画面比例
     *
     * @param state
     */
    @Override
    protected void onPkConnectChanged(boolean state) {
        // Only true sets the 18:16 ratio; false leaves the ratio alone, and adjustVideoRatio
        // clears it later when no PK is active.
        if (state) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getVideoPlayer().getLayoutParams();
            layoutParams.dimensionRatio = "18:16";
        }
    }

    /****************************************************播放器****************************************************/
    //----------------设置播放器相应的配置参数------------
    protected List<VideoOptionModel> buildVideoOptions() {
        // IJK options installed on the global manager before each setUp: buffering off, packet
        // flushing and frame dropping for low latency, accurate and fast seeking, and automatic
        // reconnect.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(4, "packet-buffering", 0));
        list.add(new VideoOptionModel(1, "flush_packets", 1));
        list.add(new VideoOptionModel(4, "framedrop", 1));
        //是否开启准确seek，开启后seek更准确，但是耗时
        list.add(new VideoOptionModel(4, "enable-accurate-seek", 1));
        // 使用fastseek模式，提高seek的速度
        list.add(new VideoOptionModel(1, "fflags", "fastseek"));
        // 开启重连，提高播放稳定性
        list.add(new VideoOptionModel(1, "reconnect", 1));
        return list;
    }


    /**
     * Example: a URL stamped at 1000 with a pull expire time of 600 counts as expired from 1600
     * on. Right after stamping, the difference is 0, so it is expired only if the expire time is 0
     * or less.
     */
    public boolean isAuthKeyExpired() {
        return currentTimeSeconds() - lastAuthKeyTime >= liveBean.getPullExpireTime();
    }

    /**
     * 播放我们的视频流
     */
    public void startPlayVideo() {
        //使用IjkPlayerManager方式播放
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        // 禁止多次播放同一个直播
        if (GSYVideoManager.instance().isPlaying()) {
            return;
        }
        // The URL is built from the room's pull URL, room id and request time, and encrypted when
        // the bean says so.
        playUrl = AppUtils.getVideoUrl(liveBean.isPlayUrlEncypt(), liveBean.getRoomData().getPullUrl(), liveBean.getRoomData().getRoomId(), liveBean.getReqTime());
        // The time is stamped right after building, which also resets authKeyExpired so the state
        // listener's retries are enabled.
        recordAuthKeyTime();
        // 设置渲染类型
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE);
        GSYVideoManager.instance().setOptionModelList(buildVideoOptions());

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        getVideoPlayer().setIsTouchWiget(false);
        getVideoPlayer().setUp(playUrl, false, "");
        getVideoPlayer().setRotateViewAuto(false);
        // Adding playPosition to the tag gives each pager page its own player tag.
        getVideoPlayer().setPlayTag(LiveAudienceViewModel.class.getName() + playPosition);
        getVideoPlayer().setNeedLockFull(true);
        getVideoPlayer().setPlayPosition(playPosition);
        getVideoPlayer().setLive(true);
        getVideoPlayer().setiVideoSizeChanged((width, height) -> onVideoSizeChanged(width, height));
        getVideoPlayer().setGSYStateUiListener(state -> onPlayStateChanged(state));
        getVideoPlayer().setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                KLog.i("---播放器---onStartPrepared:" + "--------position：" + playPosition);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                try {
                    if (CommonUtils.isDestroy(mContext)) return;
                    // Expiry is rechecked at failure time. The flag set here also blocks the 500
                    // ms retry in onPlayStateChanged for the same failure.
                    authKeyExpired = isAuthKeyExpired();
                    // The URL is split at the first "?". For base?query, parts[0] is the base and
                    // parts[1] the query, sent as the old auth key. A URL without "?" yields one
                    // part and an empty key.
                    String[] parts = url.split("\\?");
                    KLog.i("---播放器---onPlayError:" + url + ", " + authKeyExpired + "," + parts.length);
                    if (parts.length > 0 && authKeyExpired) {
                        reloadPullUrl(parts[0], parts.length > 1 ? parts[1] : "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // A landscape frame sets the 18:16 ratio, and while pkState is 0 it asks the
                // server for PK status.
                if (getVideoPlayer().getCurrentVideoWidth() > getVideoPlayer().getCurrentVideoHeight()) {
                    onPkConnectChanged(true);
                    if (pkState == 0) {
                        requestPkStatusInfo();
                    }
                }
                KLog.e(" onPrepared-->视频宽高：w = " + getVideoPlayer().getCurrentVideoWidth() + "|h= " + getVideoPlayer().getCurrentVideoHeight());
                KLog.i("---播放器---onPrepared:" + url + "--------position：" + playPosition);
                //关闭全局静音
                GSYVideoManager.instance().setNeedMute(false);
                //刷新界面,
                refreshPayState();
                //请求我们调通网络后的网路请求
                if (NetworkUtil.isNetworkAvailable(mContext)) {
                    requestLiveStatus();
                }
            }
        });
        //延迟播放
        liveAudienceBinding.clearScreenLayout.postDelayed(() -> startPlayback(), 500);
    }

    /**
     * 绑定界面并读取当前索引，索引为1时初始化
     */
    public void initBinding(RpLiveAudienceLayoutBinding binding, Bundle bundle) {
        // Must be the first call into this model: every view helper reads this binding.
        this.liveAudienceBinding = binding;
        playPosition = bundle.getInt("KEY_POSITION", 0);
        roomId = bundle.getString("roomId");
        // Only the page at position 1 enters the room immediately. Other pages wait for onResume
        // with upDownSlide set or for the rx-bus enter event.
        if (playPosition == 1) {
            initView();
        }
    }

    /**
     * 动态改变视频添加上面的黑板块
     */
    private void adjustVideoRatio() {
        // Clears the layout ratio only while no PK is active, so a PK split layout keeps its
        // ratio.
        if (!PkAttachFactory.isActivePkState(pkState)) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getVideoPlayer().getLayoutParams();
            if (!TextUtils.isEmpty(lp.dimensionRatio)) {
                lp.dimensionRatio = "";
            }
        }
    }

    /**
     * Stamps the time before evaluating expiry, so the flag reflects a zero-second age and is
     * normally false afterwards.
     */
    private void recordAuthKeyTime() {
        lastAuthKeyTime = currentTimeSeconds();
        authKeyExpired = isAuthKeyExpired();
    }

    //刷新签名
    private void reloadPullUrl(String baseUrl, String signType) {
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("signType", "RES");
        params.put("authKey", signType);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/reloadPullUrl", params, new ApiCallBack<PullAuthKeyBean>() {
            @Override
            public void onResult(PullAuthKeyBean pullAuthKeyBean) {
                // When the server issues a new key, the URL is rebuilt as the old base plus "?"
                // plus the new signed part. The cache is cleared before restarting so the old
                // stream is not reused. Otherwise the old URL is simply restarted.
                if (pullAuthKeyBean.isExpireKey()) {
                    liveBean.setPullExpireTime(pullAuthKeyBean.getPullExpireTime());
                    playUrl = baseUrl + "?" + AppUtils.getVideoUrl(pullAuthKeyBean.isPlayUrlEncypt(), pullAuthKeyBean.getPullUrl(), roomId, pullAuthKeyBean.getReqTime());
                    getVideoPlayer().setUp(playUrl, false, "");
                    getVideoPlayer().clearCurrentCache();
                    getVideoPlayer().startPlayLogic();
                    KLog.e("---播放器---reqAuthKey:" + baseUrl);
                } else {
                    getVideoPlayer().startPlayLogic();
                }
                // Restamped on both branches, which clears authKeyExpired and re-enables the state
                // listener's retries.
                recordAuthKeyTime();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // A failed re-sign leaves only an exit dialog, because the stream cannot be
                // resumed.
                showLoadFailDialog();
            }
        });
    }

    /**
     * 购买直播间，并开播放功能
     */
    private void purchaseReplay() {
        // Sends the purchase with liveStatus 1 and signType RES. On success it unlocks the room in
        // place without re-entering it.
        final ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("liveStatus", "1");
        params.put("signType", "RES");
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/purchase", params, new ApiCallBack<BuyReplayResultBean>() {
            @Override
            public void onResult(BuyReplayResultBean data) {
                if (data.isBuySuccess()) {
                    liveBean.setHasPayed(true);
                    scheduleGiftReminder();
                    // Because hasPayed was set just above, this always makes the bottom bar
                    // visible.
                    getIncludeLiveBinding().liveBottomView.setVisibility(liveBean.hasPayed() ? View.VISIBLE : View.INVISIBLE);
                    liveAudienceBinding.clearScreenLayout.setEnabled(isClearScreenEnabled());
                    // The player is set up again only when the server returns a pull URL;
                    // otherwise the current URL is restarted.
                    if (!TextUtils.isEmpty(data.getPullUrl())) {
                        playUrl = AppUtils.getVideoUrl(data.isPullUrlEncypt(), data.getPullUrl(), roomId, data.getReqTime());
                        getVideoPlayer().setUp(playUrl, false, "");
                    }
                    // Stops the preview countdown so a late tick cannot reopen the paywall after
                    // payment.
                    RxTimerUtil.remove(viewTime);
                    if (buyPriceBinding != null) {
                        buyPriceBinding.getRoot().setVisibility(View.GONE);
                        // Unbinds the stub binding but leaves the field set, so later hide calls
                        // still reach its root view.
                        buyPriceBinding.unbind();
                    }
                    if (buyAfterWatchingBinding != null) {
                        buyAfterWatchingBinding.getRoot().setVisibility(View.GONE);
                        buyAfterWatchingBinding.unbind();
                    }
                    liveBean.setHasPayed(true);
                    getVideoPlayer().startPlayLogic();
                } else {
                    // Recharge is offered when the balance is 0 or below either price. For
                    // example, gold 50 with fans price 30 and default price 80 opens recharge
                    // because 50 is below 80. Otherwise the server's message is shown.
                    if (data.getUserGold() == 0 || data.getUserGold() < liveBean.getRoomData().getPriceFans() || data.getUserGold() < liveBean.getRoomData().getPriceDefault()) {
                        showRechargeDialog(String.valueOf(data.getUserGold()));
                    } else {
                        showToast(data.getBuyResultMsg());
                    }
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                switch (errCode) {
                    // This error code alone opens the recharge dialog, using the cached
                    // moneyUseable balance because the error carries no balance.
                    case "101016":
                        showRechargeDialog(String.valueOf(moneyUseable));
                        break;
                    default:
                        showToast(errMsg);
                        break;
                }
            }
        });
    }

    /**
     * 延迟调整视频画面比例
     */
    private void postRetryPlay() {
        // The 50 ms delay lets the new video size reach the layout before the ratio is cleared.
        getVideoPlayer().postDelayed(() -> adjustVideoRatio(), 50);
    }

    /**
     * 显示购买界面，操作相应的view写法，避免使用include
     */
    private void showBuyAfterWatching() {
        //结束播放视频
        GSYVideoManager.instance().stop();
        //初始化Binding,根据stub的情况
        if (buyAfterWatchingBinding == null) {
            //异常处理
            if (liveAudienceBinding == null || liveAudienceBinding.stubPrimary.getViewStub() == null) {
                // Without a layout or stub the paywall cannot be shown, so the room is closed
                // instead of leaving an unpaid stream open.
                finish();
                return;
            } else {
                liveAudienceBinding.stubPrimary.getViewStub().inflate();
            }
        }
        //获取相应的stub的Binding布局类
        buyAfterWatchingBinding = (RpBuyAfterWatchingBinding) liveAudienceBinding.stubPrimary.getBinding();
        if (buyAfterWatchingBinding != null) {
            //给相应的binding绑定数据
            buyAfterWatchingBinding.setBuyItemViewModel(new BuyLiveOrReplayItemViewModel(this, liveBean));
            //获取毛玻璃图片
            GlideImageEngine.getInstance().loadBlur(liveBean.getRoomImage(), buyAfterWatchingBinding.ivIcon2, 20);
            buyAfterWatchingBinding.ivIcon1.setVisibility(View.INVISIBLE);
            // Members see the original price struck through.
            if (liveBean.isFansMember()) {
                buyAfterWatchingBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            //主播的名字
            final MySpanBuilder anchorNameBuilder = new MySpanBuilder();
            anchorNameBuilder.append(liveBean.getAnchorUser().getUserName())
                    .appendColor(getString(com.lib.livecomm.R.string.live_buy_now_nick_title), CommonUtils.getColor(com.lib.livecomm.R.color.color_d6d6d6));
            buyAfterWatchingBinding.tvTag.setText(anchorNameBuilder);

            final MySpanBuilder hotBuilder = new MySpanBuilder();
            hotBuilder.appendImage(mContext, com.lib.livecomm.R.mipmap.redu, buyAfterWatchingBinding.tvSubtitle.getPaint());
            hotBuilder.append(" ").append(liveBean.getHotValue()).append(getString(com.lib.livecomm.R.string.popularity));
            buyAfterWatchingBinding.tvSubtitle.setText(hotBuilder);
            if (buyAfterWatchingBinding != null) {
                buyAfterWatchingBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示充值界面
     *
     * @param price
     */
    private void showRechargeDialog(String price) {
        // The given amount appears in the balance line. The right button dismisses this dialog and
        // opens the recharge flow.
        final MySpanBuilder builder = new MySpanBuilder();
        builder.appendImage(mContext, com.lib.config.R.mipmap.ic_coin_34, DisplayUtil.sp2px(mContext, 11));
        builder.append(" ").append(getString(com.lib.livecomm.R.string.recharge_yue, price));
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setTitle(mContext.getString(com.lib.config.R.string.current_gold_not_enough));
        dialog.setContent(builder);
        dialog.setRightBtnText(mContext.getString(com.lib.config.R.string.recharge_now));
        dialog.setDialogBtnOnClick((view, popup) -> onRechargeConfirm(dialog, view, popup));
        dialog.show();
    }

    //---------------------------------------------付费购买点击---------------------------------------
    private void onBuyPriceClick(View v) {
        // Looks up the clicked view's id so the buy button shares onBindClick's fans-only check
        // with other buttons.
        onBindClick(v.getId(), v);
    }

    //--------------------定时回调--------------------
    private void onCountdownTick(long second) {
        // Sets progress on every tick. At or past totalPreviewTime the countdown is cancelled, and
        // the paywall replaces the price view on the tick equal to it, for example at 1500.
        buyPriceBinding.seekBar.setProgress((int) second);
        //取消定时
        if (second >= totalPreviewTime) {
            RxTimerUtil.remove(viewTime);
        }
        if (second == totalPreviewTime) {
            hideBuyPriceView();
            showBuyAfterWatching();
        }
    }

    @Override
    public boolean checkRoomState() {
        // Always false here; onRoomClosed passes it to the close view.
        return false;
    }
    /**
     * 余额不足弹窗的充值按钮点击事件
     */
    private void onRechargeConfirm(ConfirmDialog dialog, View view, BasePopupView popup) {
        // Both payment outcomes only close the recharge dialog. No purchase is retried, so the
        // user must press buy again.
        dialog.dismiss();
        DialogHelper.showRechargeDialog(mContext, new PayResultDialogCallBack() {
            @Override
            public void onPayFail(RechargeDialog dialog, String errorCode) {
                dialog.dismiss();
            }

            @Override
            public void onPaySuccess(RechargeDialog dialog) {
                dialog.dismiss();
            }

        });
    }

    private void showLoadFailDialog() {
        // The dialog cannot be dismissed by back press or an outside touch, and its only button
        // exits the room.
        BaseCenterDialog dialog = new ConfirmDialog(mContext)
                .setContent(getString(com.lib.livecomm.R.string.live_room_load_fail_tips))
                .setHiedLeftBtn()
                .setRightBtnText(getString(com.lib.livecomm.R.string.exit_live_room))
                .setDialogBtnOnClick(this::onExitRoomConfirm);
        dialog.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).show();
    }
    //---------------------------加入粉丝团成功回调----------------------
    private void onFansGroupJoined(boolean isFansMember, boolean hasAttention) {
        // Callback of the join dialog opened by tv_join_fans. Like onFansMemberChanged, it updates
        // the bean, the top bar and the paywall's fans flag.
        liveBean.setHasAttention(hasAttention);
        liveBean.setIsFansMember(isFansMember);
        getIncludeLiveBinding().topView.refAttentionBtn(liveBean);
        if (buyAfterWatchingBinding != null) {
            buyAfterWatchingBinding.getBuyItemViewModel().isFansMember.set(isFansMember);
        }
    }
    //----------------------------更新我们的用户信息----------------------------
    private void updateFansMember(boolean isFansMember) {
        // The bean is updated before the price view is redrawn, because refreshFansPriceView reads
        // the member state from liveBean.
        liveBean.setIsFansMember(isFansMember);
        refreshFansPriceView();
    }

    private void onExitRoomConfirm(View view, BasePopupView popup) {
        // The popup is dismissed before finishing so it is not left attached to a closing
        // activity.
        popup.dismiss();
        finish();
    }

    @Override
    public void onBindClick(int id, View view) {
        // ll_btn and tv_buy lead to purchase, but in a fans-only room a non-member first gets the
        // join dialog. tv_join_fans opens the join dialog. Any other id is handled only by the
        // base class. With null room data, the buy buttons go straight to purchase.
        super.onBindClick(id, view);
        if (id != R.id.ll_btn && id != R.id.tv_buy) {
            if (id == R.id.tv_join_fans) {
                new FansGroupJoinDialog(mContext, liveBean.getAnchorId(), true,
                        (isFansMember, hasAttention) -> onFansGroupJoined(isFansMember, hasAttention)).show();
            }
        } else if (liveBean.getRoomData() != null && liveBean.getRoomData().isOnlyFans() && !liveBean.isFansMember()) {
            // 仅粉丝可购买，先加入粉丝团
            new FansGroupJoinDialog(mContext, liveBean.getAnchorId(), true,
                    (isFansMember, hasAttention) -> onFansMemberChanged(isFansMember, hasAttention)).show();
        } else {
            purchaseReplay();
        }
    }
    /****************************************************生命周期的操作****************************************************/

    @Override
    public void onPause() {
        // Sliding away releases every player and resets the room. Otherwise the PLAY_SET
        // preference, true by default, picks a delayed cover check over an immediate pause.
        super.onPause();
        if (upDownSlide) {
            GSYVideoManager.releaseAllVideos();
            resetPkState();
        } else {
            if (!SPUtil.getBoolean(mContext, "PLAY_SET", true)) {
                getVideoPlayer().onVideoPause();
                KLog.i("播放器-当前索引：onPause---" + playPosition + ",CurrentState=" + getVideoPlayer().getCurrentState());
            } else {
                getVideoPlayer().postDelayed(() -> pauseIfOtherActivityShown(), 500);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sliding back re-enters the room from scratch. Otherwise, if nothing is playing, an idle
        // player restarts through startPlayVideo and any other state resumes.
        if (upDownSlide) {
            initView();
        } else {
            KLog.i("播放器-当前索引：onResume---" + ",CurrentState=" + getVideoPlayer().getCurrentState());
            // The normal (idle) state sets the stream up again from scratch; any other state
            // resumes the existing player.
            if (!GSYVideoManager.instance().isPlaying()) {
                if (getVideoPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                    startPlayVideo();
                } else {
                    getVideoPlayer().onVideoResume(false);
                }
                KLog.i("播放器-当前索引：onResume---onVideoResume" + "upDownSlide=" + upDownSlide);
            }
        }
        KLog.i("播放器-当前索引：onResume---" + playPosition + ",roomId:" + roomId + ",upDownSlide=" + upDownSlide);
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBusCommonBean) {
        super.rxBusReceive(rxBusCommonBean);
        // Enter type 1 rebuilds the current room in place: the state is reset, then the room is
        // entered again.
        if (rxBusCommonBean.getEnterType() == 1) {
            resetPkState();
            initView();
        }
    }
}
