/*
 * Drives the audience side of PK in a live room. PK status and request attaches are checked
 * against the current pkState with PkAttachFactory, then shown on pkInfoView as state text,
 * opponent data and short-lived notices. RxBus give-up and common events become synthetic
 * PK_PUNISH_START or PK_CLOSE attaches and go through that same status path. A room-access
 * heartbeat is posted on layoutRoot from onEnterRoom until onDestroy. Paid viewers are reminded to
 * send their gift after two minutes, and the gift request is posted from here. Subclasses react to
 * PK connections opening or closing through onPkConnectChanged.
 */
package com.lib.livecomm.ui.view;

import app.pk.PkAttachFactory;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.cc.weblib.WebViewUtilsCallBack;
import com.cc.weblib.dsbridge.CompletionHandler;
import com.cc.weblib.dsbridge.DsBridgeRequestData;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.svga.SVGAParserUtils;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.GuardRankAttach;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.constant.EventPKGiveUp;
import com.lib.livecomm.dialog.GuideSendGiftDialog;
import com.lib.livecomm.ui.bean.GiftBean;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.SendGiftResultBean;
import com.lxj.xpopup.core.BasePopupView;

public abstract class LiveAudiencePkViewModel extends LiveBasePkViewModel {
    public GuideSendGiftDialog guideSendGiftDialog;
    /**
     * Used both as the first delay after entering the room and as each repeat delay: 15 * 60 *
     * 1000 = 900000 ms.
     */
    private long heartbeatInterval = 15 * 60 * 1000L;// 心跳间隔15分钟
    /**
     * Reports and then re-posts itself, so the report repeats every interval until onDestroy
     * removes it from layoutRoot.
     */
    private final Runnable heartbeatRunnable = () -> {
        reportRoomAccess("heartbeat");
        startHeartbeat();
    };
    /**
     * Kept in a field so that removeCallbacks can match this exact instance; a new method
     * reference would not match one posted earlier.
     */
    private final Runnable hideStateRunnable = this::hideStateView;

    public LiveAudiencePkViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Always sends PK_PUNISH_START with the event value as the reconnect punish time. If the event
     * has no value, a PK_CLOSE follows. Both go through onPkStatusChanged, so the state filter can
     * still drop either one.
     */
    private void onPkGiveUp(EventPKGiveUp bean) throws Throwable {
        if (null == bean) {
            return;
        }
        ServerPKAttach attach = new ServerPKAttach("PK_PUNISH_START");
        attach.setReconnectPunishTime(bean.getValue());
        onPkStatusChanged(attach);
        if (!bean.hasValue()) {
            ServerPKAttach closeAttach = new ServerPKAttach("PK_CLOSE");
            onPkStatusChanged(closeAttach);
        }
    }

    private void startHeartbeat() {
        // Posted on layoutRoot's queue; onDestroy removes it from that same view, so both calls
        // must use one view.
        getIncludeLiveBinding().layoutRoot.postDelayed(heartbeatRunnable, heartbeatInterval);
    }
    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onEnterRoom() {
        super.onEnterRoom();
        // 每15分钟上报一次，进入15分钟后先上报一次
        startHeartbeat();
        // Any page action from the top web view opens the gift panel with false; the request data
        // and completion handler are not used.
        getIncludeLiveBinding().topView.setWebViewUtilsCallBack(new WebViewUtilsCallBack() {
            @Override
            public void onPageActionCallBack(DsBridgeRequestData requestData, Object callData, CompletionHandler callHandler) {
                showGiftPanel(false);
            }
        });
    }

    abstract protected void onPkConnectChanged(boolean open);

    @Override
    protected void onGuardRankUpdate(GuardRankAttach guard) {
        super.onGuardRankUpdate(guard);
        KLog.d("观众端心跳数据:"+ JsonUtils.get().parseObj2Json(guard));
        if (guard != null) {
            // Subtypes other than these three are ignored.
            switch (guard.getSubType()) {
                case "HEART_CLIENTUSERS":
                    getIncludeLiveBinding().topView.refSeat(guard.getClientUsers());
                    SVGAParserUtils.bindCoverCardSvga(getIncludeLiveBinding().svgCoverCard, guard.getCoverFile());
                    break;
                case "HEART_TOCONTRIBUTERANK":
                    getIncludeLiveBinding().pkView.refSeat(false, guard.getToContributeRank());
                    break;
                case "HEART_MYCONTRIBUTERANK":
                    getIncludeLiveBinding().pkView.refSeat(true, guard.getMyContributeRank());
                    break;
            }
        }
    }
    @Override
    protected void bindLiveRoom(LiveBean liveBean) {
        super.bindLiveRoom(liveBean);
        scheduleGiftReminder();
        // A horn message callback can switch the room; updateRoomId then re-runs onPkReady for the
        // new id.
        getIncludeLiveBinding().hornMsgView.setCallBack((isNeedOpenPop, roomId) -> updateRoomId(isNeedOpenPop, roomId));
    }

    private void hideStateView() {
        getIncludeLiveBinding().pkInfoView.setVisibility(View.GONE);
    }

    @Override
    protected void onPkStatusChanged(ServerPKAttach attach) {
        // Rooms that are not video rooms ignore PK status entirely.
        if (!isVideoRoom) {
            return;
        }
        // A subtype not allowed from the current pkState is logged and dropped before the base
        // class sees it, so no state changes for it.
        if (!PkAttachFactory.isAttachAllowed(pkState, attach.getSubType())) {
            KLog.d("不合法的状态！" + "pkState = " + PkAttachFactory.getPkStateName(pkState));
            KLog.d("不合法的状态！" + "SubType = " + attach.getSubType());
            return;
        }
        super.onPkStatusChanged(attach);
        switch (attach.getSubType()) {
            case "PK_CLOSE":
            case "PK_SELF_TIME_OUT_CLOSE":
            case "PK_CONNECT_SLEF_TIMEOUT":
            // Each closing or timeout subtype hides the banner and tells the subclass that the
            // connection is closed.
            case "PK_CONNECT_OPPONENT_TIMEOUT": {
                getIncludeLiveBinding().pkInfoView.setVisibility(View.GONE);
                onPkConnectChanged(false);
                break;
            }
            case "PK_OPPONENT_ACCEPT_TIME_OUT":
            case "PK_OPPONENT_REFUSE":
                getIncludeLiveBinding().pkInfoView.refreshState(R.string.text804);
                scheduleStateHide();
                break;
            case "PK_REQUEST":
            case "PK_SELF_REQUEST":
            case "PK_USER_REQUEST":
            case "PK_POOL_REQUEST":
                // Cancels any pending two-second hide, so a request that comes right after a
                // refuse notice is not hidden by it.
                getIncludeLiveBinding().pkInfoView.removeCallbacks(hideStateRunnable);
                getIncludeLiveBinding().pkInfoView.setVisibility(View.VISIBLE);
                getIncludeLiveBinding().pkInfoView.refreshState(R.string.text1515);
                getIncludeLiveBinding().pkInfoView.refreshUserData(attach.getPKOpponentInfo());
                break;
            case "PK_START":
                getIncludeLiveBinding().pkInfoView.setVisibility(View.GONE);
                break;
            case "PK_SELF_REFUSE":
            case "PK_ACCEPT_TIME_OUT":
                getIncludeLiveBinding().pkInfoView.refreshState(R.string.text805);
                scheduleStateHide();
                break;
            // No hide is scheduled here, so the connecting text stays until a later status changes
            // it.
            case "PK_CONNECT_START":
                getIncludeLiveBinding().pkInfoView.refreshState(R.string.text1514);
                onPkConnectChanged(true);
                break;
        }
    }

    /**
     * 显示2s隐藏
     */
    private void scheduleStateHide() {
        // 2000 ms. An earlier pending hide is replaced by this one.
        getIncludeLiveBinding().pkInfoView.removeCallbacks(hideStateRunnable);
        getIncludeLiveBinding().pkInfoView.postDelayed(hideStateRunnable, 2000L);
    }

    @Override
    protected void onPkRequestEvent(ServerPKAttach attach) {
        // Unlike onPkStatusChanged, the base handler runs even for rooms that are not video rooms;
        // only the banner updates are skipped.
        super.onPkRequestEvent(attach);
        if (!isVideoRoom) {
            return;
        }

        switch (attach.getSubType()) {
            case "PK_MATCHING_START":
            case "PK_SIGN":
                break;
            case "PK_MATCHING_FAIL":
                getIncludeLiveBinding().pkInfoView.refreshState(R.string.text724);
                scheduleStateHide();
                break;
            case "PK_VALUE":
                break;
            case "PK_OPPONENT_ACCEPT":
            case "PK_SELF_ACCEPT":
                getIncludeLiveBinding().pkInfoView.refreshState(R.string.text1515);
                break;
            case "PK_STATUS":
                // The status snapshot is applied only while pkState is 0, so it cannot overwrite a
                // state that is already in progress.
                if (pkState == 0) applyPkStateInfo(attach.getPKStatus());
                break;
            case "PK_OPPONENT_RECONNECT":
            case "PK_OPPONENT_OFF_LINE":
            case "PK_CLOSE_OPPONENT_VOICE":
            case "PK_OPPONENT_TIME_OUT_CLOSE":
            case "PK_OPEN_OPPONENT_VOICE":
            case "PK_OPEN_MY_VOICE":
            case "PK_CLOSE_MY_VOICE":
        }
    }

    /**
     * 注册相关监听
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        addSubscribe(RxBus.getDefault().toObservable(EventPKGiveUp.class, this::onPkGiveUp));
        addSubscribe(RxBus.getDefault().toObservable(RxBusCommonBean.class, this::onCommonBeanReceived));
    }

    private void onCommonBeanReceived(RxBusCommonBean bean) throws Throwable {
        // An enterType of 20 is turned into a PK_CLOSE, which still has to pass the state filter.
        if (bean.getEnterType() == 20) {
            ServerPKAttach closeAttach = new ServerPKAttach("PK_CLOSE");
            onPkStatusChanged(closeAttach);
        }
    }

    private void showGuideSendGiftDialog(long aLong) {
        // Same guard as scheduleGiftReminder, checked again when the timer fires, so a gift sent
        // or a changed state during the wait stops the dialog.
        if (null == liveBean || !liveBean.hasPayed() || liveBean.hasSendPresent() || liveBean.getGiftData() == null)
            return;
        guideSendGiftDialog = new GuideSendGiftDialog(mContext);
        // Moving it up by the bottom bar's height keeps the popup above that bar; no dimmed
        // background is drawn.
        guideSendGiftDialog.setLiveBean(liveBean).setDialogBtnOnClick(this::onGiftDialogClick).hasShadowBg(false).offsetY(-getIncludeLiveBinding().liveBottomView.getHeight()).show();
    }

    private void onGiftDialogClick(View view, BasePopupView basePopupView) {
        if (view.getId() == R.id.tv_send_gift) {
            // Only the send button triggers a request, using the gift bound to liveBean.
            sendGift(liveBean.getGiftData());
        }
    }

    private void sendGift(GiftBean giftData) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("ownerId", liveBean.getAnchorId());
        param.put("giftId", giftData.getGiftId());
        // Always sends exactly one unit; isFlower is added only for flower-box gifts.
        param.put("giftCount", 1);
        param.put("roomId", roomId);
        if (giftData.isFlowerBoxGift()) {
            param.put("isFlower","1");
        }
        // String concatenation of user id and current millis, for example "42" and 5000 give
        // "425000", so two sends in the same millisecond produce the same uuid.
        param.put("uuid", AccountManager.getInstance().getUserId2() + System.currentTimeMillis());
        RetrofitClient.getInstance().postParam(mContext, "/tl/giveGift/sendPresent", param, new ApiCallBack<SendGiftResultBean>() {
            @Override
            public void onResult(SendGiftResultBean result) {
                // On success the result goes to onGiftSent; on failure the server message is shown
                // as a long toast.
                onGiftSent(giftData, result);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong(msg);
            }

        });
    }

    @Override
    protected void handlePkMessage(Message msg) {
        // Base handling runs first; then a message with what 10 arriving while pkState is 2 moves
        // the state to 6.
        super.handlePkMessage(msg);
        if (msg.what == 10 && pkState == 2) {
            pkState = 6;
        }
    }

    private void updateRoomId(boolean isNeedOpenPop, String roomId) {
        // A null or empty id is ignored; otherwise the room id is replaced and PK setup runs
        // again.
        if (TextUtils.isEmpty(roomId)) return;
        this.roomId = roomId;
        onPkReady();
    }
    public void scheduleGiftReminder() {
        if (null == liveBean || !liveBean.hasPayed() || liveBean.hasSendPresent() || liveBean.getGiftData() == null)
            return;

        // 120 * 1000 = 120000 ms, so the dialog check runs two minutes after binding.
        RxTimerUtil.getInit().timer(mContext, 120 * 1000L, this::showGuideSendGiftDialog);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting heartbeat; without this it would keep reporting after the view
        // model is destroyed.
        getIncludeLiveBinding().layoutRoot.removeCallbacks(heartbeatRunnable);
        KLog.e("remove 15分钟心跳");
    }
}
