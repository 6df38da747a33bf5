/*
 * Runs the playback screen for a finished live room and keeps its UI, player and purchase state in
 * step. init reads the room id and optional discount code from the launching intent and calls
 * loadRoomInfo. That call either offers to reconnect or close a room still left open, or calls
 * enterRoom, which stores the server's detail bean in replayDetail and starts the GSY player with
 * the Exo2 manager. Viewers who have not paid get a price bar driven by an interval timer under
 * timerTag; when it reaches trialDuration, the player is released and a buy overlay is inflated.
 * buyReplay restarts playback with the purchased URL, and onBindClick routes every other button to
 * follow, fans-group, like, comment, favourite, speed, gift and screenshot actions, most of which
 * mutate the same replayDetail value in place.
 */
package com.evvitra.live_replay.ui.view;

import app.labels.LiveRouter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.bean.CollectBean;
import com.lib.config.ui.bean.DialogListPickBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.ui.impl.AndroidPermissionsCallBack;
import com.lib.config.ui.impl.pay.PayResultDialogCallBack;
import com.lib.config.ui.view.base.BaseViewModel;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.ImageUtil;
import com.lib.config.utils.PermissionUtils;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.utils.helper.ReportHelper;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.FansGroupJoinDialog;
import com.lib.config.widget.dialog.FansGroupMemberDialog;
import com.lib.config.widget.dialog.ListPickDialog;
import com.lib.config.widget.dialog.PersonCardDialog;
import com.lib.config.widget.dialog.RechargeDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.livecomm.attach.GiftAttach;
import com.lib.livecomm.dialog.GiftPanelDialog;
import com.lib.livecomm.dialog.LiveReplayBottomChildToolsDialog;
import com.lib.livecomm.ui.bean.BuyReplayResultBean;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.GuardUserBean;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.ui.bean.RoomCloseAnchorBean;
import com.lib.livecomm.ui.bean.RoomCreateBean;
import com.lib.livecomm.ui.bean.RoomSimpleBean;
import com.lib.livecomm.ui.bean.SendGiftResultBean;
import com.lib.livecomm.ui.bean.ToolsBean;
import com.lib.livecomm.widget.gift.CustormAnim;
import com.lib.livecomm.widget.gift.GiftControl;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.evvitra.live_replay.R;
import com.evvitra.live_replay.databinding.BuyPriceViewBinding;
import com.evvitra.live_replay.databinding.RpBuyAfterWatchingBinding;
import com.evvitra.live_replay.databinding.RpReplayLayoutBinding;
import com.evvitra.live_replay.ui.bean.BuyLiveOrReplayItemViewModel;
import com.evvitra.live_replay.ui.bean.ReplayDetailBean;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class RePlayViewModel extends BaseViewModel {
    /**
     * Set only by enterRoom. Many handlers call getValue() without a null check and edit the bean
     * in place, so they rely on enterRoom having succeeded first.
     */
    public MutableLiveData<ReplayDetailBean> replayDetail = new MutableLiveData<>();
    /**
     * Taken from the "roomId" intent extra in init. loadRoomInfo does nothing when it is empty, so
     * no room, detail or playback is ever loaded.
     */
    private String roomId;
    private RpReplayLayoutBinding binding;
    /**
     * Result of the base-info request. playVideo returns early while it is null, and closeVideo
     * hands it to enterRoom after closing the other room.
     */
    private RoomSimpleBean roomInfo;
    /**
     * Created once in init and reused by every playVideo call, so settings from an earlier build
     * carry over unless overwritten.
     */
    private GSYVideoOptionBuilder videoOptionBuilder;
    /**
     * Bound lazily from the second view stub by showBuyPriceView; it stays null until a viewer who
     * has not paid starts playback.
     */
    private BuyPriceViewBinding buyPriceBinding;
    /**
     * Bound lazily from the first view stub by showBuyAfterWatching; updateFansMember and
     * rxBusReceive check it for null because the overlay may never have been shown.
     */
    private RpBuyAfterWatchingBinding buyAfterWatchingBinding;
    /**
     * Used both as the maximum of the trial seek bar and as the elapsed value at which onTrialTick
     * ends the trial.
     */
    private int trialDuration = 1500;
    /**
     * Key of the trial interval timer, so RxTimerUtil.remove(timerTag) in onTrialTick, buyReplay
     * and rxBusReceive cancels only that timer; onDestroy cancels all timers instead.
     */
    private int timerTag = 10;
    /**
     * Read from the "discountcode" extra; when non-null it is sent as "discountType" in the
     * base-info, enter-room and purchase requests.
     */
    public String discountCode;// 判断是否优惠购买
    /**
     * Holds "current/total" time text, rewritten on every player progress tick by onPlayProgress.
     */
    public MutableLiveData<String> progressText = new MutableLiveData<>("");
    private ReportHelper reportHelper;
    /**
     * Stays 0 in this class, so the play tag is the class name followed by 0 and playback is set
     * to position 0.
     */
    private int playPosition = 0;
    /**
     * Cached tool list; requestToolsDialog fetches it only while this is null, so later opens
     * reuse the first successful result.
     */
    private List<LiveToolBean> liveTools;
    private GiftPanelDialog giftPanelDialog;
    private ListPickDialog<DialogListPickBean> speedPickDialog;
    private GiftControl giftControl;
    /**
     * Filled once by showSpeedDialog: a header row at index 0, one row per entry of
     * R.array.rp_speed, then a cancel row at the end.
     */
    private List<DialogListPickBean> speedOptions = new ArrayList<>();

    public RePlayViewModel(@NonNull Application application) {
        super(application);
    }


    private static void onToolSelected(String type, BaseBttomDialog dialog) {
    }


    /**
     * Writes both membership flags into the current detail bean and redraws the follow icon. It is
     * used when the join dialog is opened from the follow button, so the detail bean must already
     * be loaded.
     */
    private void updateFansAndAttention(boolean isFansMember, boolean hasAttention) {
        replayDetail.getValue().setIsFansMember(isFansMember);
        replayDetail.getValue().setHasAttention(hasAttention);
        refreshFollowButton(replayDetail.getValue());
    }

    /**
     * If the request fails, nothing is shown and liveTools stays null, so the next tap on the
     * tools button retries the request.
     */
    private void requestToolsDialog() {
        //工具列表还没拿到时先请求
        if (liveTools == null) {
            RetrofitClient.getInstance().postParam(mContext, "/tl/pDeer/liveTools/queryHisTools", new ApiCallBack<List<LiveToolBean>>() {
                @Override
                public void onResult(List<LiveToolBean> data) {
                    liveTools = data;
                    showToolsDialog();
                }

                @Override
                public void onError(String code, String msg) {
                }
            });
        } else {
            showToolsDialog();
        }

    }

    /**
     * PlayerFactory is switched to the Exo2 manager globally before the null checks, so this
     * happens even when the method then returns without playing.
     */
    private void playVideo(String url) {
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        if (roomInfo == null || replayDetail.getValue() == null) {
            return;
        }
        // A viewer who has not paid but already has a trial flag is sent straight to the buy
        // overlay instead of the player. buyReplay sets hasPayed to true before calling back in
        // here, so a purchase passes this check and plays.
        if (!replayDetail.getValue().hasPayed() && replayDetail.getValue().hasTry()) {
            //试看未付款
            showBuyAfterWatching();
            return;
        }
        // The show type is a static GSYVideoType setting and affects every GSY player in the
        // process, not just this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        // Touch gestures and caching are off, and the player is locked to landscape in full
        // screen. The play tag and position tie this builder to the video manager's current item.
        videoOptionBuilder.setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setNeedShowWifiTip(true)
                .setPlayTag(RePlayViewModel.class.getName() + playPosition)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(playPosition)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        super.onClickBlank(url, objects);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        // Tapping start calls showBuyPriceView again; for a paid viewer it returns
                        // at once, and otherwise it re-shows the price bar and restarts the trial
                        // timer.
                        super.onClickStartIcon(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        showBuyPriceView();
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        if (CommonUtils.isDestroy(mContext)) return;
                        // The first extra argument of the callback is cast to String and used as
                        // the title text; the listener returns early once the activity is
                        // destroyed.
                        binding.coverPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {
                        super.onEnterSmallWidget(url, objects);
                    }
                })
                .build(binding.coverPlayer);

        // Only a paid viewer may pause, so a trial viewer cannot stop the clock by pausing.
        binding.coverPlayer.setCanPausePlay(replayDetail.getValue().hasPayed());
        binding.coverPlayer.startPlayLogic();
        // The price bar and its trial timer start right after playback begins; this does nothing
        // for a paid viewer.
        showBuyPriceView();
        // Each player progress tick goes through onPlayProgress, which also restores the seek bar
        // after a seek.
        binding.coverPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onPlayProgress(progress, secProgress, currentPosition, duration));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (CommonUtils.isDestroy(mContext)) return;
                // Seek bar progress is a percentage of the duration. For example, progress 25 on a
                // 120000 ms video gives a preview position of 30000 ms.
                int max = (int) binding.coverPlayer.getDuration();
                int pos = progress * max / 100;
                binding.firstTextView.setText(DateUtil.getTimeStrFromMillisecond(pos) + "/" + DateUtil.getTimeStrFromMillisecond(max));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (CommonUtils.isDestroy(mContext)) return;
                // Only a paid viewer gets the time preview and the hidden controls while dragging;
                // for a trial viewer, dragging changes the bar without seeking.
                if (replayDetail.getValue().hasPayed()) {
                    binding.firstTextView.setVisibility(View.VISIBLE);
                    binding.secondImageView.setVisibility(View.INVISIBLE);
                    binding.firstGroup.setVisibility(View.GONE);
                    binding.twelfthTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (CommonUtils.isDestroy(mContext)) return;
                if (replayDetail.getValue().hasPayed()) {
                    // Passing true hides the seek bar and shows the loading view until the next
                    // progress tick calls setControlsVisible(false).
                    setControlsVisible(true);
                    // The 100L divisor makes the product long before dividing. For example,
                    // progress 50 on a 600000 ms video seeks to 300000 ms.
                    int pos = (int) (seekBar.getProgress() * binding.coverPlayer.getDuration() / 100L);
                    GSYVideoManager.instance().seekTo(pos);
                    binding.firstTextView.setVisibility(View.GONE);
                    binding.secondImageView.setVisibility(View.VISIBLE);
                    binding.firstGroup.setVisibility(View.VISIBLE);
                    binding.twelfthTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initGiftControl() {
        // The gift layout and animation are set up once and reused by every gift panel opened
        // afterwards.
        if (null == giftControl) {
            giftControl = new GiftControl(mContext);
            giftControl.setGiftLayout(binding.linearLayout, 3)
                    .setHideMode(false)
                    .setCustormAnim(new CustormAnim());
        }
    }

    /**
     * Runs on each player progress tick. It updates the time text and the seek bar percentage, and
     * calls setControlsVisible(false) to show the seek bar again after a seek.
     */
    private void onPlayProgress(long progress, long secProgress, long currentPosition, long duration) {
        if (CommonUtils.isDestroy(mContext)) return;
        progressText.setValue(DateUtil.getTimeStrFromMillisecond(currentPosition) + "/" + DateUtil.getTimeStrFromMillisecond(duration));
        binding.seekBar.setProgress((int) progress);
        setControlsVisible(false);
    }

    /**
     * Called from the join dialog opened in the buy overlay. Besides the detail flags, it updates
     * the overlay's item view model and strikes through the original price once the user becomes a
     * member. A false value does not remove a strike-through that was set earlier.
     */
    private void updateFansMember(boolean isFansMember, boolean hasAttention) {
        replayDetail.getValue().setFansMember(isFansMember);
        replayDetail.getValue().setHasAttention(hasAttention);
        if (buyAfterWatchingBinding != null) {
            buyAfterWatchingBinding.getBuyItemViewModel().isFansMember.set(isFansMember);
            if (isFansMember) {//粉丝成员：价格加删除线
                buyAfterWatchingBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                buyAfterWatchingBinding.tvOriginalPrice.setTextColor(CommonUtils.getColor(R.color.color_b4b4b4));
            }
        }
    }

    /**
     * One entry point for layout clicks and for the price bar's buy button, which is forwarded
     * here by dispatchClick. Both the overlay button and the tv_buy id lead to buyReplay.
     */
    @Override
    public void onBindClick(int viewID, View view) {
        super.onBindClick(viewID, view);
        if (viewID == R.id.img_right) {
            requestToolsDialog();
        } else if (viewID == R.id.ll_btn || viewID == R.id.tv_buy) {
            buyReplay();
        } else if (viewID == R.id.tv_join_fans) {  // 加入粉丝团
            // The join dialog here uses the anchor id from the room data; its result goes to
            // updateFansMember so the buy overlay's prices refresh.
            if (replayDetail.getValue().getRoomData() != null) {
                new FansGroupJoinDialog(mContext, replayDetail.getValue().getRoomData().getAnchorId(), true, (isFansMember, hasAttention) -> {
                    updateFansMember(isFansMember, hasAttention);
                }).show();
            }
        } else if (viewID == R.id.iv_clear) {
            // This alternates the group's visibility. When the icon is unselected, the group is
            // hidden and the icon becomes selected; the next tap shows the group and clears the
            // selection.
            binding.firstGroup.setVisibility(!binding.secondImageView.isSelected() ? View.GONE : View.VISIBLE);
            binding.secondImageView.setSelected(!binding.secondImageView.isSelected());
        } else if (viewID == R.id.iv_attention) {
            if (replayDetail.getValue() == null)
                return;
            // The room owner, or a viewer who does not follow yet, toggles follow directly. A
            // follower who is a fan opens the member dialog, and any other follower is offered the
            // join dialog.
            if (TextUtils.equals(replayDetail.getValue().getOwnerId(), AccountManager.getInstance().getUserId2()) || !replayDetail.getValue().hasAttention()) {
                toggleAttention();
            } else if (replayDetail.getValue().isFansMember()) {//进入粉丝团
                new FansGroupMemberDialog(mContext, replayDetail.getValue().getFansGroup().getId(), replayDetail.getValue().getOwnerId())
                        .setFromLive(false)
                        .show();
            } else {//加入粉丝团
                FansGroupJoinDialog joinDialog = new FansGroupJoinDialog(mContext, replayDetail.getValue().getOwnerId(), true, (isFansMember, hasAttention) -> {
                    updateFansAndAttention(isFansMember, hasAttention);
                });
                joinDialog.setFromLive(false);
                joinDialog.show();
            }
        } else if (viewID == R.id.tv_like) {
            togglePraise();
        } else if (viewID == R.id.tv_comment) {//回放评论
            // Comments need a room id and loaded detail; the paid flag is passed so the comment
            // dialog knows the viewer's purchase state.
            if (TextUtils.isEmpty(roomId) || replayDetail.getValue() == null)
                return;
            DialogHelper.showCommentDialog(mContext, "playback", roomId, replayDetail.getValue().getOwnerId(), replayDetail.getValue().hasPayed());
        } else if (viewID == R.id.tv_collect) {//收藏回放
            toggleFavourite();
        } else if (viewID == R.id.tv_play_double_speed) {// 播放速度
            showSpeedDialog();

        } else if (viewID == R.id.tv_send_gift) {// 送礼物
            showGiftPanel();
        } else if (viewID == R.id.iv_take_a_screenshot) {// 截图
            // The screenshot is taken only after the FILE permission group is granted; a full or
            // partial denial has no visible effect.
            applyPermissions(new AndroidPermissionsCallBack() {
                @Override
                public void applySuccess() {
                    binding.coverPlayer.taskShotPic(bmp -> {
                        saveBitmap(bmp);
                    });
                }

                @Override
                public void applyFail() {

                }

                @Override
                public void applyPortionFail(List<String> deniedPermissions) {

                }
            }, PermissionUtils.Group.FILE);

        }
    }

    /**
     * 倍速选项点击事件
     */
    private void onSpeedSelected(BasePopupView popup, int pos, DialogListPickBean bean) {
        // The title strings must match the entries of R.array.rp_speed exactly. The header and
        // cancel rows match no case, so speed stays null and nothing is applied.
        Float speed = null;
        switch (bean.getTitle()) {
            case "0.5X":
                speed = 0.5f;
                break;
            case "1.0X":
                speed = 1f;
                break;
            case "1.25X":
                speed = 1.25f;
                break;
            case "1.5X":
                speed = 1.5f;
                break;
            case "2.0X":
                speed = 2f;
                break;
        }
        if (speed != null) {
            binding.coverPlayer.setSpeedPlaying(speed, true);
            // The label shows the generic double-speed text at 1x and the picked title otherwise,
            // for example "1.5X".
            binding.sixthTextView.setText(speed == 1f ? getString(R.string.rp_dopuble_speed) : bean.getTitle());
            ToastUtils.showShort(bean.getTitle());
        }
        // Position 0 is the header row added by showSpeedDialog, so tapping it leaves the dialog
        // open; any other row closes it.
        if (pos > 0)
            popup.dismiss();
    }

    private void saveBitmap(Bitmap bmp) {
        ImageUtil.saveToAlbumCompatibleQ(mContext, bmp);
    }

    /**
     * The leave report, player release, cancelling of all RxTimerUtil timers and helper cleanup
     * run before super.onDestroy, and only while a context is still held.
     */
    @Override
    public void onDestroy() {
        if (mContext != null) {
            reportLeaveRoom();
            GSYVideoManager.releaseAllVideos();
            RxTimerUtil.getInit().cancelAll();
            if (reportHelper != null) {
                reportHelper.clear();
            }
        }
        super.onDestroy();
    }

    /**
     * binding must be assigned before loadRoomInfo, because the network callbacks that follow
     * write to it. A new ReportHelper is created on each call.
     */
    public void init(RpReplayLayoutBinding binding) {
        if (mContext.getIntent() != null) {
            roomId = mContext.getIntent().getStringExtra("roomId");
            discountCode = mContext.getIntent().getStringExtra("discountcode");
        }
        this.binding = binding;
        if (videoOptionBuilder == null)
            videoOptionBuilder = new GSYVideoOptionBuilder();
        reportHelper = new ReportHelper(mContext, roomId);
        loadRoomInfo();
        binding.seekBar.setPadding(0, 0, 0, 0);
        getMoneyUseable();
    }

    /**
     * The "PLAY_SET" preference defaults to true. When it is false, playback pauses at once; when
     * true, it pauses after 500 ms only if another activity has come to the top.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!SPUtil.getBoolean(mContext, "PLAY_SET", true)) {
            GSYVideoManager.onPause();
        } else {
            binding.coverPlayer.postDelayed(() -> stopVideoIfOtherActivity(), 500);//防止在页面跳转时候，该播放还可以播放
        }
    }

    private void stopVideoIfOtherActivity() {
        // Activities are compared by class name, so if the top activity is another instance of
        // this same screen, playback is not paused.
        if (mContext != null && AppManager.getInstance().getTopActivity() != null && !TextUtils.equals(AppManager.getInstance().getTopActivity().getClass().getName(), mContext.getClass().getName()))
            GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume happens only in the preference-off case, matching the immediate pause in onPause;
        // a pause from the delayed check is not resumed here.
        if (!SPUtil.getBoolean(mContext, "PLAY_SET", true))
            GSYVideoManager.onResume();
    }


    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    @Override
    public void rxBusReceive(RxBusCommonBean msg) {
        super.rxBusReceive(msg);
        // An enterType of 1 stops the trial timer, hides both purchase overlays and reloads the
        // room from the start, which enters the room again and restarts playback.
        if (msg.getEnterType() == 1) {
            if (buyPriceBinding != null) {
                RxTimerUtil.remove(timerTag);
                buyPriceBinding.getRoot().setVisibility(View.GONE);
            }
            if (buyAfterWatchingBinding != null) {
                buyAfterWatchingBinding.getRoot().setVisibility(View.GONE);
            }
            loadRoomInfo();
        }
    }

    /**
     * Each interval tick moves the trial bar. At or beyond trialDuration the timer is removed, but
     * the buy overlay appears only when elapsed equals trialDuration exactly. For example, a tick
     * of 1499 only moves the bar, and 1500 stops the timer and shows the overlay.
     */
    private void onTrialTick(long elapsed) {
        buyPriceBinding.seekBar.setProgress((int) elapsed);
        if (elapsed >= trialDuration) {
            RxTimerUtil.remove(timerTag);
        }
        if (elapsed == trialDuration) {// 试看结束
            buyPriceBinding.getRoot().setVisibility(View.GONE);
            showBuyAfterWatching();
        }
    }

    /**
     * 弹出充值弹窗
     */
    private void onRechargeClick(ConfirmDialog dialog, View v, BasePopupView popup) {
        // The gold prompt is closed before the recharge dialog opens, so the two are never on
        // screen together; the callbacks ignore the payment result.
        dialog.dismiss();
        DialogHelper.showRechargeDialog(mContext, new PayResultDialogCallBack() {
            @Override
            public void onPaySuccess(RechargeDialog dialog) {

            }

            @Override
            public void onPayFail(RechargeDialog dialog, String errorMsg) {

            }
        });
    }


    /**
     * Clearing FLAG_SECURE lets the window be captured in screenshots and recordings. It is
     * cleared only when the detail reports canCapScreen, and never set again here.
     */
    private void allowScreenCapture() {
        mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Sends the purchase with liveStatus "2" and adds the discount type when present.
     */
    private void buyReplay() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("liveStatus", "2");
        params.put("signType", "RES");
        if (discountCode != null) {
            params.put("discountType", discountCode);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/purchase", params, new ApiCallBack<BuyReplayResultBean>() {
            @Override
            public void onResult(BuyReplayResultBean data) {
                // On success the trial state is cleared and the old player released before the
                // paid URL is built. Then hasPayed is set before playVideo, so that method plays
                // the video instead of showing the buy overlay again.
                if (data.isBuySuccess()) {
                    replayDetail.getValue().setHasTry(1);
                    binding.coverPlayer.setCanPausePlay(true);
                    RxTimerUtil.remove(timerTag);
                    GSYVideoManager.onPause();
                    GSYVideoManager.releaseAllVideos();
                    if (buyPriceBinding != null) {
                        buyPriceBinding.getRoot().setVisibility(View.GONE);
                    }
                    if (buyAfterWatchingBinding != null) {
                        buyAfterWatchingBinding.getRoot().setVisibility(View.GONE);
                    }
                    // If the file is flagged encrypted, the URL comes from the file field with
                    // that flag; otherwise it comes from the play URL with its own encryption
                    // flag.
                    String url = data.isAvFileEncypt() ? AppUtils.getVideoUrl(data.isAvFileEncypt(), data.getAvFile(), roomId, data.getReqTime()) : AppUtils.getVideoUrl(data.isAvUrlEncypt(), data.getPlayUrl(), roomId, data.getReqTime());

                    showToast(data.getBuyResultMsg());
                    replayDetail.getValue().setHasPayed(true);
                    binding.secondGroup.setVisibility(View.VISIBLE);
                    playVideo(url);

                } else if (data.getUserGold() == 0 || data.getUserGold() < replayDetail.getValue().getPayMoney() || data.getUserGold() < replayDetail.getValue().getPayMoneyFans()) {
                    showInsufficientGoldDialog(data.getUserGold() + "");
                } else {
                    showToast(data.getBuyResultMsg());
                }
            }

            @Override
            public void onError(String code, String msg) {
                switch (code) {
                    // Error code "101016" opens the recharge prompt with moneyUseable as the
                    // balance; any other code just shows the server message.
                    case "101016":
                        showInsufficientGoldDialog(String.valueOf(moneyUseable));
                        break;
                    default:
                        showToast(msg);
                        break;
                }
            }
        });
    }

    /**
     * The parameter shadows the field: it closes the other room still left open, and on success
     * enterRoom goes on with this screen's own roomId and the stored roomInfo.
     */
    private void closeVideo(String roomId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("closeReason", "2");
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/closeVideo", params, new ApiCallBack<RoomCloseAnchorBean>() {
            @Override
            public void onResult(RoomCloseAnchorBean data) {
                enterRoom(roomInfo);
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * The action comes from the current favourite state. The subType is "vr" for VR rooms, then
     * video history, then voice history. getRoomData must be non-null.
     */
    private void toggleFavourite() {
        if (replayDetail.getValue() == null)
            return;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("dataId", roomId);
        params.put("dataType", "replay");
        params.put("action", (replayDetail.getValue().hasFavourite()) ? "delete" : "add");
        params.put("subType", replayDetail.getValue().getRoomData().isVR() ? "vr" : (replayDetail.getValue().getRoomData().isVideo() ? "avLive_video_his" : "avLive_voice_his"));
        RetrofitClient.getInstance().postParam(mContext, "/tl/tfFavourite/collect", params, new ApiCallBack<CollectBean>() {
            @Override
            public void onResult(CollectBean data) {
                // The server's checked value is stored as a string and the count replaced, so the
                // label and selection follow the server, not a local toggle.
                replayDetail.getValue().setHasFavourite(data.getChecked() + "");
                replayDetail.getValue().setFavouriteCount(data.getCount());
                binding.thirdTextView.setText(String.valueOf(replayDetail.getValue().getFavouriteCountStr()));
                binding.thirdTextView.setSelected(replayDetail.getValue().hasFavourite());
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 拿到房间信息后，直接进入房间
     */
    private void enterRoom(RoomSimpleBean room) {
        // Joins the replay and publishes the detail bean. It plays the URL from the base-info
        // result passed in, not one from the detail.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("signType", "RES");
        if (discountCode != null) {
            params.put("discountType", discountCode);
        }
        RetrofitClient.getInstance().postParam(mContext, "/tl/video/intoRoom", params, new ApiCallBack<ReplayDetailBean>() {
            @Override
            public void onResult(ReplayDetailBean data) {
                if (data.canCapScreen())
                    allowScreenCapture();
                // Every later handler reads this value, so the capture flag is applied first and
                // the UI refresh and playback come after it.
                replayDetail.setValue(data);

                binding.thirdTextView.setSelected(replayDetail.getValue().hasFavourite());
                refreshFollowButton(data);
                playVideo(room.getPlayUrl());

                if (data.getRankList() != null) {
                    binding.guardRankingView.refreshAllView(data.getRankList());
                    binding.guardRankingView.setIShowUserCard((userId, isFansMember) -> showUserCard(userId, isFansMember));
                }

            }

            // A fan in the ranking opens the person card dialog; any other user is passed to
            // toPerson instead.
            private void showUserCard(String userId, boolean isFansMember) {
                if (isFansMember) {//粉丝
                    new PersonCardDialog(mContext, userId, false, isFansMember, null).show();
                } else {
                    toPerson(userId);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The error dialog is attached to the activity below this one, so it stays visible
                // after finish() closes this screen.
                Activity topActivity = AppManager.getInstance().getPreviousActivity();
                if (topActivity != null) {
                    new ConfirmDialog(topActivity).setHiedLeftBtn().setContent(msg).setDialogBtnOnClick((v1, p1) -> {
                        p1.dismiss();
                    }).show();
                }
                finish();
            }
        });
    }

    /**
     * The server call carries no desired state. On success the local flag is flipped and the count
     * adjusted by one, for example from liked with 10 likes to unliked with 9. The same bean is
     * then set again to notify observers.
     */
    private void togglePraise() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/avLiveRoomDetail/praise", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                if (replayDetail.getValue().hasPraise()) {
                    replayDetail.getValue().setHasPraise(false);
                    replayDetail.getValue().setPraiseCount(replayDetail.getValue().getPraiseCount() - 1);
                } else {
                    replayDetail.getValue().setHasPraise(true);
                    replayDetail.getValue().setPraiseCount(replayDetail.getValue().getPraiseCount() + 1);
                }
                replayDetail.setValue(replayDetail.getValue());
                binding.likeButton.setCountText(String.valueOf(replayDetail.getValue().getPraiseCount()));
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Shows a progress dialog and asks to resume the room still left open. On success it opens the
     * live room through LiveRouter, chosen by CDN type, with the line code, room id and resumed
     * bean, then closes this screen.
     */
    private void reconnectRoom(String roomId) {
        showDialog();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/reconnectRoom", params, new ApiCallBack<RoomCreateBean>() {
            @Override
            public void onResult(RoomCreateBean data) {
                // A null result or null room data returns here without opening anything.
                if (data == null)
                    return;

                if (data.getRoomData() == null)
                    return;

                data.setResumeLive(true);
                Bundle bundle = new Bundle();
                bundle.putString("LINE_CODE", data.getLineCode());
                bundle.putString("SDK_TYPE", data.getCDNType());
                bundle.putString("roomId", data.getRoomData().getRoomId());
                bundle.putParcelable("ROOM_CREATE_BEAN", data);
                LiveRouter.openLiveRoom(data.getCDNType(), bundle);
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * Start of the load chain, called from init and again on an enterType 1 bus message.
     */
    private void loadRoomInfo() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("liveStatus", "liveOver");
        if (discountCode != null) {
            params.put("discountType", discountCode);
        }
        params.put("signType", "RES");
        RetrofitClient.getInstance().postParam(mContext, "/tl/room/baseInfo", params, new ApiCallBack<RoomSimpleBean>() {
            @Override
            public void onResult(RoomSimpleBean data) {
                roomInfo = data;
                // When the user still has a room left open, the confirm button resumes it and the
                // cancel button closes it; closing then goes on into this replay through
                // closeVideo.
                if (data.hasNotCloseRoom()) {
                    ConfirmDialog dialog = new ConfirmDialog(mContext);
                    dialog.setTitle(getString(R.string.live_reconnect));
                    dialog.setRightBtnText(getString(R.string.continue_live));
                    dialog.setLeftBtnText(getString(R.string.close_live));
                    dialog.setCancelState();
                    dialog.setContent(getString(R.string.live_broadcast_reconnect_prompt));
                    dialog.setDialogBtnOnClick((v, popup) -> {
                        if (v.getId() == R.id.btn_confirm) {
                            reconnectRoom(data.getNotCloseRoomId());
                        } else if (v.getId() == R.id.btn_cancel) {
                            closeVideo(data.getNotCloseRoomId());
                        }

                    });
                    if (!dialog.isShow())
                        dialog.show();
                } else {
                    binding.eighthTextView.setText(getString(R.string.rp_tl_id, roomId));
                    enterRoom(data);
                }
            }

            @Override
            public void onError(String code, String msg) {
                Activity topActivity = AppManager.getInstance().getPreviousActivity();
                // Error code "101028" closes the screen without the message dialog; every other
                // error shows it on the previous activity. Both paths finish.
                if (topActivity != null && !code.equals("101028")) {
                    new ConfirmDialog(topActivity).setHiedLeftBtn().setContent(msg).setDialogBtnOnClick((v1, p1) -> {
                        p1.dismiss();
                    }).show();
                }
                finish();
            }
        });
    }

    private void showSpeedDialog() {
        // Options are built once. Only the "1.0X" entry gets true as its third argument; the
        // header and cancel rows use the grey color.
        if (speedOptions.isEmpty()) {
            String[] strings = mContext.getResources().getStringArray(R.array.rp_speed);
            for (String string : strings) {
                speedOptions.add(new DialogListPickBean(string, CommonUtils.getColor(com.lib.config.R.color.color_333333), TextUtils.equals("1.0X", string)));
            }
            speedOptions.add(0, new DialogListPickBean(getString(R.string.rp_dopuble_speed_play), CommonUtils.getColor(com.lib.config.R.color.color_999999)));
            speedOptions.add(new DialogListPickBean(mContext.getString(com.lib.config.R.string.cancel), CommonUtils.getColor(com.lib.config.R.color.color_999999)));
        }
        // The dialog is created once and reused, and it is shown only when it is not already on
        // screen.
        if (speedPickDialog == null) {
            speedPickDialog = new ListPickDialog<>(mContext, true, false);
            speedPickDialog.setListData(speedOptions);
            speedPickDialog.setDialogSelectOnClick((popup, pos, bean) -> onSpeedSelected(popup, pos, bean));
            speedPickDialog.hasShadowBg(false);

        }
        if (!speedPickDialog.isShow()) {
            speedPickDialog.show();
        }
    }

    /**
     * Stops and releases playback before showing the buy overlay, so the trial cannot keep running
     * behind it.
     */
    private void showBuyAfterWatching() {
        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
        // A ViewStub can be inflated only once, so later calls reuse the existing binding and only
        // make it visible again.
        if (!binding.firstViewStub.isInflated()) {
            binding.firstViewStub.getViewStub().inflate();
        }
        buyAfterWatchingBinding = (RpBuyAfterWatchingBinding) binding.firstViewStub.getBinding();
        if (buyAfterWatchingBinding != null) {
            buyAfterWatchingBinding.getRoot().setVisibility(View.VISIBLE);
            // A new item view model is bound on every show, using the current detail bean.
            buyAfterWatchingBinding.setBuyItemViewModel(new BuyLiveOrReplayItemViewModel(this, replayDetail.getValue()));
            // The room image is loaded blurred with the value 20 as the background.
            GlideImageEngine.getInstance().loadBlur(replayDetail.getValue().getRoomImage(), buyAfterWatchingBinding.ivIcon2, 20);
            if (replayDetail.getValue().isFansMember()) {//粉丝成员：价格加删除线
                buyAfterWatchingBinding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                buyAfterWatchingBinding.tvOriginalPrice.setTextColor(CommonUtils.getColor(R.color.color_b4b4b4));
            }
            MySpanBuilder spannableStringBuilder = new MySpanBuilder();
            // The tag line is the user name followed by a fixed suffix in grey. The subtitle shows
            // the video duration and the number of buyers, each with an icon.
            spannableStringBuilder.append(replayDetail.getValue().getUserName()).appendColor(getString(com.lib.livecomm.R.string.rplay_buy_now_nick_title), CommonUtils.getColor(com.lib.livecomm.R.color.color_d6d6d6));
            buyAfterWatchingBinding.tvTag.setText(spannableStringBuilder);
            spannableStringBuilder = new MySpanBuilder();
            spannableStringBuilder.appendImage(mContext, R.mipmap.shipin, buyAfterWatchingBinding.tvSubtitle.getPaint())
                    .append(" ").append(" " + replayDetail.getValue().getVedioDuration())
                    .append("   ")
                    .appendImage(mContext, R.mipmap.ic_buy_label, buyAfterWatchingBinding.tvSubtitle.getPaint())
                    .append(" " + replayDetail.getValue().getBuyCount() + getString(R.string.rp_buy_people));
            buyAfterWatchingBinding.tvSubtitle.setText(spannableStringBuilder);
        }


    }

    /**
     * Does nothing for a paid viewer. For the others it shows the price bar with both prices and
     * starts the trial interval under timerTag, which feeds onTrialTick.
     */
    private void showBuyPriceView() {
        if (CommonUtils.isDestroy(mContext)) return;
        if (!replayDetail.getValue().hasPayed()) {
            if (!binding.secondViewStub.isInflated()) {
                binding.secondViewStub.getViewStub().inflate();
            }
            buyPriceBinding = (BuyPriceViewBinding) binding.secondViewStub.getBinding();
            if (buyPriceBinding != null) {
                buyPriceBinding.getRoot().setVisibility(View.VISIBLE);
                buyPriceBinding.seekBar.setMax(trialDuration);
                buyPriceBinding.seekBar.setMillisecondsUnit(true);
                buyPriceBinding.seekBar.setPadding(0, 0, 0, 0);
                buyPriceBinding.tvPriceOne.setText(replayDetail.getValue().getPayMoney() + "");
                buyPriceBinding.tvPriceTwo.setText(replayDetail.getValue().getPayMoneyFans() + "");
                RxTimerUtil.getInit().interval(mContext, timerTag, elapsed -> onTrialTick(elapsed));

                // With a fans group and a fans price above zero, members and fans-only rooms get
                // the fans layout. It shows the fans price first and the default price struck
                // through, and fans-only rooms also hide the second price. Other viewers keep the
                // two labels set above.
                if (replayDetail.getValue().hasFansGroup() && replayDetail.getValue().getPayMoneyFans() > 0) {//开启了粉丝团
                    if (replayDetail.getValue().isFansMember() || replayDetail.getValue().getRoomData().isOnlyFans()) {//粉丝/粉丝专属
                        if (replayDetail.getValue().getRoomData().isOnlyFans()) {
                            buyPriceBinding.ivIcon1.setVisibility(View.GONE);
                            buyPriceBinding.tvPriceTwo.setVisibility(View.GONE);
                        }
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) buyPriceBinding.ivIcon2.getLayoutParams();
                        // The chained assignment points both the start-to-end and top-to-top
                        // constraints of the icon at tv_coins_1.
                        layoutParams.startToEnd = layoutParams.topToTop = R.id.tv_coins_1;
                        layoutParams.setMargins(0, DisplayUtil.dp2px(mContext, 5), 0, 0);
                        buyPriceBinding.tvBuy.setBackgroundResource(com.lib.livecomm.R.drawable.shape_corners25_gradual_line_transparent_fans);
                        buyPriceBinding.tvPriceOne.setText(replayDetail.getValue().getRoomData().getPriceFans() + "");
                        buyPriceBinding.tvPriceTwo.setText(replayDetail.getValue().getRoomData().getPriceDefault() + "");
                        buyPriceBinding.tvPriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else if (!replayDetail.getValue().hasFansGroup() || replayDetail.getValue().getPayMoneyFans() <= 0) {
                    buyPriceBinding.ivIcon1.setVisibility(View.GONE);
                    buyPriceBinding.tvPriceTwo.setVisibility(View.GONE);
                    buyPriceBinding.ivIcon2.setVisibility(View.GONE);
                    buyPriceBinding.tvBuy.setBackgroundResource(com.lib.livecomm.R.drawable.shape_corners25_gradual_line_transparent);
                } else {
                    buyPriceBinding.tvBuy.setBackgroundResource(com.lib.livecomm.R.drawable.shape_corners25_gradual_line_transparent);
                }
                // The buy button goes through onBindClick, where its tv_buy id starts buyReplay.
                buyPriceBinding.tvBuy.setOnClickListener(v -> dispatchClick(v));
            }
        }
    }

    private void dispatchClick(View v) {
        onBindClick(v.getId(), v);
    }

    /**
     * 金币不足时弹出充值提示
     */
    private void showInsufficientGoldDialog(String balance) {
        // The coin icon is sized at 11sp and followed by the balance text passed in, so callers
        // decide which balance is shown.
        MySpanBuilder spannableStringBuilder = new MySpanBuilder();
        spannableStringBuilder.appendImage(mContext, com.lib.config.R.mipmap.ic_coin_34, DisplayUtil.sp2px(mContext, 11));
        spannableStringBuilder.append(" ").append(getString(com.lib.livecomm.R.string.recharge_yue, balance));
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setTitle(mContext.getString(com.lib.config.R.string.current_gold_not_enough));
        dialog.setContent(spannableStringBuilder);
        dialog.setRightBtnText(mContext.getString(com.lib.config.R.string.recharge_now));
        dialog.setDialogBtnOnClick((v, popup) -> onRechargeClick(dialog, v, popup));
        dialog.show();

    }

    /**
     * Needs the loaded detail. A new tools dialog is built on each call, with the cached tool list
     * wrapped in a "folder" entry named "more".
     */
    private void showToolsDialog() {
        if (replayDetail.getValue() != null) {
            ToolsBean toolsBean = new ToolsBean();
            toolsBean.setFromType("av_live");
            toolsBean.setPay(replayDetail.getValue().hasPayed());
            toolsBean.setLiveReplayPosterBean(replayDetail.getValue());
            toolsBean.setLiveToolBeanBean(new LiveToolBean("folder", "more", liveTools));
            LiveReplayBottomChildToolsDialog liveBottomChildToolsDialog = new LiveReplayBottomChildToolsDialog(mContext, (type, dialog) -> onToolSelected(type, dialog));
            liveBottomChildToolsDialog.loadTools(toolsBean);
            liveBottomChildToolsDialog.show();
        }
    }

    /**
     * initGiftControl runs first because the send callback adds gifts to giftControl. A new panel
     * is created each time, with both this screen's roomId and the detail's room id.
     */
    private void showGiftPanel() {
        initGiftControl();
        giftPanelDialog = new GiftPanelDialog(mContext, roomId, replayDetail.getValue().getRoomId(), replayDetail.getValue().isFansMember(), replayDetail.getValue().hasFansGroup());
        giftPanelDialog.setLive(false);
        giftPanelDialog.setSendGift(new GiftPanelDialog.ISendGift<GiftBean>() {
            @Override
            public void onSendResult(GiftBean giftBean, SendGiftResultBean resultBean) {
                // A sent gift takes the replay's skin and addition, is queued for the SVGA player
                // if it is an SVGA gift, and is animated with the current user. Its price is added
                // to the guard ranking. The privacy value is 0 when the user has no fan membership
                // of their own.
                if (giftBean != null) {
                    giftBean.setGiftSkin(replayDetail.getValue().getGiftSkin());
                    giftBean.setGiftAddition(replayDetail.getValue().getGiftAddition());
                    if (giftBean.isSvgaType()) {
                        binding.svgaQueueView.addOneSvga(new SvgaBean(0, giftBean.getGiftId(), giftBean.getSvgaUrl()));
                    }
                    giftControl.addGift(new GiftAttach(giftBean, AccountManager.getInstance().getUser2(), replayDetail.getValue().getFansMemberMy() != null ? replayDetail.getValue().getFansMemberMy().getIfPrivate() : 0));
                    binding.guardRankingView.addGuardRankUser(new GuardUserBean(String.valueOf(giftBean.getPrice()), AccountManager.getInstance().getUser2()));
                }
            }

            @Override
            public void onSendProp(GiftBean giftBean) {

            }

            @Override
            public void onJoinFansGroup(boolean isFansMember, boolean hasAttention) {
                // Joining from the gift panel updates the same two flags and the follow icon as
                // updateFansAndAttention.
                replayDetail.getValue().setIsFansMember(isFansMember);
                replayDetail.getValue().setHasAttention(hasAttention);
                refreshFollowButton(replayDetail.getValue());
            }
        });
        giftPanelDialog.show();

    }

    /**
     * 切换进度条与另一播放控件的显示
     */
    private void setControlsVisible(boolean visible) {
        if (replayDetail.getValue().hasPayed()) {
            if (binding.seekBar.getVisibility() == (visible ? View.VISIBLE : View.INVISIBLE)) {
                binding.seekBar.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
            }
            if (binding.loadingView.getVisibility() == (visible ? View.INVISIBLE : View.VISIBLE)) {
                binding.loadingView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * 回放退出打点
     */
    protected void reportLeaveRoom() {
        // Reports leaving with oper "out". It passes a null context and ignores both the result
        // and any error, so it can run during destroy.
        if (TextUtils.isEmpty(roomId))
            return;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("oper", "out");
        RetrofitClient.getInstance().postParam(null, "/tl/pDeer/liveUser/roomAccess", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * 刷新添加关注按钮视图
     */
    public void refreshFollowButton(ReplayDetailBean bean) {
        // Following without a fans group hides the icon. Following as a member shows the
        // joined-fans image, following as a non-member shows the join-fans image, and not
        // following shows the follow image.
        if (bean.hasAttention()) {//关注
            if (!bean.hasFansGroup())
                binding.firstImageView.setVisibility(View.GONE);
            if (bean.isFansMember()) {//粉丝成员
                binding.firstImageView.setBackgroundResource(com.lib.livecomm.R.drawable.ic_has_add_fans);
            } else {
                binding.firstImageView.setBackgroundResource(com.lib.livecomm.R.drawable.ic_add_fans);
            }
        } else {
            binding.firstImageView.setBackgroundResource(com.lib.livecomm.R.drawable.no_follow);
        }
    }

    public void toggleAttention() {
        if (replayDetail.getValue() == null)
            return;
        // The current state is captured before the request and sent with it, so the server
        // switches from that state. On success the toast reflects the old state, and the flag is
        // set to its opposite.
        boolean isAttention = replayDetail.getValue().hasAttention();
        ApiManagementUtils.requestAttention(mContext, replayDetail.getValue().getRoomData().getAnchorId(), isAttention, new ApiCallBack<String>() {
            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onResult(String data) {
                dismissDialog();
                if (replayDetail.getValue() == null)
                    return;
                showToast(replayDetail.getValue().hasAttention() ? R.string.attention_cancel : R.string.attention_success);
                replayDetail.getValue().setHasAttention(!isAttention);
                refreshFollowButton(replayDetail.getValue());
            }
        });
    }
}
