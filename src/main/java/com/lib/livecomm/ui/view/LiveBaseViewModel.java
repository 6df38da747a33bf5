/*
 * Runs the live room screen shared by the anchor and audience clients. onEnterRoom wires the bound
 * views and reads the launch extras, then calls requestRoomBaseInfo; on success that calls
 * requestIntoRoom, which stores liveBean and hands it to bindLiveRoom. Chat room events arrive
 * through the callbacks overridden from LiveImBaseViewModel and are routed to chatItems, the gift
 * queue, the SVGA views, the two danmaku controls or the rectification overlay. Outgoing
 * attachments go through sendAttachWithEnter, which re-enters the chat room first if needed.
 * liveBean stays null until the into-room request succeeds, so many handlers check it before use.
 */
package com.lib.livecomm.ui.view;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.config.dialog.FansLiveRoomManagementDialog;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.manager.AccountManager;
import com.lib.config.manager.AppManager;
import com.lib.config.notice.PullBlackNotice;
import com.lib.config.notice.UserChangeNotice;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.ui.activity.BaseActivity;
import com.lib.config.ui.bean.AttentionStateBean;
import com.lib.config.ui.bean.NobleBean;
import com.lib.config.ui.bean.SvgaBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.live.LiveNetworkIconBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.bean.user.UserTitleBean;
import com.lib.config.ui.impl.IDialogOnClick;
import com.lib.config.ui.impl.IDialogShowDismissCallBack;
import com.lib.config.ui.impl.upload.SimpleUploadCallback;
import com.lib.config.utils.AnimationUtil;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DateUtil;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.utils.UserResDataHelper;
import com.lib.config.utils.helper.DialogHelper;
import com.lib.config.widget.ClearScreenLayout;
import com.lib.config.widget.MySpanBuilder;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.PersonCardDialog;
import com.lib.config.widget.dialog.base.BaseBttomDialog;
import com.lib.config.widget.svga.SVGAParserUtils;
import com.lib.config.wordfilter.SensitiveWordFilter;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.adapter.NamingListAdapter;
import com.lib.livecomm.attach.BaseAttach;
import com.lib.livecomm.attach.BaseSubAttach;
import com.lib.livecomm.attach.GiftAttach;
import com.lib.livecomm.attach.GuardRankAttach;
import com.lib.livecomm.attach.NamingBean;
import com.lib.livecomm.attach.PraiseAttach;
import com.lib.livecomm.attach.RectificationAttach;
import com.lib.livecomm.attach.RedRoundInfoAttach;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.attach.RoutineLiveOverAttach;
import com.lib.livecomm.attach.RoutineNoticeAttach;
import com.lib.livecomm.attach.RoutineShutUpAttach;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.attach.ServerNamingGiftAttach;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.attach.ServerPropAttach;
import com.lib.livecomm.databinding.IncludeLiveViewBinding;
import com.lib.livecomm.databinding.LiveCommViewBinding;
import com.lib.livecomm.databinding.LiveItemRoomChatBinding;
import com.lib.livecomm.dialog.EditNoticeDialog;
import com.lib.livecomm.dialog.FontsSizeDialog;
import com.lib.livecomm.dialog.GiftPanelDialog;
import com.lib.livecomm.dialog.InputBoxRoomChatDialog;
import com.lib.livecomm.dialog.LiveRankTabDialog;
import com.lib.livecomm.dialog.RoomRectificatonDialog;
import com.lib.livecomm.dialog.ShopBuyDialog;
import com.lib.livecomm.ui.bean.BitrateBean;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.GiftTotalBean;
import com.lib.livecomm.ui.bean.ImageConfigBean;
import com.lib.livecomm.ui.bean.LiveActStarusInfoBean;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.LiveBeatBean;
import com.lib.livecomm.ui.bean.LiveNoticeBean;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.ui.bean.RoomCloseAudienceBean;
import com.lib.livecomm.ui.bean.RoomCreateBean;
import com.lib.livecomm.ui.bean.RoomSimpleBean;
import com.lib.livecomm.ui.bean.SendGiftResultBean;
import com.lib.livecomm.ui.bean.SendPropResultBean;
import com.lib.livecomm.ui.bean.ShopBean;
import com.lib.livecomm.ui.bean.ToolsBean;
import com.lib.livecomm.utils.LiveCheckMutedHttpUtils;
import com.lib.livecomm.utils.LiveIconUtils;
import com.lib.livecomm.utils.LiveRePlayBottomDialogToolsUtils;
import com.lib.livecomm.widget.danmaku.DanmuControl;
import com.lib.livecomm.widget.gift.CustormAnim;
import com.lib.livecomm.widget.gift.GiftControl;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class LiveBaseViewModel extends LiveImBaseViewModel {
    /**
     * Nothing in this class sets this to true. Its value is passed to liveBottomView.initData in
     * bindLiveRoom.
     */
    public boolean hasInitialized = false;
    /**
     * Turned on in onEnterRoom only when isAnchorClient() is true. Turned off in bindLiveRoom only
     * on the branch where checkRoomState() is false.
     */
    public MutableLiveData<Boolean> loadingLiveData;
    /**
     * 礼物队列
     */
    protected GiftControl giftControl;
    /**
     * Both controls draw into the same danmakuView. generalDanmuControl, built with the extra
     * argument 1, receives scrolled messages whose subtype is SYSTEM. danmuControl receives the
     * ROOM_EVENT_SCROLLED_SMALL_HORN events. Both are paused, resumed and destroyed together with
     * the lifecycle.
     */
    protected DanmuControl danmuControl, generalDanmuControl;
    /**
     * 礼物配置
     */
    private List<GiftBean> giftBeanList;
    /**
     * Lazily loaded from SharedPreferences by getBitrate and cleared in onDestroy.
     */
    private List<BitrateBean> bitrateBeanList;
    /**
     * Resolved once by getBitrate. After it is set, getBitrate returns it without searching again.
     */
    public BitrateBean bitrateBean;
    /**
     * 点赞
     */
    private int praiseCount;
    /**
     * Set by the first like tap. Only that tap posts the "7" routine message that shows the like
     * line in chat.
     */
    private boolean hasSentFirstLike;
    /**
     * True while a sendPraise call is posted on topView. This keeps the taps of one praiseDelay
     * window batched into a single PraiseAttach.
     */
    private boolean isPraiseScheduled;
    /**
     * 礼物面板
     */
    private GiftPanelDialog giftPanelDialog;
    /**
     * 输入框
     */
    private InputBoxRoomChatDialog inputBoxDialog;
    /**
     * Assigned from the into-room response in requestIntoRoom. It is null before that and stays
     * null if the response carried no data.
     */
    public LiveBean liveBean;
    protected RoomCreateBean roomCreateBean;
    public String liveSection;
    public MutableLiveData<String> rectificationImgLiveData;
    /**
     * Read from the LIVE_MAX_TIMEOUT extra in onEnterRoom, with 240 used when the extra is absent.
     */
    public int liveMaxTimeout;
    /**
     * 是否处在整改锁定状态
     */
    public boolean isRectificationLocked;
    /**
     * Becomes true only on a non-anchor client whose rectification attach is locked. It returns to
     * false when the countdown unlocks the room or a later attach clears the lock.
     */
    public MutableLiveData<Boolean> rectificationLockLiveData;
    public RoomRectificatonDialog rectificationDialog;
    /**
     * Toggled only by the show and dismiss callbacks of the msgNotice rank dialog opened from the
     * bottom bar.
     */
    protected boolean isRankDialogShowing;
    /**
     * Tab of the last rank dialog shown. showGiftPanel(true) reopens this tab when the gift panel
     * closes; 0 means none has been shown yet.
     */
    private int lastRankTab;
    /**
     * Like taps are batched for 10 000 ms before one PraiseAttach goes out.
     */
    private long praiseDelay = 10 * 1000;
    public String bitrateLevel = "super";
    /**
     * Uses the stored LIVE_FONT_SIZE when it is positive. Otherwise it falls back to 16 on the
     * anchor client or 14 elsewhere. For example, a stored 0 on an audience client gives 14. The
     * FontsSizeDialog action rewrites both the field and the stored value.
     */
    public int fontSize = SPUtil.getInt(mContext, "LIVE_FONT_SIZE", 0) > 0 ? SPUtil.getInt(mContext, "LIVE_FONT_SIZE", 0) : (AppUtils.isAnchorClient() ? 16 : 14);
    public boolean isUploadingCover = false;
    public boolean isVideoRoom = true;
    /**
     * Attached unchanged as the remote extension of every message built in sendAttachMessage.
     * Nothing in this class puts entries into it, and onDestroy clears it.
     */
    private Map<String, Object> remoteExtension = new HashMap<>(1);
    /**
     * Set only in resizeChatBubble, for mystery or noble senders. refreshChatItemBg then scales
     * bubble corner radius and stroke width by it. It keeps the last computed value for other
     * rows.
     */
    private float bubbleScale;

    /**
     * Debounce flag for the naming list request. scheduleNamingRequest sets it. showNamingList or
     * the request's error callback clears it.
     */
    boolean isNamingRequesting;
    /**
     * Identity-based set, so each ServerNamingGiftAttach object counts once no matter what its
     * equals says. A row rebound during scrolling therefore does not replay the naming animation
     * or queue the gift again. Attaches are never removed from it.
     */
    private final Set<BaseSubAttach> playedNamingAttaches = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Copied from the last rectification attach. Only a time-limited lock is released
     * automatically when the countdown reaches zero.
     */
    private boolean isRectificationTimeLimited;
    /**
     * 倒计时
     */
    protected MutableLiveData<Integer> rectificationCountDown = new MutableLiveData<>();

    /**
     * 倒计时
     */
    private void postCountDown() {
        // Removing any pending tick first keeps exactly one countdown chain alive, even when
        // onRectification restarts the timer. rectificationCountDown must already hold a value
        // here because it is unboxed below; onRectification sets it before the first call.
        getLiveCommBinding().ivVoiceLiveFrame.removeCallbacks(countDownRunnable);
        if (rectificationCountDown.getValue() > 0) {
            getLiveCommBinding().ivVoiceLiveFrame.postDelayed(countDownRunnable, 1000);
        } else if (isRectificationLocked && isRectificationTimeLimited) {//到时后自动解锁
            rectificationLockLiveData.setValue(false);
            if (rectificationDialog != null && rectificationDialog.isShow()) {
                rectificationDialog.dismiss();
                isRectificationLocked = false;
                if (AppUtils.isAnchorClient()) {
                    //整改结束恢复特效
                    setLiveEffects(false);
                }
            }
        }
    }

    /**
     * Each tick lowers the count by one and reschedules through postCountDown. A start value of 3
     * gives ticks at 1 s (to 2), 2 s (to 1) and 3 s (to 0). The fourth postCountDown call then
     * takes the unlock branch, so the lock lasts 3 seconds.
     */
    Runnable countDownRunnable = () -> {
        if (rectificationCountDown.getValue() > 0) {
            rectificationCountDown.setValue(rectificationCountDown.getValue() - 1);
            postCountDown();
            KLog.e("整改倒计时：" + rectificationCountDown.getValue());
            // Keeps the countdown shown in the open rectification dialog in step with the live
            // data.
            if (rectificationDialog != null) {
                rectificationDialog.setCountDown(rectificationCountDown.getValue());
            }
        }
    };

    /**
     * A true argument switches off both the gift SVGA view and the naming gift view, and false
     * switches them back on. The "effect" tool passes the gift view's current visibility, so one
     * tap toggles the state.
     */
    private void setLiveEffects(boolean hideEffects) {
        if (hideEffects) {
            getIncludeLiveBinding().svgaViewGift.setOpenEffects(View.GONE);
            getIncludeLiveBinding().namingGiftView.setOpenEffects(View.GONE);
        } else {
            getIncludeLiveBinding().svgaViewGift.setOpenEffects(View.VISIBLE);
            getIncludeLiveBinding().namingGiftView.setOpenEffects(View.VISIBLE);
        }
    }

    /**
     * Both flags start false, so observers see an unlocked room that is not loading until
     * onEnterRoom or a rectification attach says otherwise.
     */
    public LiveBaseViewModel(@NonNull Application application) {
        super(application);
        loadingLiveData = new MutableLiveData<>(false);
        rectificationImgLiveData = new MutableLiveData<>();
        rectificationLockLiveData = new MutableLiveData<>(false);
        new OnItemClickListener() {
            @Override
            public void onItemClick(IRecyclerView view, View itemView, int position) {
            }
        };
    }

    /**
     * Builds a client routine attach stamped with the current liveBean. Callers pass subtypes such
     * as "4" for chat text, "7" for likes, "8" for expensive gifts and "INTO_NOTICE" for the
     * announcement.
     */
    protected RoutineClientAttach createRoutineAttach(String type, String content) {
        RoutineClientAttach attach = new RoutineClientAttach(liveBean);
        attach.setSubType(type);
        attach.setContent(content);
        return attach;
    }

    /**
     * Returns null for the announcement and the "11" subtypes, so callers skip title icons there.
     * Returns an empty list when there is no sender or the sender is a mystery user. Otherwise the
     * count is capped by the room user title size from the init params: five titles with a limit
     * of 3 yield three icons. Each icon uses the TextView's text size and paint so it lines up
     * with the text.
     */
    public List<LiveNetworkIconBean> buildTitleIcons(BaseSubAttach attach, TextView tv) {
        if ("INTO_NOTICE".equals(attach.getSubType()) || "11".equals(attach.getSubType()))
            return null;
        List<LiveNetworkIconBean> netTitle = new ArrayList<>();
        UserBean userBean = attach.getFromUser();
        if (userBean == null) return netTitle;
        if (!userBean.isMysteryMen() && userBean.getTitleList() != null)
            for (int i = 0; i < userBean.getTitleList().size() && i < SPUtil.getInitParams(mContext).getRoomUserTitleSize(); i++) {
                // The title list entries must be UserTitleBean instances, because each one is cast
                // without a check.
                UserTitleBean titleBean = (UserTitleBean) userBean.getTitleList().get(i);
                LiveNetworkIconBean network = new LiveNetworkIconBean();
                network.setHeight((int) tv.getTextSize());
                network.setUrl(titleBean.getIconUrl());
                network.setTextPaint(tv.getPaint());
                netTitle.add(network);
            }
        return netTitle;
    }

    /**
     * Called after the gift panel reports a successful send. It updates the local payment flag and
     * user level first, and only then decides whether the gift gets local playback and a chat
     * line.
     */
    protected void onGiftSent(GiftBean giftBean, SendGiftResultBean data) {
        liveBean.setHasSendPresent(true);
        liveBean.refreshUserLevel(data.getUserLevel());
        // King and flower-box gifts stop here, with no local queue entry or chat line. In this
        // class their playback happens in handleKingGift and handleFlowerBoxGift, driven by
        // scrolled server notices.
        if (giftBean.isKingGift() || giftBean.isFlowerBoxGift()) return;
        giftBean.setGiftSkin(liveBean.getGiftSkin());
        if (liveBean.getFansMember() != null)
            giftBean.setExistStatus(liveBean.getFansMember().getExistStatus());
        giftBean.setGiftAddition(liveBean.getGiftAddition());
        if (liveBean.getFansMember() != null)
            giftBean.setExistStatus(liveBean.getFansMember().getExistStatus());
        UserBean userBean = liveBean.getUserBean();
        // Naming gifts are not queued locally or sent as GiftAttach here. Their display comes from
        // NAMING_GIFT_HORN chat rows through appendMessageContent.
        if (!giftBean.isNamingGift()) {
            if (giftBean.isSvgaType())
                getIncludeLiveBinding().svgaViewGift.addOneSvga(new SvgaBean(0, giftBean.getGiftId(), giftBean.getSvgaUrl()));
            // The local queue and the room broadcast each get their own GiftAttach instance built
            // from the same bean and sender.
            giftControl.addGift(new GiftAttach(giftBean, liveBean.getUserBean(), liveBean.getIfPrivate()));
            sendAttachNoAlert(new GiftAttach(giftBean, userBean, liveBean.getIfPrivate()));
        }
        // Gifts priced above 200 that neither trigger a horn nor are naming gifts also post an "8"
        // routine line. A gift priced 300 gets the line; one priced exactly 200 does not.
        if (giftBean.getPrice() > 200 && !giftBean.isTriggerHorn() && !giftBean.isNamingGift()) {
            RoutineClientAttach attach = createRoutineAttach("8", giftBean.getGiftName());
            addOneMessage(attach);
            sendAttachNoAlert(attach);
        }
    }

    /**
     * Every chat line passes through here. It appends to the observable list, which the bound
     * adapter renders, then scrolls or counts unread. It also hides the small entry banner so the
     * chat area is not overlapped.
     */
    protected void addOneMessage(BaseSubAttach attach) {
        chatItems.add(attach);
        scrollOrCountUnread();
        if (getIncludeLiveBinding().enterRoomMsgView.getVisibility() == View.VISIBLE) {
            getIncludeLiveBinding().enterRoomMsgView.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point of the room flow. The order matters: the gift control and danmaku must exist
     * before any room events arrive, and requestRoomBaseInfo at the end starts the network chain
     * that fills liveBean.
     */
    protected void onEnterRoom() {
        if (AppUtils.isAnchorClient()) {
            loadingLiveData.setValue(true);
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).showBasePopup(true);
            }
        }
        // Keeps the display awake for as long as the activity window is in the room.
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // giftControl is used later without null checks in onGiftSent and the gift handlers, so it
        // must be created here first.
        initGiftControl();
        initDanmu();
        // The launching intent must carry extras; the reads below dereference the bundle directly.
        Bundle bundle = mContext.getIntent().getExtras();
        liveSection = bundle.getString("KEY_LIVE_SECTION");
        roomCreateBean = bundle.getParcelable("ROOM_CREATE_BEAN");
        // An already set roomId wins over the intent's roomId extra.
        if (TextUtils.isEmpty(roomId)) roomId = mContext.getIntent().getStringExtra("roomId");
        KLog.d("直播間--bundle参数--roomCreateBean：" + JsonUtils.get().parseObj2Json(roomCreateBean));
        // The level string is matched against each BitrateBean code in getBitrate. It falls back
        // to "super" when absent.
        bitrateLevel = bundle.getString("LIVE_BITRATE_LEVEL", "super");//码率等级
        // Resolved after LIVE_BITRATE_LEVEL is read from the bundle, so it matches the requested
        // level.
        bitrateBean = getBitrate();
        String resolutionRatio = bundle.getString("LIVE_RESOLUTION_LEVEL", "720p");//分辨率
        liveMaxTimeout = bundle.getInt("LIVE_MAX_TIMEOUT", 240);//直播时长
        int LIVE_BITRATE_MODE = bundle.getInt("LIVE_BITRATE_MODE");//码率方式
        boolean isLivePreviewFullScreen = TextUtils.equals(bundle.getString("LIVE_PREVIEW_FULL_SCREEN"), "original");//预览是否全屏
        // topView, liveCloseView and noticeView listeners are bound before any data exists. Their
        // handlers that need liveBean check it or are reached only after binding.
        getIncludeLiveBinding().topView.setAudienceClickListener(this::onAudienceClicked);
        getIncludeLiveBinding().topView.setAttentionListener((v) -> onAttentionClick(v));
        initBottomBar();
        // The bitrate indicator appears only when checkRoomState() is true, the same condition
        // that sends userType "1" in requestIntoRoom.
        if (checkRoomState()) getIncludeLiveBinding().topView.showBitrate();
        getIncludeLiveBinding().liveCloseView.setiBtnClick(id -> onTopBarClick(id));
        getIncludeLiveBinding().topView.setClickListener((v -> onPopularityClick(v)));
        getIncludeLiveBinding().noticeView.setOnShowListener(view -> onViewShown(view));

        //适配全面屏
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getIncludeLiveBinding().topView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(mContext);

        // The follow-up button on horn messages opens the naming gift panel for that attach.
        getIncludeLiveBinding().hornMsgView.setiFollowUpGift(attach -> openNamingGiftPanel(attach));

        // Kicks off base info, then into-room, then bindLiveRoom.
        requestRoomBaseInfo(roomId);
    }

    private static void onViewShown(View view) {
    }

    /**
     * Popularity opens rank tab 2, and the audience total opens tab 1. showRankDialog drops the
     * request while liveBean is null or rank viewing is not allowed.
     */
    private void onPopularityClick(View v) {
        if (v.getId() == R.id.root_popularity) {
            showRankDialog(2);
        } else if (v.getId() == R.id.tv_audience_total) {
            showRankDialog(1);
        }
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_close) {
            // The close button finishes directly only when checkRoomState() is false.
            if (!checkRoomState()) finish();
        }
        // A tap on the live view counts as a like, and only when checkRoomState() is false.
        // Blacklisted users get a toast. Muted users trigger a permission refresh and the tap is
        // dropped. Otherwise a heart is drawn and the tap counted.
        if (id == R.id.include_live_view) {
            if (liveBean == null) return;
            if (!checkRoomState()) {
                if (liveBean.hasPullBlack()) {
                    showToast(R.string.toast275);
                    return;
                }
                if (!liveBean.isCanSpeak()) {
                    // Only refreshes the two speak flags on liveBean. The user has to tap again
                    // after the refresh to like.
                    LiveCheckMutedHttpUtils.roomManageCheckMsgPermit(mContext, roomId, liveBean.getRoomData().getAnchorId(), data -> {
                        liveBean.setCanSpeakByUser(data.isCanSpeakByUser());
                        liveBean.setCanSpeakBySys(data.isCanSpeakBySys());
                    });
                    return;
                }
                getIncludeLiveBinding().likeView.addHeart();
                if (!hasSentFirstLike) {
                    hasSentFirstLike = true;
                    RoutineClientAttach attach = createRoutineAttach("7", "000");
                    addOneMessage(attach);
                    sendAttachNoAlert(attach);
                }
                praiseCount++;
                KLog.d("直播间点赞次数：" + praiseCount);
                // The first tap of a window posts sendPraise 10 s later. Taps inside that window
                // only raise praiseCount. For example, 35 taps send one PraiseAttach, which
                // sendPraise caps at 20.
                if (!isPraiseScheduled) {
                    isPraiseScheduled = true;
                    getIncludeLiveBinding().topView.postDelayed(() -> sendPraise(), praiseDelay);
                }
            }
        } else if (id == R.id.tv_unread_msg) {
            // Forcing isAtBottom makes scrollOrCountUnread jump to the last message and reset the
            // unread count.
            isAtBottom = true;
            scrollOrCountUnread();
        } else if (id == R.id.iv_clear) {
            onRoomRefresh();
        } else if (id == R.id.iv_act) {
            // The view's tag is expected to carry the rule text or key passed to the rule dialog.
            // Without a tag nothing opens.
            if (view.getTag() != null)
                DialogHelper.showRuleBottomDialog(mContext, view.getTag().toString());
        }
    }

    /**
     * Follows new messages only while the list sits at the bottom. Otherwise it counts them into
     * the unread tip, which shows "99+" above 99. The 100th unseen message turns the tip from 99
     * into "99+".
     */
    protected void scrollOrCountUnread() {
        if (isAtBottom) {
            getIncludeLiveBinding().recyclerViewMain.scrollToPosition(chatItems.size() - 1);
            unreadCount.set(0);
        } else {
            unreadCount.set(unreadCount.get() + 1);
            unreadTips.set(String.format(CommonUtils.getString(R.string.new_msg_tips), unreadCount.get() > 99 ? "99+" : unreadCount.get()));
            KLog.e(unreadCount.get() + "|" + unreadTips.get());
        }
    }


    /**
     * Tracks whether the chat list is at its bottom. canScrollVertically(1) is false only when no
     * more content lies below, and that state also clears the unread count.
     */
    private void initScrollListener() {
        getIncludeLiveBinding().recyclerViewMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                boolean canScroll = getIncludeLiveBinding().recyclerViewMain.canScrollVertically(1);
                if (canScroll) {
                    isAtBottom = false;
                } else {
                    isAtBottom = true;
                    unreadCount.set(0);
                }
            }
        });
    }

    /**
     * Binds the swipe-to-clear layout to the top bar, the included live view and the chat list.
     * Whether swiping is allowed comes from the subclass. onRectification later overrides it to
     * follow the unlock state.
     */
    public void setupClearScreen(ClearScreenLayout clearScreenLayout, ImageView ivClear, ClearScreenLayout.OnSlideClearListener listener) {
        this.clearScreenLayout = clearScreenLayout;
        ((ConstraintLayout.LayoutParams) ivClear.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(mContext);
        getIncludeLiveBinding().topView.setClMain(clearScreenLayout);
        clearScreenLayout.addClearViews(getIncludeLiveBinding().getRoot());
        clearScreenLayout.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);
        clearScreenLayout.setEnabled(isClearScreenEnabled());
        getIncludeLiveBinding().recyclerViewMain.setClearScreenLayout(clearScreenLayout);
        clearScreenLayout.setOnSlideListener(new ClearScreenLayout.OnSlideClearListener() {
            @Override
            public void onCleared() {
                // screenCleared gates gift playback, entry banners and the king border elsewhere
                // in this class, so it is flipped before the caller's listener runs.
                LiveBaseViewModel.this.screenCleared = true;
                if (listener != null)
                    listener.onCleared();
            }

            @Override
            public void onRestored() {
                LiveBaseViewModel.this.screenCleared = false;
                if (listener != null)
                    listener.onRestored();
            }
        });
    }

    ClearScreenLayout clearScreenLayout;

    /**
     * Two danmaku controllers share one view. The second is built with mode 1 and takes SYSTEM
     * scroll messages.
     */
    private void initDanmu() {
        danmuControl = new DanmuControl(mContext);
        danmuControl.setDanmakuView(getIncludeLiveBinding().danmakuView);
        generalDanmuControl = new DanmuControl(mContext, 1);
        generalDanmuControl.setDanmakuView(getIncludeLiveBinding().danmakuView);
    }

    /**
     * Reuses a control that already exists, so repeated entries keep one gift queue. The scroll
     * listener is also registered here, which ties it to each call of this method.
     */
    private void initGiftControl() {
        if (giftControl == null) {
            giftControl = new GiftControl(mContext);
        }
        giftControl.setGiftLayout(getIncludeLiveBinding().llGift, 3).setHideMode(false).setCustormAnim(new CustormAnim());
        initScrollListener();
    }

    /**
     * Loads the cached bitrate list on first use. The loop has no break, so with duplicate codes
     * the last match wins: for codes super, high, super at level "super", the third entry is kept.
     * It returns null when the list is missing or nothing matches.
     */
    public BitrateBean getBitrate() {
        if (bitrateBean == null) {
            if (bitrateBeanList == null) {
                bitrateBeanList = SPUtil.getObject(mContext, "LIVE_BITRATE_DATA_LIST", new TypeToken<List<BitrateBean>>() {
                });
            }
            if (bitrateBeanList != null && bitrateBeanList.size() > 0)
                for (BitrateBean bitrate : bitrateBeanList) {
                    if (TextUtils.equals(bitrate.getCode(), bitrateLevel))
                        bitrateBean = bitrate;
                }
            KLog.e("码率：" + bitrateLevel + "," + JsonUtils.get().parseObj2Json(bitrateBean));
        }
        return bitrateBean;
    }


    /**
     * Builds the horizontal naming list and its adapter only on the first call, and later calls
     * just replace the data. Clearing isNamingRequesting at the end lets the next
     * scheduleNamingRequest go through.
     */
    public void showNamingList(List<NamingBean> namingBeans) {
        if (namingListAdapter == null) {
            namingListAdapter = new NamingListAdapter(getIncludeLiveBinding().rvNaming, R.layout.live_item_room_naming, null);
            getIncludeLiveBinding().rvNaming.setAdapter(namingListAdapter);
            getIncludeLiveBinding().rvNaming.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            getIncludeLiveBinding().rvNaming.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onItemClick(IRecyclerView view, View itemView, int position) {
                }

                @Override
                public void onItemChildClick(IRecyclerView view, View itemView, int position) {
                    super.onItemChildClick(view, itemView, position);
                    if (itemView.getId() == R.id.iv_naming_follow_up || itemView.getId() == R.id.v_item_bg) {
                        NamingBean item = namingListAdapter.getItem(position);
                        // An existing gift panel is reused, including one built by showGiftPanel
                        // with that method's send listeners.
                        if (giftPanelDialog == null) {
                            giftPanelDialog = new GiftPanelDialog(mContext, roomId, liveBean.getAnchorId(), liveBean.isFansMember(), liveBean.hasFansGroup());
                        }
                        // The third option is false exactly when the naming row belongs to the
                        // current account.
                        giftPanelDialog.showNamingDialogWithOption(item.getGiftId(), roomId,
                                !AccountManager.getInstance().isCurrentUser(item.getUserId()), true);
                    }
                }
            });
        }
        namingListAdapter.setNewData(namingBeans);
        isNamingRequesting = false;
    }

    public NamingListAdapter namingListAdapter;


    /**
     * Collapses bursts of naming events into one request sent a second later. Three naming
     * attaches bound within that second produce a single list request.
     */
    public void scheduleNamingRequest() {
        if (isNamingRequesting) {
            return;
        }
        isNamingRequesting = true;
        getIncludeLiveBinding().namingGiftView.postDelayed(() -> requestNamingList(), 1000);
    }

    /**
     * Only the error path clears the debounce flag here. The success path leaves that to
     * showNamingList.
     */
    private void requestNamingList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/naming/list", params,
                new ApiCallBack<List<NamingBean>>() {
                    @Override
                    public void onResult(List<NamingBean> namingBeans) {
                        showNamingList(namingBeans);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        isNamingRequesting = false;
                    }
                });
    }

    /**
     * Pulls the current red-round state and any rectification data, then feeds them to the same
     * handlers used for live chat room events. Nothing happens without a roomId.
     */
    public void requestLiveStatus() {
        if (TextUtils.isEmpty(roomId)) return;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/statusInfo", params,
                new ApiCallBack<LiveActStarusInfoBean>() {
                    @Override
                    public void onResult(LiveActStarusInfoBean simpleBean) {
                        if (simpleBean != null && simpleBean.getRedRoundInfo() != null) {
                            onRedRoundInfo(simpleBean.getRedRoundInfo());
                        }
                        if (simpleBean != null && simpleBean.getModifyData() != null) {
                            onRectification(simpleBean.getModifyData());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * A new panel is built on every call and replaces any earlier reference. Gift results go to
     * onGiftSent, fan group joins refresh the follow button, and props are routed by type. When
     * opened from the rank dialog, closing the panel reopens the last rank tab.
     */
    protected void showGiftPanel(boolean isRank) {
        giftPanelDialog = new GiftPanelDialog(mContext, roomId, liveBean.getAnchorId(), liveBean.isFansMember(), liveBean.hasFansGroup());
        giftPanelDialog.setSendGift(new GiftPanelDialog.ISendGift() {
            @Override
            public void onSendResult(Object bean, SendGiftResultBean data) {
                if (bean != null && bean instanceof GiftBean) {
                    onGiftSent((GiftBean) bean, data);
                }
            }

            @Override
            public void onJoinFansGroup(boolean isFansMember, boolean hasAttention) {
                liveBean.setIsFansMember(isFansMember);
                liveBean.setHasAttention(hasAttention);
                getIncludeLiveBinding().topView.refAttentionBtn(liveBean);
            }

            @Override
            public void onSendProp(Object bean) {
                // The panel is closed before a prop is used, so the horn input box or the confirm
                // dialog is not stacked on top of it.
                if (giftPanelDialog != null) giftPanelDialog.dismiss();
                if (bean != null && bean instanceof ShopBean) {
                    ShopBean shopData = (ShopBean) bean;
                    // Horn props need text, so they go through the input box. Any other prop is
                    // used right away with an empty message.
                    if (shopData.isSmallHorn() || shopData.isBigHorn()) {
                        showInputBox(shopData);
                    } else {
                        sendShopGift("", shopData);
                    }
                }
            }
        }).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onShow(BasePopupView popupView) {
            }

            @Override
            public void onDisminss(BasePopupView popupView) {
                if (isRank && lastRankTab != 0) {
                    showRankDialog(lastRankTab);
                }
            }
        }).show();
    }

    /**
     * Builds a separate panel just for a naming follow-up. Only the gift-sent result is handled;
     * prop use and fan group joins are ignored here.
     */
    private void openNamingGiftPanel(ServerNamingGiftAttach attach) {
        giftPanelDialog = new GiftPanelDialog(mContext, roomId, liveBean.getAnchorId(), liveBean.isFansMember(), liveBean.hasFansGroup());
        giftPanelDialog.setSendGift(new GiftPanelDialog.ISendGift() {
            @Override
            public void onSendResult(Object bean, SendGiftResultBean data) {
                if (bean != null && bean instanceof GiftBean) {
                    onGiftSent((GiftBean) bean, data);
                }
            }

            @Override
            public void onSendProp(Object bean) {
            }

            @Override
            public void onJoinFansGroup(boolean isFansMember, boolean hasAttention) {
            }
        });
        giftPanelDialog.showNamingDialogWithOption(attach.getNamingBean().getGiftId(), roomId, true, false);
    }

    private void onSendGift(View v) {
        onLiveRootClick(v);
    }

    /**
     * Routes a tap on a fan group member row, the anchor head, or anything else. A member row
     * opens that member's card, the head opens the anchor's card, and any other view opens the
     * gift panel.
     */
    private void onLiveRootClick(View view) {
        if (view.getId() == R.id.cl_root) {
            if (view.getTag() != null && view.getTag() instanceof FansGroupMember) {
                FansGroupMember member = (FansGroupMember) view.getTag();
                if (member != null && member.getUserInfo() != null)
                    showUserCard(member.getUserInfo().getUserId(), member.getUserInfo().isMysteryMen());
            }
        } else if (view.getId() == R.id.iv_anchor_head) {
            showUserCard(liveBean.getAnchorId(), false);
        } else {
            showGiftPanel(false);
        }
    }

    /**
     * The input box dialog is created once and reused. A non-null shop bean turns the next send
     * into a horn prop instead of a chat line.
     */
    private void showInputBox(ShopBean shopData) {
        if (inputBoxDialog == null) {
            inputBoxDialog = new InputBoxRoomChatDialog(mContext, 1);
        }
        if (shopData != null)
            inputBoxDialog.setSelShopBean(shopData);
        inputBoxDialog.setDialogBtnOnClick((v, dialog) -> onInputSendClick(v, dialog));
        inputBoxDialog.setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
            @Override
            public void onShow(BasePopupView popupView) {
                // bindData runs on show, so the reused dialog refreshes its content each time it
                // opens.
                inputBoxDialog.bindData();
            }

            @Override
            public void onDisminss(BasePopupView popupView) {
            }
        });
        inputBoxDialog.show();
    }

    /**
     * Handles the input box send button. A comment ban closes the box and shows the ban reason. A
     * selected shop bean sends a horn prop. Otherwise the text goes out as chat.
     */
    private void onInputSendClick(View v, BasePopupView popupView) {
        if (v.getId() == R.id.tv_send) {
            if (liveBean.isForbidComment()) {
                inputBoxDialog.dismiss();
                DialogHelper.showBanCommentDialog(mContext, mContext.getString(R.string.comment_ban_title_live), liveBean.getForbidCommentMsg());
                return;
            }
            InputBoxRoomChatDialog dialog = (InputBoxRoomChatDialog) popupView;
            ShopBean shopData = dialog.getSelShopBean();
            if (shopData != null) {
                String message = dialog.inputText.getValue();
                if (TextUtils.isEmpty(message)) {
                    showToast(getString(R.string.send_null));
                    return;
                }
                CommonUtils.hideSoftKeyboard(mContext);
                // The 100 ms delay gives the soft keyboard time to hide before the box is
                // dismissed and the buy or send step begins.
                v.postDelayed(() -> onShopBuy(popupView, shopData, message), 100);
            } else
                sendInputMessage(popupView);
        }
    }

    /**
     * Does nothing without a shop bean, a liveBean or a first price. For horn props it asks for
     * confirmation when the stored preference is on and the text is shorter than 20 by
     * CommonUtils.getStrLength. A 10-unit message triggers the dialog, and a 25-unit one is sent
     * directly.
     */
    public void sendShopGift(String message, ShopBean shopData) {
        if (shopData == null || liveBean == null || shopData.getPrice(0) == null) return;
        if (shopData.isSmallHorn() || shopData.isBigHorn()) {
            if (SPUtil.getBoolean(mContext, "BIG_SAMLL_HORN_INPUT_MIN_RECORD", true) && !TextUtils.isEmpty(message) && CommonUtils.getStrLength(message) < 20) {
                new ConfirmDialog(mContext).setRightBtnText(getString(R.string.confirm_send)).setTitle(getString(R.string.horn_tips)).setShowNotPrompting().setDialogBtnOnClick((v, dialog) -> onHornConfirm(message, shopData, v, dialog)).show();
            } else {
                useShopProp(message, shopData);
            }
        } else {
            useShopProp(message, shopData);
        }
    }

    /**
     * Any button closes the dialog, but only the confirm button sends. It also stores the dialog's
     * showNotPrompting value under the key that gates the prompt.
     */
    private void onHornConfirm(String message, ShopBean shopData, View v, BasePopupView dialog) {
        dialog.dismiss();
        if (v.getId() == R.id.btn_confirm) {
            SPUtil.putBoolean(mContext, "BIG_SAMLL_HORN_INPUT_MIN_RECORD", ((ConfirmDialog) dialog).showNotPrompting.getValue());
            useShopProp(message, shopData);
        }
    }

    /**
     * Uses the first price SKU of the prop toward the anchor in this room. Success clears the
     * input box text. Failure only shows the server message, and the text stays for another try.
     */
    private void useShopProp(String message, ShopBean shopData) {
        if (shopData == null || liveBean == null || shopData.getPrice(0) == null) return;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("skuCode", shopData.getPrice(0).getCode());
        params.put("toUserId", liveBean.getAnchorId());
        params.put("roomId", roomId);
        params.put("message", message);
        RetrofitClient.getInstance().postParam(mContext, "/tl/deseShop/useProps", params, new ApiCallBack<SendPropResultBean>() {
            @Override
            public void onResult(SendPropResultBean data) {
                if (inputBoxDialog != null) {
                    inputBoxDialog.setInputText("");
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Payment, blacklist and speak permission are checked in that order before any text is sent.
     * When muted it only refreshes the permission flags and keeps the box open.
     */
    private void sendInputMessage(BasePopupView popupView) {
        if (!liveBean.hasPayed()) {
            showToast(R.string.toast263);
            return;
        }
        if (liveBean.hasPullBlack()) {
            showToast(R.string.toast275);
            return;
        }
        if (!liveBean.isCanSpeak()) {
            LiveCheckMutedHttpUtils.roomManageCheckMsgPermit(mContext, liveBean.getRoomData().getRoomId(), liveBean.getAnchorUser().getUserId(), data -> {
                liveBean.setCanSpeakByUser(data.isCanSpeakByUser());
                liveBean.setCanSpeakBySys(data.isCanSpeakBySys());
            });
            return;
        }
        InputBoxRoomChatDialog dialog = (InputBoxRoomChatDialog) popupView;
        sendChatText(dialog.inputText.getValue());
        if (inputBoxDialog != null) {
            inputBoxDialog.setInputText("");
        }
        popupView.dismiss();
        CommonUtils.hideSoftKeyboard(mContext);
    }

    /**
     * Dispatches actions chosen in the tools bottom dialog. Room info edits go through a server
     * check first. Font size changes rebind the whole chat list. Any action not listed shows the
     * download-new-version toast.
     */
    private void onToolClick(LiveToolBean toolBean, String action, BaseBttomDialog dialog) {
        switch (action) {
            case "editTitle":
            case "editCover":
                checkAndEditRoomInfo(action, dialog);
                break;
            case "LiveManage":
                new FansLiveRoomManagementDialog(mContext).show();
                break;
            case "fontsSize"://字号
                // The new size is saved so later rooms start with it. notifyDataSetChanged re-runs
                // onBindBinding, which applies fontSize to every visible row.
                new FontsSizeDialog(mContext).setTextSize(fontSize).setOnTextSizeListener(size -> {
                    this.fontSize = size;
                    SPUtil.putInt(mContext, "LIVE_FONT_SIZE", size);
                    chatAdapter.notifyDataSetChanged();
                }).show();
                break;
            case "effect":
                setLiveEffects(getIncludeLiveBinding().svgaViewGift.getVisibility() == View.VISIBLE);
                break;
            case "mirror"://镜像
                onRoomClear();
                break;
            case "clear"://清屏
                onRoomRefresh();
                break;
            case "pk":
                onToolSelected(toolBean);
                break;
            case "intoEffect"://进场特效
                // The 100 ms delay posts the entry effect toggle to svgaViewCar rather than
                // running it inside the dialog callback.
                getIncludeLiveBinding().svgaViewCar.postDelayed(this::toggleEffectView, 100);
                break;
            default:
                ToastUtils.showShort(mContext.getString(com.lib.config.R.string.download_new_version));
                break;
        }
    }

    /**
     * Asks the server whether the cover or title may be edited now. A null or false answer shows
     * the no-edit toast and leaves the tools dialog open. Only true closes it and starts the
     * picker or the title editor.
     */
    private void checkAndEditRoomInfo(String action, BaseBttomDialog dialog) {
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", TextUtils.equals(action, "editCover") ? "cover" : "title");
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "violation", "/tl/liveVideo/check/violation", params, new ApiCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                dismissDialog();
                if (data == null || !data) {
                    showToast(R.string.no_edit);
                    return;
                }
                if (dialog != null) dialog.dismiss();
                if (TextUtils.equals(action, "editCover")) {
                    isUploadingCover = true;
                    pickCoverImage();
                } else {
                    showEditTitleDialog();
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Opens a single-photo album with a forced 3:4 crop. Both outcomes clear isUploadingCover.
     */
    private void pickCoverImage() {
        EasyPhotos.createAlbum(mContext, false, false, GlideImageEngine.getInstance())
                .setFileProviderAuthority(AppUtils.getAppFileProviderName())
                .setCount(1)
                .setPuzzleMenu(false)
                .setOriginalMenu(false, true, "")
                .setCleanMenu(false)
                .setCrop(true)
                .setCropOval(false)
                .setCropAspectRatio(3, 4)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isSelectOriginal) {
                        isUploadingCover = false;
                        // The result list is expected to hold at least one photo, because count is
                        // 1 and only index 0 is read.
                        uploadRoomCover(photos.get(0).uri);
                    }

                    @Override
                    public void onCancel() {
                        isUploadingCover = false;
                    }
                });
    }

    /**
     * Uploads the cropped cover, then submits the first returned URL as the new cover. An empty
     * URL list ends without a server update.
     */
    private void uploadRoomCover(Uri uri) {
        showDialog();
        upload(uri, "roomImage", new SimpleUploadCallback() {
            @Override
            public void onSuccess(List<String> urlList) {
                dismissDialog();
                if (urlList != null && !urlList.isEmpty())
                    updateRoomViolation("editCover", null, urlList.get(0));
            }

            @Override
            public void onFail(String s) {
                dismissDialog();
                showToast(s);
            }
        });
    }

    /**
     * Input box mode 3 is used to edit the title. Send dismisses it and submits the typed value.
     */
    private void showEditTitleDialog() {
        new InputBoxRoomChatDialog(mContext, 3).setDialogBtnOnClick(new IDialogOnClick() {
            @Override
            public void onBtnClick(View v, BasePopupView dialog) {
                if (v.getId() == R.id.tv_send) {
                    dialog.dismiss();
                    updateRoomViolation("editTitle", (InputBoxRoomChatDialog) dialog, ((InputBoxRoomChatDialog) dialog).inputText.getValue());
                    CommonUtils.hideSoftKeyboard(mContext);
                }
            }
        }).show();
    }

    /**
     * Saves the edited cover URL or title. dialog is null on the cover path and is touched only in
     * the title branch.
     */
    private void updateRoomViolation(String action, InputBoxRoomChatDialog dialog, String content) {
        showDialog();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", TextUtils.equals(action, "editCover") ? "cover" : "title");
        params.put("roomId", roomId);
        params.put("data", content);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/violation/update", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String data) {
                dismissDialog();
                if (TextUtils.equals(action, "editCover")) {
                    showToast(R.string.successful_operation);
                } else {
                    dialog.dismiss();
                    showToast(R.string.successful_operation);
                    CommonUtils.hideSoftKeyboard(mContext);
                }
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    private void onRectificationBtn(View v, BasePopupView dialog) {
        if (v.getId() == R.id.iv_close) {
            onCloseRequested();
        }
    }

    /**
     * Empty hook. The rectification close button and the anchor back press both call it.
     */
    public void onCloseRequested() {

    }

    /**
     * Does nothing before liveBean exists or when the room forbids viewing the ranking. Storing
     * the tab lets the gift panel reopen the same tab later.
     */
    protected void showRankDialog(int tab) {
        if (liveBean == null) {
            return;
        }
        if (!liveBean.canLookRoomRank()) {
            return;
        }
        lastRankTab = tab;
        new LiveRankTabDialog(mContext, this, liveBean, tab).setUserCard((userId, isMysteryMen) -> showRankUserCard(userId, isMysteryMen)).setDialogBtnOnClick((v, dialog) -> onFansGroupMemberClick(v, dialog)).show();
    }

    /**
     * Inside the rank dialog, a member row opens that user's card. The send gift button closes the
     * rank dialog and opens the gift panel in rank mode, so the rank dialog returns afterwards.
     */
    private void onFansGroupMemberClick(View v, BasePopupView popupView) {
        if (v.getTag() != null && v.getTag() instanceof FansGroupMember) {
            FansGroupMember member = (FansGroupMember) v.getTag();
            if (member != null && member.getUserInfo() != null)
                showUserCard(member.getUserInfo().getUserId(), member.getUserInfo().isMysteryMen());
        } else if (v.getId() == R.id.iv_send_gift) {
            popupView.dismiss();
            showGiftPanel(true);
        }
    }

    private void showRankUserCard(String userId, boolean isMysteryMen) {
        showUserCard(userId, isMysteryMen);
    }

    @Override
    protected void onRectification(RectificationAttach attach) {
        if (attach != null) {
            if (AppUtils.isAnchorClient()) {
                setLiveEffects(attach.isLock());
            }
            //整改状态
            isRectificationLocked = attach.isLock();
            isRectificationTimeLimited = attach.isTimeLimit();
            // Every open popup is closed first, so the rectification dialog is not hidden under
            // gift panels or cards.
            AppManager.getInstance().dismissAllPopups();//关闭所有弹出框
            rectificationLockLiveData.setValue(!AppUtils.isAnchorClient() && attach.isLock());
            rectificationImgLiveData.setValue(attach.getRectificationImg());
            // A new attach always cancels the previous countdown before deciding whether to start
            // a new one.
            getLiveCommBinding().ivVoiceLiveFrame.removeCallbacks(countDownRunnable);
            if (!attach.isUnLock()) {
                rectificationCountDown.setValue(attach.getSec());
                postCountDown();
            }
            if (attach.isUnLock()) {
                if (rectificationDialog != null && rectificationDialog.isShow()) {
                    rectificationDialog.dismiss();
                }
            } else {
                //整改中
                rectificationDialog = new RoomRectificatonDialog(mContext, attach);
                // Audience clients can click and touch through the dialog to the live view. Only
                // the anchor client gets a shadow background.
                rectificationDialog.isClickThrough(!AppUtils.isAnchorClient());
                rectificationDialog.isTouchThrough(!AppUtils.isAnchorClient());
                rectificationDialog.watchView(getIncludeLiveBinding().layoutContainer);
                rectificationDialog.hasShadowBg(AppUtils.isAnchorClient());
                rectificationDialog.setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        //主播端点击返回按钮
                        if (AppUtils.isAnchorClient()) {
                            if (rectificationDialog != null && rectificationDialog.isShow()) {
                                if (rectificationDialog.progress.get() > 0) {
                                    rectificationDialog.onCountdownFinished();
                                    return true;
                                }
                                onCloseRequested();
                                return true;//拦截事件，不让弹窗消失
                            }
                            onCloseRequested();
                            return true;
                        }
                        finish();//如果是观众端，直接关闭页面
                        return super.onBackPressed(popupView);
                    }
                });
                rectificationDialog.dismissOnTouchOutside(false);
                rectificationDialog.setDialogBtnOnClick((v, dialog) -> onRectificationBtn(v, dialog));
                rectificationDialog.show();
                addOneMessage(attach);
            }
        }
        // Swipe-to-clear is allowed only while the room is unlocked.
        if (clearScreenLayout != null) {
            clearScreenLayout.setEnabled(attach.isUnLock());
        }
    }

    /**
     * Flips the car entry effect view between shown and hidden, based on its current visibility.
     */
    private void toggleEffectView() {
        if (getIncludeLiveBinding().svgaViewCar.getVisibility() == View.VISIBLE) {
            getIncludeLiveBinding().svgaViewCar.setOpenEffects(View.GONE);
        } else {
            getIncludeLiveBinding().svgaViewCar.setOpenEffects(View.VISIBLE);
        }
    }

    /**
     * Caches the three chat rank icon URLs from the base image config under fixed keys. The
     * response must be non-null, because it is read directly.
     */
    private void requestBaseImages() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/tfImage/getBaseImages", new ApiCallBack<ImageConfigBean>() {
            @Override
            public void onResult(ImageConfigBean data) {
                SPUtil.putString(context, "CONFIG_LIVE_MSG_RANK_URL_1", data.getLiveRankIconUrl(1));
                SPUtil.putString(context, "CONFIG_LIVE_MSG_RANK_URL_2", data.getLiveRankIconUrl(2));
                SPUtil.putString(context, "CONFIG_LIVE_MSG_RANK_URL_3", data.getLiveRankIconUrl(3));
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Opens a user card only once liveBean exists. Follow and fan group changes reported by the
     * card update the top bar only when the card belongs to the anchor.
     */
    public void showUserCard(String userId, boolean isMysteryMen) {
        if (liveBean != null) {
            new PersonCardDialog(mContext, userId, true, isMysteryMen, hasAttention -> {
                refreshAttention(userId, hasAttention);
            }).setOnSendGiftClickListener(view -> onSendGiftClick(view)).setRoomBean(liveBean.getRoomData()).setmIJoinFansGroup((fansMember, attention) -> refreshFansMember(userId, fansMember, attention))
                    .show();
        }
    }

    private void refreshAttention(String userId, boolean hasAttention) {
        if (TextUtils.equals(userId, liveBean.getAnchorUser().getUserId())) {
            liveBean.setHasAttention(hasAttention);
            getIncludeLiveBinding().topView.refAttentionBtn(liveBean);
        }
    }

    private void refreshFansMember(String userId, boolean isFansMember, boolean hasAttention) {
        if (TextUtils.equals(userId, liveBean.getAnchorUser().getUserId())) {
            liveBean.setIsFansMember(isFansMember);
            liveBean.setHasAttention(hasAttention);
            getIncludeLiveBinding().topView.refAttentionBtn(liveBean);
        }
    }

    private void onSendGiftClick(View view) {
        onLiveRootClick(view);
    }

    /**
     * A prop already owned, with a count above 0, is sent right away. Otherwise a buy dialog
     * opens, and confirming it sends the prop with the same text.
     */
    private void onShopBuy(BasePopupView popupView, ShopBean shopData, String text) {
        popupView.dismiss();
        if (shopData.getCount() > 0) {
            sendShopGift(text, shopData);
        } else {
            //立即购买
            ShopBuyDialog dialog = new ShopBuyDialog(mContext, shopData);
            dialog.setBuyListener(() -> onShopBuyConfirm(dialog, text, shopData)).show();
        }
    }

    private void onShopBuyConfirm(ShopBuyDialog dialog, String text, ShopBean shopBean) {
        dialog.dismiss();
        sendShopGift(text, shopBean);
    }

    private void onAudienceClicked(View v, String userId, boolean isMysteryMen) {
        showRankDialog(1);
    }

    /**
     * Marks the anchor as followed locally and announces it with a "1" routine line in the chat
     * list and the room.
     */
    private void onAttentionClick(View view) {
        liveBean.setHasAttention(true);
        String content = liveBean.getUserName() + getString(R.string.text710);
        RoutineClientAttach attach = new RoutineClientAttach(liveBean);
        attach.setSubType("1");//关注
        attach.setContent(content);
        addOneMessage(attach);
        sendAttachNoAlert(attach);
        getIncludeLiveBinding().liveCloseView.bindCloveViewData(checkRoomState(), liveBean);
    }

    /**
     * Fills the room UI from the into-room response. On the branch where checkRoomState() is false
     * it also announces this user's entry, including car data. It then switches between video and
     * audio modes, adds the announcement line, and records the live room in the login info.
     */
    protected void bindLiveRoom(LiveBean liveBean) {
        requestBaseImages();
        getIncludeLiveBinding().hornMsgView.setBaseData(checkRoomState(), liveBean.getRoomData().getRoomId());
        getIncludeLiveBinding().topView.setAnchorClickListener(view -> {
            onAnchorClick(view);
        });
        getIncludeLiveBinding().liveCloseView.bindCloveViewData(checkRoomState(), liveBean);
        getIncludeLiveBinding().topView.initBaseData(checkRoomState(), liveBean);
        getIncludeLiveBinding().topView.setVisibility(View.VISIBLE);
        getIncludeLiveBinding().topView.setOnSendGiftClickListener(this::onSendGift);
        if (liveBean.hasNotice()) {
            getIncludeLiveBinding().noticeView.setSkinType(liveBean.getNoticeBean());
            getIncludeLiveBinding().noticeView.setVisibility(View.VISIBLE);
            getIncludeLiveBinding().noticeView.doShowAnimation();
        } else {
            getIncludeLiveBinding().noticeView.setVisibility(View.GONE);
        }
        // The entry line is shown locally through handleEnterRoom and broadcast as a "2" routine
        // attach. Audience count, hot value and rank are cleared so stale values do not travel
        // with it.
        if (!checkRoomState()) {
            StringBuilder entryText = new StringBuilder();
            if (!TextUtils.isEmpty(this.liveBean.getCarUseTips())) entryText.append(this.liveBean.getCarUseTips());
            entryText.append(this.liveBean.getUserBean().getUserName()).append(getString(R.string.enter_room));
            RoutineClientAttach attach = new RoutineClientAttach(this.liveBean);
            attach.setSubType("2");
            attach.setContent(entryText.toString());
            attach.setCarName(this.liveBean.getCarName());
            attach.setCarUseTips(this.liveBean.getCarUseTips());
            attach.setCarSvgaUrl(this.liveBean.getCarSvgaUrl());
            attach.setCarSvgaImgUrl(this.liveBean.getUserCarImgUrl());
            attach.setAudienceNum(null);
            attach.setHotValue(null);
            attach.setHotRank(null);
            handleEnterRoom(attach);
            sendAttachNoAlert(attach);
            loadingLiveData.setValue(false);
        }
        // setAudioMode receives the inverse of the room's video flag, so the subclass switches its
        // layout before the bottom bar is initialised with the same flag.
        isVideoRoom = liveBean.getRoomData().isVideo();
        setAudioMode(!isVideoRoom);
        // The announcement is always the last line added during binding. The adapter gives it a
        // plain background and no level or title icons.
        addOneMessage(createRoutineAttach("INTO_NOTICE", liveBean.getAnnounce()));//房间公告
        getIncludeLiveBinding().liveBottomView.initData(checkRoomState(), isVideoRoom, hasInitialized);
        if (liveBean.getGuardRankingList() != null) {
            getIncludeLiveBinding().guardRankView.refreshAllView(this.liveBean.getGuardRankingList());
            getIncludeLiveBinding().guardRankView.setIShowUserCard((userId, isMysteryMen) -> showGuardUserCard(userId, isMysteryMen));
            getIncludeLiveBinding().guardRankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.view_bg1 || v.getId() == R.id.view_bg2 || v.getId() == R.id.view_bg3) {
                        showRankDialog(1);
                    }
                }
            });
        }
        // Cleared again in onDestroy through clearLiveRoomInfo.
        AccountManager.getInstance().getLoginInfo().setLiveRoomInfo(
                AppUtils.getAppPackageName(), this.liveBean.getAnchorId(), this.liveBean.getRoomData().getRoomId());
    }

    private void onAnchorClick(View view) {
        showUserCard(this.liveBean.getAnchorId(), this.liveBean.getAnchorUser().isMysteryMen());
    }

    private void showGuardUserCard(String userId, boolean isMysteryMen) {
        showUserCard(userId, isMysteryMen);
    }

    /**
     * Chat list backing store. Each element is bound to live_item_room_chat through
     * chatItemBinding and rendered by chatAdapter.
     */
    public ObservableList<BaseSubAttach> chatItems = new ObservableArrayList<>();
    public OnItemBind<BaseSubAttach> chatItemBinding = (itemBinding, position, item) -> itemBinding.set(BR.item, R.layout.live_item_room_chat);
    /**
     * Rebuilds each row from scratch on every bind, because rows are recycled. It applies
     * fontSize, resets and applies the bubble, and then assembles the spans. Admin lines skip the
     * guard icons. Other lines put guard icons first, and the level and title follow once those
     * images load. Without liveBean the row gets no text.
     */
    public BindingRecyclerViewAdapter<BaseSubAttach> chatAdapter = new BindingRecyclerViewAdapter<BaseSubAttach>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, BaseSubAttach item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            LiveItemRoomChatBinding chatBinding = (LiveItemRoomChatBinding) binding;
            chatBinding.tvMsg.setTextSize(2, fontSize);
            refreshChatItemBg(chatBinding, item);
            MySpanBuilder builder = new MySpanBuilder();
            binding.getRoot().setOnClickListener(v -> onAttachClicked(item, v));
            if (item.isAdministrators()) {
                // The monitor badge appears only on admin chat text ("4") or red packet rain
                // lines, never on the announcement.
                if ((item.getSubType().equals("4") || TextUtils.equals(item.getType(), "NAMING_RED_PACKET_RAIN")) && !TextUtils.equals(item.getSubType(), "INTO_NOTICE")) {
                    builder.appendImage(mContext, R.mipmap.jianguan, chatBinding.tvMsg.getPaint());
                    builder.append(" ");
                }
                appendLevelAndTitle(chatBinding.tvMsg, builder, item);
            } else {
                if (liveBean == null) return;
                List<LiveNetworkIconBean> titleIcons = LiveIconUtils.getNetworkIconList(mContext, liveBean.getGuardRankingList(), item, chatBinding.tvMsg);
                if (titleIcons != null && titleIcons.size() > 0) {
                    builder.appendImages(mContext, titleIcons, imageBuilder -> {
                        appendLevelAndTitle(chatBinding.tvMsg, builder, item);
                    });
                } else {
                    appendLevelAndTitle(chatBinding.tvMsg, builder, item);
                }
            }

        }

        // Row taps open the sender's card, except for system-like lines (no sender, "11",
        // announcement, red rain) and senders without an id.
        private void onAttachClicked(BaseSubAttach item, View v) {
            if (item.getFromUser() == null || "11".equals(item.getSubType()) || "INTO_NOTICE".equals(item.getSubType()) || item.isRedRain() || TextUtils.isEmpty(item.getFromUser().getUserId()))
                return;
            showUserCard(item.getFromUser().getUserId(), item.getFromUser().isMysteryMen());
        }
    };

    /**
     * Fetches the end-of-live summary and hands it to onRoomClosed. Errors are ignored.
     */
    private void requestRoomOverData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "overData", "/tl/liveVideo/getRoomOverData", params,
                new ApiCallBack<RoomCloseAudienceBean>() {
                    @Override
                    public void onResult(RoomCloseAudienceBean data) {
                        onRoomClosed(data);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * Fills the gift config cache on demand and then replays the king or flower-box attach that
     * needed it. A null list is replaced by an empty one, so the replayed handler sees a non-null
     * cache and does not request again.
     */
    private void requestGiftListThenHandle(ServerAttach attach) {
        ArrayMap<String, Object> data = new ArrayMap<>();
        if (this.liveBean != null) data.put("anchorId", this.liveBean.getAnchorId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/avGiftInfo/list", data, new ApiCallBack<GiftTotalBean>() {
            @Override
            public void onResult(GiftTotalBean giftTotalBean) {
                LiveBaseViewModel.this.giftBeanList = giftTotalBean.getGiftList();
                if (LiveBaseViewModel.this.giftBeanList == null)
                    LiveBaseViewModel.this.giftBeanList = new ArrayList<>(0);
                switch (attach.getSubType()) {
                    case "GIFT_KING":
                        LiveBaseViewModel.this.handleKingGift(attach);
                        break;
                    case "GIFT_FLOWER_BOX":
                        LiveBaseViewModel.this.handleFlowerBoxGift(attach);
                        break;
                }
            }

            @Override
            public void onError(String code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Keeps the order of giftCodeList and takes the first gift matching each code. Codes [A, B, A]
     * give [gA, gB, gA], and a code with no gift is skipped. A null code list returns null, and
     * giftBeans must be non-null.
     */
    public static List<GiftBean> filterGiftsByCode(List<GiftBean> giftBeans, List<String> giftCodeList) {
        if (giftCodeList == null) {
            return null;
        }
        List<GiftBean> filteredList = new ArrayList<>();
        for (String code : giftCodeList) {
            for (GiftBean gift : giftBeans) {
                if (TextUtils.equals(code, gift.getGiftCode())) {
                    filteredList.add(gift);
                    break; // 找到匹配的后跳出内部循环
                }
            }
        }
        return filteredList; // 返回符合条件的对象列表
    }


    /**
     * Each run starts the sway animation on ivOverlay again and passes itself along, but only
     * while isRedRoundShake is true. onRedRoundInfo removes pending posts of it before
     * reconfiguring.
     */
    Runnable redRoundSwayRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRedRoundShake) {
                AnimationUtil.startSwayAnimator(this, getIncludeLiveBinding().ivOverlay);
            }
        }
    };

    boolean isRedRoundShake;

    @Override
    protected void onRedRoundInfo(RedRoundInfoAttach attach) {
        if (attach != null && !TextUtils.isEmpty(attach.getMsgId())) {
            getIncludeLiveBinding().ivOverlay.setVisibility(View.VISIBLE);
            getIncludeLiveBinding().ivOverlay.setTag(attach.getJumpUrl());
            getIncludeLiveBinding().ivOverlay.clearAnimation();
            getIncludeLiveBinding().ivOverlay.removeCallbacks(redRoundSwayRunnable);
            isRedRoundShake = attach.isShake();
            switch (attach.getStatus()) {
                case 0:
                    getIncludeLiveBinding().ivOverlay.setImageResource(R.mipmap.icon_dengdai);
                    break;
                case 1:
                    getIncludeLiveBinding().ivOverlay.setImageResource(R.mipmap.icon_jingpaizhong);
                    break;
                case 2:
                    getIncludeLiveBinding().ivOverlay.setImageResource(R.mipmap.icon_jijiangkaiqiang);
                    break;
                case 3:
                    getIncludeLiveBinding().ivOverlay.setImageResource(R.mipmap.icon_fenqiangzhong);
                    break;
            }
            if (isRedRoundShake) {
                AnimationUtil.startSwayAnimator(redRoundSwayRunnable, getIncludeLiveBinding().ivOverlay);
            }
        } else {
            isRedRoundShake = false;
            getIncludeLiveBinding().ivOverlay.clearAnimation();
            getIncludeLiveBinding().ivOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Tears the room down before the parent does. It reports leaving, drops the in-room flag,
     * releases the danmaku, gift and king-border resources, and clears the stored live room.
     * Unbinding the include binding comes last, because the steps above still reach views through
     * it.
     */
    @Override
    public void onDestroy() {
        if (mContext != null) {
            reportRoomAccess("out");
            SPUtil.remove(mContext, "INTO_ROOM");
            if (danmuControl != null) danmuControl.destroy();
            if (generalDanmuControl != null) generalDanmuControl.destroy();
            if (giftBeanList != null) giftBeanList.clear();
            if (remoteExtension != null) remoteExtension.clear();
            if (bitrateBeanList != null) bitrateBeanList.clear();
            if (giftControl != null) giftControl.cleanAll();
            clearKingGift();
            if (getIncludeLiveBinding().noticeView != null)
                getIncludeLiveBinding().noticeView.clearAnimation();
            LiveRePlayBottomDialogToolsUtils.clear();
            if (AccountManager.getInstance().getLoginInfo() != null)
                AccountManager.getInstance().getLoginInfo().clearLiveRoomInfo();
            if (getIncludeLiveBinding() != null) getIncludeLiveBinding().unbind();
        }
        super.onDestroy();
    }

    /**
     * Cancels every RxTimerUtil timer before the parent finishes the screen.
     */
    @Override
    public void finish() {
        RxTimerUtil.getInit().cancelAll();
        super.finish();
    }

    @Override
    public boolean openRxBusMsgStatus() {
        return true;
    }

    @Override
    public void rxBusReceive(RxBusCommonBean rxBean) {
        super.rxBusReceive(rxBean);
        if (rxBean.getEnterType() == 1) {
            if (liveBean != null) liveBean.refreshUserBean(AccountManager.getInstance().getUser2());
        } else if (rxBean.getEnterType() == 32) {
            if (rxBean.getObj() != null && rxBean.getObj() instanceof DsBridgeRequestData) {
                DsBridgeRequestData requestData = (DsBridgeRequestData) rxBean.getObj();
                // mysteryMen must be present and numeric, because Integer.parseInt throws on
                // anything else.
                showUserCard(String.valueOf(requestData.getHttpMap().get("userId")), Integer.parseInt(String.valueOf(requestData.getHttpMap().get("mysteryMen"))) > 0);
            }
        } else if (rxBean.getEnterType() == 21 || rxBean.getEnterType() == 20) {
            if (rxBean.getObj() != null) {
                AttentionStateBean data = (AttentionStateBean) rxBean.getObj();
                if (liveBean != null && TextUtils.equals(liveBean.getAnchorId(), data.getUserId())) {
                    liveBean.setHasAttention(data.isAttention());
                    if (rxBean.getEnterType() == 20)
                        liveBean.setIsFansMember(data.isJoinFansGroup());
                    getIncludeLiveBinding().topView.refAttentionBtn(liveBean);
                }
            }
        }
    }

    @Override
    protected void onEnterRoomSuccess() {
    }

    /**
     * Subclasses decide whether swipe-to-clear starts enabled and supply the two bindings used
     * throughout.
     */
    public abstract boolean isClearScreenEnabled();

    public abstract LiveCommViewBinding getLiveCommBinding();

    public abstract IncludeLiveViewBinding getIncludeLiveBinding();

    protected abstract void setLiveViewVisibility(int visibility);

    protected abstract void setAudioMode(boolean isAudio);

    /**
     * Danmaku resumes and the INTO_ROOM flag is set again on every resume; onDestroy removes that
     * flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeDanmu();
        SPUtil.putBoolean(mContext, "INTO_ROOM", true);
    }


    @Override
    public void onPause() {
        super.onPause();
        pauseDanmu();
    }

    private void pauseDanmu() {
        if (danmuControl != null) {
            danmuControl.pause();
        }
        if (generalDanmuControl != null) {
            generalDanmuControl.pause();
        }
    }

    private void resumeDanmu() {
        if (danmuControl != null) danmuControl.resume();
        if (generalDanmuControl != null) {
            generalDanmuControl.resume();
        }
    }

    /**
     * 拼接等级、称号及消息文字
     */
    private void appendLevelAndTitle(TextView tvMsg, MySpanBuilder builder, BaseSubAttach item) {
        //判断类型
        switch (item.getSubType()) {
            case "INTO_NOTICE"://房间公告
            case "11"://主播离开/回来
                break;
            default:
                if (!item.isAdministrators() && !item.isRedRain())//管理员或者红包雨消息不显示
                    //等级
                    LiveIconUtils.addLevelIcon(mContext, builder, item, tvMsg.getPaint());
                break;
        }
        //称号
        List<LiveNetworkIconBean> titleIcons;
        titleIcons = buildTitleIcons(item, tvMsg);
        if (!item.isRedRain() && (titleIcons != null && titleIcons.size() > 0) && !item.isAdministrators()) {
            builder.appendImages(mContext, titleIcons, imageBuilder -> appendTitleAndContent(item, builder, tvMsg, imageBuilder));
        } else {
            appendMessageContent(tvMsg, builder, item);
        }
    }

    /**
     * A sender with more than one title also gets a count badge, for example 3 for three titles,
     * before the text.
     */
    private void appendTitleAndContent(BaseSubAttach item, MySpanBuilder builder, TextView tvMsg, MySpanBuilder imageBuilder) {
        UserBean userBean = item.getFromUser();
        if (userBean != null && userBean.getTitleList() != null && userBean.getTitleList().size() > 1) {
            builder.appendNubImage(mContext, userBean.getTitleList().size(), tvMsg.getPaint());
            builder.append(" ");
        }
        appendMessageContent(tvMsg, builder, item);
    }

    /**
     * Skipped while the screen is cleared, for another room's link id, or without a sender. With
     * no cached gift config it fetches the list and re-enters. Only gifts flagged for flower play
     * are queued, and SVGA gifts also go to the SVGA view.
     */
    private void handleFlowerBoxGift(ServerAttach attach) {
        if (screenCleared) return;
        if (!TextUtils.isEmpty(attach.getLinkId()) && !TextUtils.equals(attach.getLinkId(), roomId))
            return;
        if (attach.getFromUser() == null) return;
        if (this.giftBeanList == null) {
            requestGiftListThenHandle(attach);
            return;
        }
        List<GiftBean> showGifts = filterGiftsByCode(this.giftBeanList, attach.giftCodeList());
        if (showGifts != null)
            for (GiftBean giftBean : showGifts) {
                giftBean.setGiftSkin(this.liveBean.getGiftSkin());
                if (this.liveBean.getFansMember() != null)
                    giftBean.setExistStatus(this.liveBean.getFansMember().getExistStatus());
                if (giftBean.ifFlowerPlay()) {
                    this.giftControl.addGift(attach, giftBean);
                    if (giftBean.isSvgaType()) {
                        getIncludeLiveBinding().svgaViewGift.addOneSvga(new SvgaBean(0, giftBean.getGiftId(), giftBean.getSvgaUrl()));
                    }
                }
            }
    }

    /**
     * Shares the guard checks of the flower-box handler. It sorts a copy of the cached config by
     * GiftBean's own ordering and turns on the king border. Every gift flagged for king play is
     * queued, and its SVGA carries the king flag with a callback that toggles the border.
     */
    private void handleKingGift(ServerAttach attach) {
        if (screenCleared) return;
        if (!TextUtils.isEmpty(attach.getLinkId()) && !TextUtils.equals(attach.getLinkId(), roomId))
            return;
        if (attach.getFromUser() == null) return;
        if (this.giftBeanList == null) {
            requestGiftListThenHandle(attach);
            return;
        }
        ArrayList<GiftBean> beanList = new ArrayList<>(this.giftBeanList);
        Collections.sort(beanList);
        toggleKingGif(true);
        for (GiftBean giftBean : beanList) {
            giftBean.setGiftSkin(this.liveBean.getGiftSkin());
            if (this.liveBean.getFansMember() != null)
                giftBean.setExistStatus(this.liveBean.getFansMember().getExistStatus());
            if (giftBean.ifKingPlay()) {
                this.giftControl.addGift(attach, giftBean);
                KLog.e("帝王套-->" + giftBean.getGiftName());
                if (giftBean.isSvgaType()) {
                    getIncludeLiveBinding().svgaViewGift.addOneSvga(new SvgaBean(0, true, giftBean.getGiftId(), giftBean.getSvgaUrl()))
                            .setiShowKingBorderBg(this::showKingBorder);
                }
            }
        }
    }

    private void showKingBorder(boolean show) {
        toggleKingGif(show);
    }

    private GifDrawable kingGifDrawable;

    /**
     * Runs the border change on the UI thread, because the SVGA callback may fire elsewhere. If
     * posting fails, the border is hidden and, when hiding, the drawable is recycled.
     */
    private void toggleKingGif(boolean show) {
        try {
            mContext.runOnUiThread(() -> showKingGif(show));
        } catch (Exception e) {
            e.printStackTrace();
            mContext.runOnUiThread(this::hideKingView);
            if (!show) {
                clearKingGift();
            }
        }
    }

    /**
     * Hides the border and releases the GIF. The drawable is detached from the view before
     * recycle, so the view never draws a recycled GIF.
     */
    private void clearKingGift() {
        getIncludeLiveBinding().ivKingBorderGif.setVisibility(View.GONE);
        if (kingGifDrawable != null) {
            getIncludeLiveBinding().ivKingBorderGif.setImageDrawable(null);
            kingGifDrawable.recycle();
            kingGifDrawable = null;
        }
    }

    /**
     * A finishing activity or a cleared screen always tears the border down. An existing drawable
     * must be a GifDrawable; a running one is stopped when hiding and any other is started. With
     * no drawable and show set, the GIF is loaded from the public file domain, or from the bundled
     * resource when the domain is empty.
     */
    private void showKingGif(boolean show) {
        if (mContext.isFinishing() || screenCleared) {
            clearKingGift();
            return;
        }
        kingGifDrawable = (GifDrawable) getIncludeLiveBinding().ivKingBorderGif.getDrawable();
        if (kingGifDrawable != null) {
            if (kingGifDrawable.isRunning() && !show) {
                kingGifDrawable.stop();
            } else {
                kingGifDrawable.start();
            }
        } else if (show) {
            String pubFileDomain = SPUtil.getInitParams(mContext).getPubFileDomain();
            if (TextUtils.isEmpty(pubFileDomain)) {
                GlideImageEngine.getInstance().loadGifFromResource(mContext, R.drawable.king_bg, getIncludeLiveBinding().ivKingBorderGif);
            } else {
                GlideImageEngine.getInstance().loadGifCachedWithDefault(pubFileDomain + "/SnakeEffect.gif", R.drawable.king_bg, getIncludeLiveBinding().ivKingBorderGif);
            }
        }
        getIncludeLiveBinding().ivKingBorderGif.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            clearKingGift();
        }
    }

    private void hideKingView() {
        getIncludeLiveBinding().ivKingBorderGif.setVisibility(View.GONE);
    }

    /**
     * Unread count and tip text are observable, so bound views update whenever scrollOrCountUnread
     * sets them.
     */
    public ObservableInt unreadCount = new ObservableInt(0);
    public ObservableField<String> unreadTips = new ObservableField<>("");

    /**
     * Writes the message body for one row by subtype and sets it on the TextView. Mystery senders
     * show their mystery name. A row without a sender gets no text at all. NAMING_GIFT_HORN text
     * is set later by an image callback, not at the end of this method.
     */
    private void appendMessageContent(TextView tvMsg, MySpanBuilder builder, BaseSubAttach item) {
        String userNameStr = item.getFromUser() == null ? "null" : item.getFromUser().getUserName();
        String userName = userNameStr == null ? "null" : userNameStr;
        if (item.getFromUser() == null) return;
        if (item.getFromUser().isMysteryMen()) userName = item.getFromUser().getMysteryMenUserName();
        switch (item.getSubType()) {
            case "NAMING_GIFT_HORN":
            case "GIFT_FLOWER_BOX":
            case "GIFT_HORN":
            case "GIFT_KING":
            case "8"://礼物
                // Naming gift lines get a horn icon and their own wording. firstBind is true only
                // the first time this exact attach object is bound.
                if (item instanceof ServerNamingGiftAttach) {
                    ServerNamingGiftAttach namingAttach = (ServerNamingGiftAttach) item;
                    if (namingAttach.isNamingGift()) {
                        boolean firstBind = playedNamingAttaches.add(namingAttach);
                        if (namingAttach.getNamingBean() != null) {
                            LiveNetworkIconBean hornIcon = new LiveNetworkIconBean();
                            hornIcon.setUrl(namingAttach.getSmallIconUrl());
                            hornIcon.setHeight(CommonUtils.getDimen(R.dimen.x20));
                            // A follow-up naming line reads sender, gift and icon, and then a
                            // thank-you to the naming owner, which is appended once the icon
                            // loads.
                            if (namingAttach.getNamingBean().isFollowUp()) {
                                builder.appendClickable(userName, new MyClickableSpan(item));
                                builder.append(getString(R.string.send_anchor_gift1));
                                builder.append("  ");
                                builder.appendColor(namingAttach.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                                builder.append(" ");
                                builder.appendImages(mContext, hornIcon, false, 0, 0, imageBuilder ->
                                        appendThankNaming(namingAttach, tvMsg, imageBuilder));
                            } else {
                                builder.appendClickable(userName, new MyClickableSpan(item));
                                builder.append(" ");
                                builder.append(getString(R.string.send_naming_gift));
                                builder.append(" ");
                                builder.appendColor(item.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                                builder.append(" ");
                                builder.appendImages(mContext, hornIcon, false, 0, 0, imageBuilder -> setTextBuilder(tvMsg, imageBuilder));
                                // The naming SVGA is queued only on first bind. When it finishes,
                                // hideNamingSvga shrinks it toward the naming list.
                                if (firstBind) {
                                    getIncludeLiveBinding().namingGiftView.addOneSvga(new SvgaBean(0, namingAttach.getAnimationType(), namingAttach.getGiftId(), namingAttach.namingGiftSvgaUrl()));
                                    getIncludeLiveBinding().namingGiftView.setiPlayFinished(() -> hideNamingSvga());
                                }
                            }
                        }
                        namingAttach.setGiftSkin(liveBean.getGiftSkin());
                        // The gift queue and the naming list refresh also happen only on first
                        // bind. The anchor client does not refresh the list.
                        if (firstBind) {
                            giftControl.addGift(new GiftAttach(namingAttach));
                            if (!AppUtils.isAnchorClient()) {
                                scheduleNamingRequest();
                            }
                        }
                    }
                    // Ends the naming path, so the generic gift wording below is not appended to
                    // it.
                    break;
                }
                builder.appendClickable(userName, new MyClickableSpan(item));
                builder.append(" " + getString(R.string.cut_text4_1));
                builder.appendColor(item.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                builder.append(getString(R.string.cut_text4_2));
                break;
            case "INTO_NOTICE"://房间公告
                builder.appendColor(item.getContent(), CommonUtils.getColor(R.color.live_user_name_color));
                break;
            case "RED_RAIN_RECIVE_INFO":
            case "4":
            case "BIG_HORN":
            case "SMALL_HORN":
                // Red rain receipts carry HTML and are shown as parsed HTML without a name prefix.
                if (item.isRedRain()) {
                    builder.append(Html.fromHtml(item.getContent()));
                } else {
                    builder.appendClickable(userName, new MyClickableSpan(item));
                    builder.appendColor("", UserResDataHelper.getInstance(mContext).getNicknameColor(item.getFromUser(), CommonUtils.getColor(R.color.live_user_name_color)));
                    builder.append("：" + item.getContent());
                }
                break;
            case "1"://关注
                builder.appendClickable(userName, new MyClickableSpan(item));
                builder.appendColor("", UserResDataHelper.getInstance(mContext).getNicknameColor(item.getFromUser(), CommonUtils.getColor(R.color.live_user_name_color)));
                builder.append(" " + getString(R.string.text710));
                break;
            case "7"://点赞
                builder.appendClickable(userName, new MyClickableSpan(item)).append(" ");
                builder.append(getString(R.string.text342));
                break;
            case "11"://主播离开/回来
                // Content "000" reads as the anchor leaving; any other content reads as the anchor
                // returning.
                if ("000".equals(item.getContent())) {
                    builder.appendColor(getString(R.string.sys_msg), CommonUtils.getColor(R.color.live_user_name_color));
                    builder.append(getString(R.string.anchor_left));
                } else {
                    builder.appendColor(getString(R.string.sys_msg), CommonUtils.getColor(R.color.live_user_name_color));
                    builder.append(getString(R.string.anchor_back));
                }
                break;
            case "LIVE_RECTIFIOATION"://直播整改消息
                // Rectification lines always use the real user name, even for mystery senders.
                builder.appendColor(item.getFromUser().getUserName() + "：", CommonUtils.getColor(R.color.live_user_name_color));
                builder.append(item.getContent());
                break;
            case "PDEER_PROP_USE":
                builder.appendClickable(userName, new MyClickableSpan(item));
                //判断是否封面请求卡，特殊处理
                if (item instanceof ServerPropAttach && ((ServerPropAttach) item).isCoverCard()) {
                    builder.append(" " + getString(R.string.used));
                    builder.appendColor(item.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                    builder.append(getString(R.string.used2));
                } else {
                    builder.append(" " + getString(R.string.cut_text4_1));
                    builder.appendColor(item.getContent(), CommonUtils.getColor(R.color.live_other_name_color));
                }
                break;
            default:
                if (!TextUtils.isEmpty(item.getContent())) builder.append(item.getContent());
                break;
        }
        //冠名礼物消息的文字由图片加载回调设置
        if (!TextUtils.equals(item.getSubType(), "NAMING_GIFT_HORN")) {
            tvMsg.setText(builder);
        }
    }

    /**
     * Replaces the row text with the builder that now includes the loaded image.
     */
    private static void setTextBuilder(TextView tvMsg, MySpanBuilder imageBuilder) {
        tvMsg.setText(imageBuilder);
    }

    /**
     * Finishes a follow-up naming line with a thank-you to the naming owner and sets it on the row
     * once the horn icon has loaded.
     */
    private void appendThankNaming(ServerNamingGiftAttach namingAttach, TextView tvMsg, MySpanBuilder imageBuilder) {
        imageBuilder.append(" " + getString(R.string.thank))
                .append(" ").appendColor(namingAttach.getNamingBean().getNamingUserName(), CommonUtils.getColor(R.color.live_user_name_color));
        imageBuilder.append(" ");
        imageBuilder.append(getString(R.string.naming_gift_support));
        tvMsg.setText(imageBuilder);
    }

    /**
     * 冠名动画播放完后缩向冠名列表并隐藏
     */
    private void hideNamingSvga() {
        // Shrinks the naming animation toward the naming list: x is the list's horizontal centre
        // and y is 60 px below its top, passed negated. With right 1000, width 400 and top 100
        // this gives x 800 and y −160. The view is then hidden.
        int x = getIncludeLiveBinding().rvNaming.getRight() - getIncludeLiveBinding().rvNaming.getWidth() / 2;
        int y = getIncludeLiveBinding().rvNaming.getTop() + 60;
        AnimationUtil.scaleAnimation(getIncludeLiveBinding().namingGiftView, x, -y);
        getIncludeLiveBinding().namingGiftView.setVisibility(View.GONE);
    }

    /**
     * Rows are recycled, so the default corner spacing is reapplied first. Mystery and noble
     * senders then get a wider bubble scaled to the screen.
     */
    private void resizeChatBubble(LiveItemRoomChatBinding chatBinding, UserBean userBean) {
        chatBinding.tvMsg.setMinWidth(DisplayUtil.sp2px(mContext, 10));
        ConstraintSet set = new ConstraintSet();
        set.clone(chatBinding.rootLayout);
        set.constrainWidth(R.id.space_left_top, DisplayUtil.getDimen(R.dimen.x10));
        set.constrainHeight(R.id.space_left_top, DisplayUtil.getDimen(R.dimen.x3));
        set.applyTo(chatBinding.rootLayout);
        if (userBean == null) return;
        if (userBean.isMysteryMen() || userBean.isNoble()) {
            // Scales a 126-unit design piece to 75% of screen width over a 310-unit design width.
            // A 1080 px screen gives int(1080 × 0.75 × 126 / 310) = 329, and 329 / 126 ≈ 2.61.
            bubbleScale = (int) (getApplication().getResources().getDisplayMetrics().widthPixels * 0.75 * 126.0 / 310.0) / 126f;
            chatBinding.tvMsg.setMinWidth(DisplayUtil.sp2px(mContext, 220));
            set = new ConstraintSet();
            set.clone(chatBinding.rootLayout);
            set.constrainWidth(R.id.space_left_top, (int) (10 * bubbleScale));
            set.constrainHeight(R.id.space_left_top, (int) (8 * bubbleScale));
            set.constrainWidth(R.id.space_right_bottom, (int) (2 * bubbleScale));
            set.constrainHeight(R.id.space_right_bottom, (int) (5 * bubbleScale));

            set.constrainWidth(R.id.iv_left_top, (int) (220 * bubbleScale));
            set.constrainHeight(R.id.iv_left_top, (int) (34 * bubbleScale));
            set.constrainWidth(R.id.iv_left_bottom, (int) (29 * bubbleScale));
            set.constrainHeight(R.id.iv_left_bottom, (int) (21 * bubbleScale));
            set.constrainWidth(R.id.iv_right_top, (int) (8 * bubbleScale));
            set.constrainHeight(R.id.iv_right_top, (int) (16 * bubbleScale));

            set.constrainWidth(R.id.iv_right_bottom, (int) (105 * bubbleScale));
            set.constrainHeight(R.id.iv_right_bottom, (int) (46 * bubbleScale));
            set.constrainWidth(R.id.iv_bottom_line, (int) (178 * bubbleScale));
            set.constrainHeight(R.id.iv_bottom_line, (int) (9 * bubbleScale));
            set.applyTo(chatBinding.rootLayout);
        }
    }

    /**
     * Clears every bubble image and the background before choosing a style, because rows are
     * recycled. The checks run in this order, and the first match wins: announcement and "11" keep
     * the default, then mystery sender, then noble chat skin by level, then gift-skin backgrounds.
     */
    private void refreshChatItemBg(LiveItemRoomChatBinding chatBinding, BaseSubAttach item) {
        KLog.d("----refreshChatItemBg-----" + JsonUtils.get().parseObj2Json(item));
        resizeChatBubble(chatBinding, item.getFromUser());
        chatBinding.tvMsg.setBackgroundResource(R.drawable.shape_live_msg_bg_default);
        chatBinding.ivLeftTop.setImageResource(0);
        chatBinding.ivLeftBottom.setImageResource(0);
        chatBinding.ivRightTop.setImageResource(0);
        chatBinding.ivRightBottom.setImageResource(0);
        chatBinding.ivRightBottom.setImageResource(0);
        chatBinding.ivRightTopEffect.setImageResource(0);
        chatBinding.ivBottomLine.setImageResource(0);
        // Only NAMING_GIFT_HORN rows can show the follow-up button, and only on non-anchor clients
        // for naming gifts. These rows must be ServerNamingGiftAttach, because the cast is
        // unchecked.
        if ("NAMING_GIFT_HORN".equals(item.getSubType())) {
            ServerNamingGiftAttach namingAttach = (ServerNamingGiftAttach) item;
            if (!AppUtils.isAnchorClient()) {
                chatBinding.ivNamingFollowUp.setVisibility(namingAttach.isNamingGift() ? View.VISIBLE : View.GONE);
                chatBinding.ivNamingFollowUp.setOnClickListener(v -> openNamingGiftPanel(namingAttach));
            }
        } else {
            chatBinding.ivNamingFollowUp.setVisibility(View.GONE);
        }
        if ("INTO_NOTICE".equals(item.getSubType())) {
            chatBinding.tvMsg.setBackgroundResource(R.drawable.shape_live_msg_bg_default);
            return;
        }
        if ("11".equals(item.getSubType())) {
            chatBinding.tvMsg.setBackgroundResource(R.drawable.shape_live_msg_bg_default);
            return;
        }
        //神秘人气泡
        if (item.getFromUser() != null && item.getFromUser().isMysteryMen()) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius((int) (bubbleScale * 8.0F));
            bg.setColors(new int[]{-1725888701, -1725955026});
            bg.setStroke((int) (bubbleScale * 1.5), -277931);
            chatBinding.tvMsg.setBackground(bg);
            chatBinding.ivLeftTop.setImageResource(R.drawable.ic_bubble_mystery_lt);
            chatBinding.ivLeftBottom.setImageResource(0);
            chatBinding.ivRightTopEffect.setImageResource(R.drawable.ic_bubble_mystery_rt);
            chatBinding.ivRightBottom.setImageResource(R.drawable.ic_bubble_mystery_rb);
            return;
        }
        //贵族气泡
        NobleBean nobleData = UserResDataHelper.getInstance(mContext).getNobleData(item.getFromUser());
        // Noble senders with a chat skin get a bubble chosen by skin type. LV2 to LV5 have their
        // own images, and any other type uses the level-one set.
        if (nobleData != null && nobleData.hasChatSkin()) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius((int) (bubbleScale * 8.0F));
            switch (nobleData.getChatSkinType()) {
                case "LV2":
                    bg.setColor(1728017805);
                    bg.setStroke((int) (bubbleScale * 1.0F), -520120667);
                    chatBinding.tvMsg.setBackground(bg);
                    chatBinding.ivLeftTop.setImageResource(R.drawable.ic_noble_bubble_2_lt);
                    chatBinding.ivLeftBottom.setImageResource(0);
                    chatBinding.ivRightTop.setImageResource(0);
                    chatBinding.ivRightBottom.setImageResource(R.drawable.ic_noble_bubble_2_rb);
                    chatBinding.ivBottomLine.setImageResource(R.drawable.ic_noble_bubble_2_bottom_line);
                    return;
                case "LV3":
                    bg.setColor(1724542461);
                    bg.setStroke((int) (bubbleScale * 1.0F), -20998);
                    chatBinding.tvMsg.setBackground(bg);
                    chatBinding.ivLeftTop.setImageResource(R.drawable.ic_noble_bubble_3_lt);
                    chatBinding.ivLeftBottom.setImageResource(R.drawable.ic_noble_bubble_3_lb);
                    chatBinding.ivRightTop.setImageResource(0);
                    chatBinding.ivRightBottom.setImageResource(R.drawable.ic_noble_bubble_3_rb);
                    chatBinding.ivBottomLine.setImageResource(R.drawable.ic_noble_bubble_3_bottom_line);
                    return;
                case "LV4":
                    bg.setColor(1726507302);
                    bg.setStroke((int) (bubbleScale * 1.0F), -75338);
                    chatBinding.tvMsg.setBackground(bg);
                    chatBinding.ivLeftTop.setImageResource(R.drawable.ic_noble_bubble_4_lt);
                    chatBinding.ivLeftBottom.setImageResource(R.drawable.ic_noble_bubble_4_lb);
                    chatBinding.ivRightTop.setImageResource(0);
                    chatBinding.ivRightBottom.setImageResource(R.drawable.ic_noble_bubble_4_rb);
                    chatBinding.ivBottomLine.setImageResource(R.drawable.ic_noble_bubble_4_bottom_line);
                    return;
                case "LV5":
                    GradientDrawable gradientBg = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                            new int[]{1727268358, 1140832031, 1677702943});
                    gradientBg.setCornerRadius((int) (bubbleScale * 8.0F));
                    gradientBg.setStroke((int) (bubbleScale * 1.0F), -1275073477);
                    chatBinding.tvMsg.setBackground(gradientBg);
                    chatBinding.ivLeftTop.setImageResource(R.drawable.ic_noble_bubble_5_lt);
                    chatBinding.ivLeftBottom.setImageResource(R.drawable.ic_noble_bubble_5_lb);
                    chatBinding.ivRightTop.setImageResource(R.drawable.ic_noble_bubble_5_rt);
                    chatBinding.ivRightBottom.setImageResource(R.drawable.ic_noble_bubble_5_rb);
                    chatBinding.ivBottomLine.setImageResource(R.drawable.ic_noble_bubble_5_bottom_line);
                    return;
                default:
                    bg.setColor(1715486923);
                    bg.setStroke((int) (bubbleScale * 1.0F), -1165652225);
                    chatBinding.tvMsg.setBackground(bg);
                    chatBinding.ivLeftTop.setImageResource(R.drawable.ic_noble_bubble_1_lt);
                    chatBinding.ivLeftBottom.setImageResource(0);
                    chatBinding.ivRightTop.setImageResource(0);
                    chatBinding.ivRightBottom.setImageResource(R.drawable.ic_noble_bubble_1_rb);
                    chatBinding.ivBottomLine.setImageResource(R.drawable.ic_noble_bubble_1_bottom_line);
                    return;
            }
        }
        // Star, liveGuard and anchor-guard lines get the constellation background. Other lines
        // keep the default, except fan group lines whose fan badge is visible, which get the fans
        // background.
        if (!TextUtils.equals("star", item.getGiftSkin()) && !TextUtils.equals("liveGuard", item.getGiftSkin())
                && (!(item instanceof RoutineClientAttach) || !((RoutineClientAttach) item).isAnchorGuard())) {
            if (TextUtils.equals("fansGroup", item.getGiftSkin()) && item.isFansVisible()) {
                chatBinding.tvMsg.setBackgroundResource(R.drawable.shape_live_msg_bg_fans);
            }
            return;
        }
        chatBinding.tvMsg.setBackgroundResource(R.drawable.shape_live_msg_bg_constellations);
    }

    /**
     * All bottom bar taps are routed through onBottomBarClick with the tapped tool bean.
     */
    private void initBottomBar() {
        getIncludeLiveBinding().liveBottomView.setiOnBtnClick((view, bean) -> onBottomBarClick(view, bean));
    }

    /**
     * onToolSelected runs first for every tap, before any branch. After that the tap switches
     * camera, opens chat input (visitors are sent to login instead), sends a quick phrase from the
     * view tag, or opens gift, notice, horn or notice-rank dialogs. Any other tool opens the tools
     * bottom dialog.
     */
    private void onBottomBarClick(View view, LiveToolBean toolBean) {
        onToolSelected(toolBean);
        if (view.getId() == R.id.iv_switch_camera) {
            onSwitchCamera();
        } else if (view.getId() == R.id.tv_send_chat) {
            if (AccountManager.getInstance().isVisitor2()) {
                IntentUtil.gotoModuleActivity(mContext, "/user/login_start");
                return;
            }
            showInputBox(null);
        } else if (view.getId() == R.id.tv_send) {
            // The quick phrase text travels in the view tag and is sent without opening the input
            // box.
            if (view.getTag() == null) return;
            if (!this.liveBean.hasPayed()) {
                showToast(R.string.toast263);
                return;
            }
            if (this.liveBean.hasPullBlack()) {
                showToast(R.string.toast275);
                return;
            }
            sendChatText((String) view.getTag());
        } else if (TextUtils.equals(toolBean.getCode(), "gift")) {
            if (this.liveBean == null) return;
            showGiftPanel(false);
        } else if (TextUtils.equals(toolBean.getCode(), "board")) {
            new EditNoticeDialog(mContext).setRoomId(roomId).setNotice(this.liveBean.getNoticeBean()).show();
        } else if (TextUtils.equals(toolBean.getCode(), "hornMessage")) {
            new LiveRankTabDialog(mContext, this, this.liveBean, 3).show();
        } else if (TextUtils.equals(toolBean.getCode(), "msgNotice")) {
            new LiveRankTabDialog(mContext, this, this.liveBean, 4).setDialogShowDismissCallBack(new IDialogShowDismissCallBack() {
                @Override
                public void onDisminss(BasePopupView popupView) {
                    isRankDialogShowing = false;
                }

                @Override
                public void onShow(BasePopupView popupView) {
                    isRankDialogShowing = true;
                }
            }).show();
        } else {
            // Before opening the tools dialog, the effect and clear entries are marked selected to
            // match the current state. Effect is selected when the gift SVGA view is hidden.
            if (toolBean.getTools() == null) return;
            for (LiveToolBean tool : toolBean.getTools()) {
                if (TextUtils.equals(tool.getCode(), "effect"))
                    tool.setSel(getIncludeLiveBinding().svgaViewGift.getVisibility() == View.GONE);
                else if (TextUtils.equals(tool.getCode(), "clear"))
                    tool.setSel(screenCleared);
            }
            ToolsBean toolsBean = new ToolsBean();
            toolsBean.setPay(this.liveBean.hasPayed());
            toolsBean.setLiveToolBeanBean(toolBean);
            toolsBean.setFromType("av_live");
            toolsBean.setLiveReplayPosterBean(this.liveBean);
            toolsBean.setRectificationIn(this.isRectificationLocked);
            LiveRePlayBottomDialogToolsUtils.fromByTypeTo(mContext, toolsBean,
                    (action, dialog) -> onToolClick(toolBean, action, dialog));
        }
    }

    /**
     * Reports room entry or exit. It is skipped without a roomId or once the context is destroyed,
     * and the request is posted with a null context. Both results are ignored.
     */
    protected void reportRoomAccess(String action) {
        if (TextUtils.isEmpty(roomId) || CommonUtils.isDestroy(mContext))
            return;
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("roomId", roomId);
        data.put("oper", action);
        RetrofitClient.getInstance().postParam(null, "/tl/pDeer/liveUser/roomAccess", data, new ApiCallBack<String>() {
            @Override
            public void onResult(String s) {
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }

    /**
     * Empty text only shows a toast. Otherwise the line is added to the local chat first and sent
     * after the sensitive-word filter callback, with a toast on failure.
     */
    private void sendChatText(String text) {
        if (TextUtils.isEmpty(text)) {
            showToast(getString(R.string.toast217));
            return;
        }
        RoutineClientAttach attach = createRoutineAttach("4", text);
        addOneMessage(attach);
        sensitiveFiltrationtext(text, filterStr -> sendMessageAfterFilter(attach, filterStr));
    }

    private void sendMessageAfterFilter(RoutineClientAttach attach, String filterStr) {
        sendAttachWithEnter(attach, true);
    }

    /**
     * Skipped while the screen is cleared. Top bosses and the shenHao, liveGuard, fansGroup and
     * star skins use the privileged entry queue with the car view. Other users below level 20
     * without a car get the plain entry banner. Anyone else, for example a level-25 user with no
     * car, uses the non-privileged animated queue.
     */
    protected void handleEnterRoom(RoutineClientAttach attach) {
        if (screenCleared) return;
        if (!attach.isTopBoss() && !TextUtils.equals("shenHao", attach.getGiftSkin())
                && !TextUtils.equals("liveGuard", attach.getGiftSkin())
                && !TextUtils.equals("fansGroup", attach.getGiftSkin())
                && !TextUtils.equals("star", attach.getGiftSkin())) {
            if (attach.getFromUser().getUserLevel() < 20 && !attach.hasCar()) {
                getIncludeLiveBinding().enterRoomMsgView.addEnterRoomMsg(attach);
            } else {
                getIncludeLiveBinding().nonPrivilegedEnterRoomView.addQueueEnterRoom(getIncludeLiveBinding().svgaViewCar, attach);
            }
        } else {
            getIncludeLiveBinding().enterRoomView.addQueueEnterRoom(getIncludeLiveBinding().svgaViewCar, attach);
        }
    }

    @Override
    protected void onPkStatusChanged(ServerPKAttach attach) {

    }

    @Override
    protected void onPkRequestEvent(ServerPKAttach attach) {

    }

    /**
     * Loads room sections and IM isolation type, then always continues to the into-room request,
     * even after a closed room has triggered the over-data request. Error 101042 only loads the
     * over data, and any other error shows a confirm dialog. The default bottom-layer error toast
     * is suppressed.
     */
    public void requestRoomBaseInfo(String roomId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("liveStatus", "live");
        params.put("signType", "RES");
        if (!TextUtils.isEmpty(liveSection))
            params.put("sourceSection", liveSection);
        RetrofitClient.getInstance().postParam(mContext, "/tl/room/baseInfo", params,
                new ApiCallBack<RoomSimpleBean>() {
                    @Override
                    public void onResult(RoomSimpleBean simpleBean) {
                        if (simpleBean == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(simpleBean.getRoomStatusTips())) {
                            ToastUtils.showLong(simpleBean.getRoomStatusTips());
                        }
                        filterSections = simpleBean.getRoomSections();
                        roomType = simpleBean.getSectionImIsolate();
                        //根据直播状态修改
                        if (simpleBean.isLiveClose()) {
                            requestRoomOverData();
                        }
                        requestIntoRoom();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (!errorCode.equals("101042")) {
                            showConfirmDialog(errorMsg);
                        } else {
                            requestRoomOverData();
                        }
                    }

                    @Override
                    protected boolean isShowBottomLayerErrorMsgToast() {
                        return false;
                    }
                });
    }

    /**
     * userType is "1" when checkRoomState() is true and "2" otherwise. On success the response
     * becomes liveBean before bindLiveRoom runs, so code reached from binding sees the new room.
     * The cover card SVGA is bound afterwards.
     */
    protected void requestIntoRoom() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("userType", checkRoomState() ? "1" : "2");
        params.put("intVersion", 20190727);
        params.put("appType", "android");
        params.put("signType", "RES");
        if (!TextUtils.isEmpty(liveSection))
            params.put("sourceSection", liveSection);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/intoRoom", params,
                new ApiCallBack<LiveBean>() {
                    @Override
                    public void onResult(LiveBean data) {
                        liveBean = data;
                        bindLiveRoom(data);
                        if (liveBean != null)
                            SVGAParserUtils.bindCoverCardSvga(getIncludeLiveBinding().svgCoverCard, liveBean.getCoverFile());
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (!errorCode.equals("101042")) {
                            showConfirmDialog(errorMsg);
                        } else {
                            requestRoomOverData();
                        }
                    }

                    @Override
                    protected boolean isShowBottomLayerErrorMsgToast() {
                        return false;
                    }
                });
    }

    public boolean screenCleared;

    public void onToolSelected(LiveToolBean toolBean) {
    }

    public void onSwitchCamera() {

    }

    /**
     * An enter error code other than 200 makes it re-enter the chat room for roomId before
     * sending. If that entry fails or throws, the attach is not sent and only the failure code is
     * logged.
     */
    protected void sendAttachWithEnter(BaseAttach attach, boolean showFailToast) {
        if (NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId) != 200) {
            NIMClient.getService(ChatRoomService.class)
                    .enterChatRoom(new EnterChatRoomData(roomId))
                    .setCallback(new RequestCallback() {
                        @Override
                        public void onSuccess(Object param) {
                            sendAttachMessage(attach, showFailToast);
                        }

                        @Override
                        public void onFailed(int code) {
                            KLog.d("-----进入聊天室----onFailed----------" + code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
        } else {
            sendAttachMessage(attach, showFailToast);
        }
    }

    /**
     * Wraps the attach as a custom chat room message with the shared remote extension. Routine
     * chat text ("4") gets anti-spam with JSON content and the configured business id. Other
     * routine subtypes turn anti-spam off. A successful chat text send clears the quick-speech
     * bar.
     */
    public void sendAttachMessage(BaseAttach attach, boolean showFailToast) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attach);
        chatRoomMessage.setRemoteExtension(remoteExtension);
        if (attach instanceof RoutineClientAttach) {
            RoutineClientAttach routineClientAttach = (RoutineClientAttach) attach;
            NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
            if (TextUtils.equals(routineClientAttach.getSubType(), "4")) {
                antiSpamOption.enable = SensitiveWordFilter.getInstance().is3rdFilterEnabled(mContext);//是否开启过滤
                antiSpamOption.content = buildSensitiveContent(routineClientAttach.getContent());
                antiSpamOption.antiSpamConfigId = SPUtil.getInitParams(mContext).getSenstiveBusinessId();//businessId
                chatRoomMessage.setNIMAntiSpamOption(antiSpamOption);
            } else {
                antiSpamOption.enable = false;
                chatRoomMessage.setNIMAntiSpamOption(antiSpamOption);
            }
        }
        NIMClient.getService(ChatRoomService.class)
                .sendMessage(chatRoomMessage, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (attach instanceof RoutineClientAttach
                                && TextUtils.equals(((RoutineClientAttach) attach).getSubType(), "4")) {
                            getIncludeLiveBinding().liveBottomView.clearQuickSpeech();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (showFailToast)
                            showToast(getString(R.string.send_msg_fail, code));
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * Same path as sendAttachWithEnter but silent on failure. Likes, gifts, follows and entry
     * lines use it.
     */
    protected void sendAttachNoAlert(BaseAttach attach) {
        sendAttachWithEnter(attach, false);
    }

    /**
     * Escapes backslashes before quotes and newlines, so the backslashes added by later
     * replacements are not doubled. He said "hi" becomes {"type": 1,"data":"He said \"hi\""}. Null
     * content yields the text "null" inside the quotes.
     */
    public String buildSensitiveContent(String content) {
        // 转义后再拼入JSON，避免内容破坏结构
        String data = content == null ? null : content.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        return "{\"type\": 1,\"data\":\"" + data + "\"}";
    }


    /**
     * 房主关播
     */
    @Override
    protected void onLiveOver(RoutineLiveOverAttach attach) {
        AppManager.getInstance().dismissAllPopups();
        if (!checkRoomState()) {
            setLiveViewVisibility(View.GONE);
            getIncludeLiveBinding().liveCloseView.setVisibility(View.VISIBLE);
            if (giftPanelDialog != null && giftPanelDialog.isShow())
                giftPanelDialog.dismiss();
        }
    }

    @Override
    protected void onRoutineNotice(RoutineNoticeAttach attach) {
        if (attach == null || liveBean == null) return;
        if (attach.isNeedShow()) {
            getIncludeLiveBinding().noticeView.setSkinType(attach.getNotice());
            getIncludeLiveBinding().noticeView.setVisibility(View.VISIBLE);
            getIncludeLiveBinding().noticeView.doShowAnimation();
            liveBean.setNoticeBean(new LiveNoticeBean(attach.isNeedShow() ? 1 : 0, attach.getContent()));
        } else {
            getIncludeLiveBinding().noticeView.setVisibility(View.GONE);
            liveBean.setNoticeBean(new LiveNoticeBean(0, attach.getContent()));
        }
    }

    @Override
    protected void onPraise(PraiseAttach attach) {
        if (attach != null) {
            for (int i = 0; i < attach.getPraiseCount(); i++) {
                getIncludeLiveBinding().likeView.addHeart();
            }
        }
    }


    /**
     * Sends at most 20 likes per window, then clears the count and the scheduled flag so the next
     * tap starts a new 10 s window.
     */
    private void sendPraise() {
        if (this.praiseCount > 20) this.praiseCount = 20;
        this.sendAttachNoAlert(new PraiseAttach(this.praiseCount));//每10s，主动发送一次
        KLog.d("发送直播间点赞次数：" + this.praiseCount);
        this.isPraiseScheduled = false;
        this.praiseCount = 0;
    }

    @Override
    protected void onPullBlackAction(PullBlackNotice.ActionBean actionBean) {
        if (liveBean == null) return;
        if (!liveBean.getRoomData().getAnchorId().equals(actionBean.getAnchorId())) return;
        switch (actionBean.getActionType()) {
            case 1:
            case 2:
                liveBean.setHasPullBlack(actionBean.hasPullBlack());
                if (actionBean.hasPullBlack())
                    finish();
                break;
        }
    }

    @Override
    protected void onShutUp(RoutineShutUpAttach attach) {
        if (liveBean == null) return;
        if (AccountManager.getInstance().getUserId2().equals(attach.getUserId())) {
            if (attach.isCanSpeakByUser() != null)
                liveBean.setCanSpeakByUser(attach.isCanSpeakByUser());
            if (attach.isCanSpeakBySys() != null)
                liveBean.setCanSpeakBySys(attach.isCanSpeakBySys());
            if (liveBean.isCanSpeak()) {
                return;
            }
            if (!liveBean.isCanSpeakBySys()) {
                if (attach.isForever())
                    showToast(R.string.toast299);
                else
                    showToast(getString(R.string.toast298, DateUtil.getFormatTimeStr(System.currentTimeMillis()
                            + attach.getShutUpMillis(), "yyyy-MM-dd HH:mm")));
            } else {
                if (attach.isForever())
                    showToast(R.string.toast301);
                else
                    showToast(getString(R.string.toast300, DateUtil.getFormatTimeStr(System.currentTimeMillis()
                            + attach.getShutUpMillis(), "yyyy-MM-dd HH:mm")));
            }
        }
    }

    @Override
    protected void onUserChange(UserChangeNotice notice) {
        if (liveBean != null && liveBean.getAnchorUser().getUserId().equals(notice.getAnchorId())) {
            liveBean.setGiftSkin(notice.getGiftSkin());
            liveBean.setGiftAddition(notice.getGiftAddition());
        }
    }

    @Override
    public void onRoutineClient(RoutineClientAttach attach) {
        switch (attach.getSubType()) {
            case "NAMING_GIFT_HORN":
            case "1":
            case "4":
            case "7":
            case "8":
            case "11":
                addOneMessage(attach);
                break;
            case "2":
                handleEnterRoom(attach);
                break;
            case "6":
                getIncludeLiveBinding().topView.setAudienceNum(attach.getAudienceNum());
                getIncludeLiveBinding().topView.refPopularity(new LiveBeatBean(attach.getPopularityCountStr(),
                        attach.getPopularityRank(), attach.getRoomPopularityCountStr()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onServerNotice(ServerAttach attach) {
        switch (attach.getType()) {
            case "LIVE_TOAST":
                handleLiveToast(attach);
                break;
            case "SYS_WARN":
                // A wording warning shows a dialog that cannot be dismissed by back or outside
                // taps. It is shown only for this room, and only to the anchor or to fan group
                // members.
                if ("WARN_WORDING".equals(attach.getSubType())) {
                    if (liveBean == null) return;
                    if (!roomId.equals(attach.getWarningRoomId())) return;
                    if (!AccountManager.getInstance().getUserId2().equals(liveBean.getAnchorId())
                            && !liveBean.isFansMember()) return;
                    ConfirmDialog warnDialog = new ConfirmDialog(mContext);
                    warnDialog.setTitle(attach.getWarningTitle());
                    warnDialog.setContent(attach.getContent());
                    warnDialog.setHiedLeftBtn();
                    warnDialog.setRightBtnText(getString(R.string.iknow));
                    warnDialog.setDialogBtnOnClick((v, dialog) -> dialog.dismiss());
                    warnDialog.dismissOnBackPressed(false);
                    warnDialog.dismissOnTouchOutside(false);
                    warnDialog.show();
                }
                break;
            // Small horn messages appear both in chat and as danmaku.
            case "ROOM_EVENT_SCROLLED_SMALL_HORN":
                addOneMessage(attach);
                danmuControl.addDanmu(attach);
                break;
            case "NAMING_RED_PACKET_RAIN":
            case "ROOM_EVENT_CHAT":
                switch (attach.getSubType()) {
                    case "RED_RAIN_RECIVE_INFO"://红包雨领取消息
                        addOneMessage(attach);
                        break;
                    case "PDEER_PROP_USE":
                        if (liveBean == null) return;
                        addOneMessage(attach);
                        break;
                }
                break;
            case "ROOM_EVENT_SCROLLED_GENERAL":
            case "ROOM_EVENT_SCROLLED_COOL":
            case "ROOM_EVENT_NAMING_COOL": {
                // Every scrolled message reaches the horn bar, and the subtype is then mapped to a
                // sender status that picks any extra handling.
                getIncludeLiveBinding().hornMsgView.addOneMsg(liveBean == null ? "" : liveBean.getUserQdGroup(), attach);
                int senderStatus;
                switch (attach.getSubType()) {
                    case "SYSTEM":
                        senderStatus = 0;
                        break;
                    case "BIG_HORN":
                        senderStatus = 1;
                        break;
                    case "PDEER_PROP_USE":
                        senderStatus = 2;
                        break;
                    case "GIFT_KING":
                        senderStatus = 3;
                        break;
                    case "GIFT_FLOWER_BOX":
                        senderStatus = 4;
                        break;
                    case "NOBLE_OPEN":
                        senderStatus = 5;
                        break;
                    case "NOBLE_LEVEL_UP":
                        senderStatus = 6;
                        break;
                    case "NOBLE_LEVEL_KEEP":
                        senderStatus = 7;
                        break;
                    case "BIG_RED_PACKET":
                        senderStatus = 8;
                        break;
                    case "TRUTH":
                        senderStatus = 9;
                        break;
                    case "DARE":
                        senderStatus = 10;
                        break;
                    case "GIFT_HORN":
                        senderStatus = 11;
                        break;
                    case "STAR_GUARD":
                        senderStatus = 12;
                        break;
                    default:
                        senderStatus = -1;
                        break;
                }
                // SYSTEM messages go to the general danmaku. Cover card props play their SVGA, and
                // king and flower-box gifts start playback.
                if (senderStatus == 0) {
                    generalDanmuControl.addDanmu(attach);
                } else {
                    switch (senderStatus) {
                        case 2:
                            if (attach instanceof ServerPropAttach) {
                                //播放动画
                                if (((ServerPropAttach) attach).isCoverCard()) {
                                    SVGAParserUtils.bindCoverCardSvga(getIncludeLiveBinding().svgCoverCard, ((ServerPropAttach) attach).getSvgaUrl());
                                }
                            }
                            break;
                        case 3:
                            handleKingGift(attach);
                            break;
                        case 4:
                            handleFlowerBoxGift(attach);
                            break;
                        case 5:
                        case 6:
                        case 7:
                            if (liveBean != null && liveBean.getUserBean() != null && attach.getFromUser() != null) {
                                liveBean.getUserBean().setShenHaoType(attach.getFromUser().getShenHaoType());
                                liveBean.setGiftSkin(TextUtils.isEmpty(attach.getGiftSkin()) ? "shenHao" : attach.getGiftSkin());
                            }
                            // Noble open, level-up and keep messages copy the sender's noble type
                            // into the current user bean, using shenHao when the skin is empty,
                            // and return without a chat line. They update only when liveBean, its
                            // user and the sender all exist.
                            return;
                        default:
                            break;
                    }
                }
                // Scrolled messages join the chat list only when their link id equals this room.
                if (roomId.equals(attach.getLinkId())) {
                    addOneMessage(attach);
                }
                break;
            }
            default:
                break;
        }
    }

    protected void handleLiveToast(ServerAttach attach) {
    }

    @Override
    protected void onGuardRankUpdate(GuardRankAttach attach) {
        if (attach == null || attach.getRankList() == null || attach.getRankList().isEmpty()) return;
        if (liveBean != null) {
            liveBean.setGuardRankingList(attach.getRankList());
            if (getIncludeLiveBinding() != null) {
                getIncludeLiveBinding().guardRankView.refreshAllView(liveBean.getGuardRankingList());
            }
        }
    }

    @Override
    protected void onGiftReceived(GiftAttach giftAttach) {
        if (screenCleared) return;
        if (giftAttach.getFromUser() == null) return;
        if (giftAttach.isKingGift()) return;//帝王套礼物不在此播放
        giftControl.addGift(giftAttach);
        if (giftAttach.isSvgaType()) {
            getIncludeLiveBinding().svgaViewGift.addOneSvga(new SvgaBean(0, giftAttach.getGiftId(), giftAttach.getSvgaUrl()));
        }
    }

    /**
     * Close finishes the screen, service opens customer support, and the edit view opens replay
     * management when checkRoomState() is true or requests a follow otherwise.
     */
    private void onTopBarClick(int id) {
        if (id == R.id.close_icon) {
            finish();
        } else if (id == R.id.service_icon) {
            requestCustomer();
        } else if (id == R.id.over_edit_view) {
            if (checkRoomState()) {
                Bundle bundle = new Bundle();
                bundle.putString("roomId", roomId);
                toModuleActivity("/amanage/replay_manage", bundle);
            } else {
                getIncludeLiveBinding().topView.requestAttention();
            }
        }
    }

    /**
     * Starts true, so early messages auto-scroll. The scroll listener and the unread tip update
     * it.
     */
    private boolean isAtBottom = true;

    /**
     * Name span used in chat rows. Its colour comes from the sender's nickname colour, computed
     * once when the span is created. Taps open the sender's card, except on the user's own name or
     * a sender without an id.
     */
    private class MyClickableSpan extends ClickableSpan {
        private final BaseSubAttach attach;
        private final int linkColor;

        private MyClickableSpan(BaseSubAttach attach) {
            this.attach = attach;
            this.linkColor = UserResDataHelper.getInstance(mContext).getNicknameColor(attach.getFromUser(), CommonUtils.getColor(R.color.live_user_name_color));
        }

        @Override
        public void onClick(@NonNull View view) {
            if (attach.getFromUser() == null) return;
            String userId = attach.getFromUser().getUserId();
            if (TextUtils.isEmpty(userId))
                return;
            if (userId.equals(AccountManager.getInstance().getUserId2())) return;
            //显示用户卡片
            showUserCard(userId, attach.getFromUser().isMysteryMen());
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(linkColor);
            // Removes the default link underline and uses the stored nickname colour instead of
            // the link colour.
            ds.setUnderlineText(false);
        }
    }
}
