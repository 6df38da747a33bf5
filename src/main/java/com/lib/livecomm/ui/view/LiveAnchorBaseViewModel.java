/*
 * Drives the anchor side of a live room on top of the shared PK view model, from entering the room
 * to the closing summary. Once the room is bound, an anchor client polls a heartbeat every 15
 * seconds; each response refreshes the top bar, relays rank and popularity data to the room as
 * silent attachments, and can end the live based on the room status. Ending goes through
 * closeLive, which stops polling and timers and shows the close view, and while that view is
 * hidden, close requests and pauses are treated as leaving a running live. Subclasses supply the
 * buffered push and event logs, network handling and close cleanup.
 */
package com.lib.livecomm.ui.view;

import app.pk.PkAttachFactory;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.reflect.TypeToken;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.IntentUtil;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.utils.RxTimerUtil;
import com.lib.config.utils.SPUtil;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.GiftAttach;
import com.lib.livecomm.attach.GuardRankAttach;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.attach.RoutineHotRankAttach;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.LiveBeatBean;
import com.lib.livecomm.ui.bean.LiveEndTimeTips;
import com.lib.livecomm.ui.bean.RoomCloseAnchorBean;
import com.lib.livecomm.ui.bean.RoomCloseAudienceBean;
import com.lib.livecomm.widget.live.PopToastTipView;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveAnchorBaseViewModel extends LiveBasePkViewModel {

    protected ConfirmDialog closeLiveDialog;

    private NetWorkReceive networkReceiver = null;

    public PopToastTipView popToastTipView;

    private Runnable heartbeatTask;

    /**
     * Read from the launching intent on room entry; when set, the "on" state is reported as soon
     * as the room is bound.
     */
    private boolean continuationLive;//继续直播

    /**
     * Set from each heartbeat response; it decides whether the next heartbeat carries the buffered
     * push infos and events.
     */
    public boolean needReportLog; //上报音视频状态日志数据

    private ConfirmDialog frontSwitchDialog;//前后台切换提示

    /**
     * Loaded from SPUtil on room entry, and entries are removed as they are skipped or shown, so
     * each tip is shown at most once.
     */
    public List<LiveEndTimeTips> endTimeTips; //直播结束前提示

    private ConfirmDialog endTipDialog;//结束直播提示


    public LiveAnchorBaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void handleLiveToast(ServerAttach attach) {
        // The layout is recomputed for every toast because the rank dialog may have opened or
        // closed since the view was added.
        if (popToastTipView != null) {
            ConstraintLayout.LayoutParams params = adjustPopToastLayout((ConstraintLayout.LayoutParams) popToastTipView.getLayoutParams());
            popToastTipView.setLayoutParams(params);
            popToastTipView.addQueuePopTips(attach, 0);
        }
    }

    @Override
    public void onCloseRequested() {
        super.onCloseRequested();
        // A hidden close view means the live is still running, so the anchor must confirm before
        // it ends; otherwise the screen just closes.
        if (getIncludeLiveBinding().liveCloseView.getVisibility() == View.GONE && liveBean != null) {
            if (closeLiveDialog == null) {
                closeLiveDialog = new ConfirmDialog(mContext, false);
            }
            closeLiveDialog.setTitle(getString(com.lib.config.R.string.close_live_tips));
            closeLiveDialog.setRightBtnText(getString(com.lib.config.R.string.end_live));
            // The dialog is reused, but the texts and handler are set again on every request.
            closeLiveDialog.setDialogBtnOnClick((v, dialog) -> closeLiveOnConfirm(v, dialog));
            closeLiveDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean isClearScreenEnabled() {
        // Clear-screen only works during the live; once the close summary is visible it stays in
        // place.
        return getIncludeLiveBinding().liveCloseView.getVisibility() == View.GONE;
    }

    @Override
    protected void onGiftReceived(GiftAttach attach) {
        super.onGiftReceived(attach);
    }

    @Override
    protected void onEnterRoom() {
        super.onEnterRoom();
        mContext.getIntent().getIntExtra("KEY_OPEN_CAMERATYPE", 1);
        // Read before subscribing so that bindLiveRoom, which runs later, can see it.
        continuationLive = mContext.getIntent().getBooleanExtra("KEY_CONTINUATION_LIVE", false);
        subscribeRoomEvents();
        endTimeTips = SPUtil.getObject(mContext, "LIVE_TIP_APPROACHING_SHUTDOWN", new TypeToken<List<LiveEndTimeTips>>() {
        });
    }

    @Override
    protected void onHotRankUpdate(RoutineHotRankAttach attach) {
        //NO-OP
    }

    @Override
    protected void onRoomClosed(@Nullable RoomCloseAudienceBean bean) {
        //NO-OP
    }

    @Override
    protected void onRoomRefresh() {
        //NO-OP
    }

    @Override
    protected void onGuardRankUpdate(GuardRankAttach attach) {
        super.onGuardRankUpdate(attach);
    }

    @Override
    protected void bindLiveRoom(LiveBean liveBean) {
        // Order matters: super binds the room first, then state is reported, polling starts only
        // for the anchor client, the toast view is added and the live status is requested.
        super.bindLiveRoom(liveBean);
        if (continuationLive) reportLiveState(true);
        if (AppUtils.isAnchorClient()) scheduleHeartbeat();
        createPopToastTip();
        requestLiveStatus();
    }

    protected void createPopToastTip() {
        popToastTipView = new PopToastTipView(mContext);
        popToastTipView.setOnClickListener(v -> onPopToastClose(v));
        // A width of 0 in a ConstraintLayout means the width comes from the constraints set by
        // adjustPopToastLayout.
        ConstraintLayout.LayoutParams layoutParams = adjustPopToastLayout(new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        getIncludeLiveBinding().layoutRoot.addView(popToastTipView, layoutParams);
    }

    /**
     * Anchor overload, separate from the audience one that does nothing: it runs subclass cleanup,
     * fills the close summary with the server result and dismisses an open rectification dialog.
     */
    protected void onRoomClosed(RoomCloseAnchorBean bean) {
        onCloseCleanup();
        getIncludeLiveBinding().liveCloseView.refData(liveBean.getAnchorId(), isVideoRoom, bean);
        if (rectificationDialog != null && rectificationDialog.isShow()) rectificationDialog.dismiss();
    }

    protected void onHeartbeatResult(String msg, LiveBeatBean liveBeatBean) {
        liveBean.setGuardRankingList(liveBeatBean.getGuardRankList());

        needReportLog = liveBeatBean.isNeedReportLog();
        // The anchor client shows the anchor user list in the seats and any other client shows the
        // client users.
        getIncludeLiveBinding().topView.refSeat(AppUtils.isAnchorClient() ? liveBeatBean.getAnchorUsers() : liveBeatBean.getClientUsers());
        //广播守护榜单数据
        if (liveBeatBean.getGuardRankList() != null && liveBeatBean.getGuardRankList().size() > 0) {
            GuardRankAttach guardRankAttach = new GuardRankAttach(roomId, liveBeatBean.getGuardRankList());
            onGuardRankUpdate(guardRankAttach);
            sendAttachNoAlert(guardRankAttach);
        }
        //广播直播人气榜单数据
        sendAttachNoAlert(new GuardRankAttach(roomId, "HEART_CLIENTUSERS", liveBeatBean.getCoverFile(), liveBeatBean.getClientUsers()));
        //广播用户贡献
        if (liveBeatBean.getMyContributeRank() != null && liveBeatBean.getMyContributeRank().size() > 0) {
            GuardRankAttach rankAttach = new GuardRankAttach(roomId, "HEART_MYCONTRIBUTERANK", liveBeatBean.getMyContributeRank());
            sendAttachNoAlert(rankAttach);
        }
        if (liveBeatBean.getToContributeRank() != null && liveBeatBean.getToContributeRank().size() > 0) {
            GuardRankAttach rankAttach = new GuardRankAttach(roomId, "HEART_TOCONTRIBUTERANK", liveBeatBean.getToContributeRank());
            sendAttachNoAlert(rankAttach);
        }
        getIncludeLiveBinding().topView.setLiveTime(formatLiveTime(liveBeatBean.getLiveTime()));
        getIncludeLiveBinding().topView.setAudienceNum(String.valueOf(liveBeatBean.getAudienceNum()));
        getIncludeLiveBinding().topView.refPopularity(liveBeatBean);

        getIncludeLiveBinding().pkView.refSeat(true, liveBeatBean.getMyContributeRank());
        getIncludeLiveBinding().pkView.refSeat(false, liveBeatBean.getToContributeRank());

        // Subtype "6" carries the heartbeat's hot and popularity figures to the room, and the room
        // popularity string is also kept on liveBean.
        RoutineClientAttach hotRankAttach = new RoutineClientAttach(liveBean);
        hotRankAttach.setSubType("6");
        hotRankAttach.setAudienceNum(String.valueOf(liveBeatBean.getAudienceNum()));
        hotRankAttach.setHotValue(liveBeatBean.getHotValue());
        hotRankAttach.setHotRank(liveBeatBean.getHotRank());
        hotRankAttach.setPopularityRank(liveBeatBean.getPopularityRank());
        hotRankAttach.setPopularityCountStr(liveBeatBean.getPopularityCountStr());
        hotRankAttach.setRoomPopularityCount(liveBeatBean.getRoomPopularityCount());
        hotRankAttach.setRoomPopularityCountStr(liveBeatBean.getRoomPopularityCountStr());
        if (liveBean != null) liveBean.setRoomPopularityCountStr(liveBeatBean.getRoomPopularityCountStr());
        sendAttachNoAlert(hotRankAttach);

        // Statuses "2", "4" and "6" end the live with the same value as the close reason. Status
        // "3" ends it only if the response is valid; if not, polling and timers stop and the
        // message is shown in a warning the anchor must confirm. Any other status leaves the live
        // running.
        switch (liveBeatBean.getRoomStatus()) {
            case "2":
                closeLive("2");
                break;
            case "3":
                if (liveBeatBean.isValid()) {
                    closeLive("3");
                } else {
                    cancelHeartbeat();
                    RxTimerUtil.getInit().cancelAll();
                    showWarnDialog(msg);
                }
                break;
            case "4":
                closeLive("4");
                break;
            case "6":
                closeLive("6");
                break;
        }
    }

    //启动定时任务 轮询
    private void scheduleHeartbeat() {
        // cancelHeartbeat nulls the task, so a restart after cancelling creates a new Runnable
        // here.
        if (heartbeatTask == null) {
            heartbeatTask = LiveAnchorBaseViewModel.this::onHeartbeatTick;
        }
        if (getIncludeLiveBinding() != null && getIncludeLiveBinding().topView != null) {
            // Posting on topView ties polling to that view's handler; with no binding or top view,
            // no tick is scheduled and polling stops.
            getIncludeLiveBinding().topView.postDelayed(heartbeatTask, 15000);//15s
        }
    }

    private void onHeartbeatTick() {
        // The next tick is scheduled right after the request is sent, not when it returns, so
        // ticks stay 15 seconds apart even if a response is slow or fails.
        requestHeartbeat();
        scheduleHeartbeat();
    }

    //主播关播
    public void closeLive(String reason) {
        showDialog();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("closeReason", reason);
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/closeVideo", params, new ApiCallBack<RoomCloseAnchorBean>() {
            @Override
            public void onResult(RoomCloseAnchorBean baseBean) {
                // If the loading flag is still set when the close succeeds, the screen is finished
                // before the teardown below runs.
                if (loadingLiveData.getValue()) {
                    LiveAnchorBaseViewModel.this.finish();
                }
                loadingLiveData.setValue(false);
                setLiveViewVisibility(View.GONE);
                if (closeLiveDialog != null) closeLiveDialog.dismiss();
                // Polling and all RxTimerUtil timers stop before the summary is shown, so no later
                // heartbeat can trigger another close.
                cancelHeartbeat();
                RxTimerUtil.getInit().cancelAll();
                dismissDialog();
                onRoomClosed(baseBean);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure only the loading dialog and a toast are shown; the live and its
                // heartbeat keep running.
                dismissDialog();
                showToast(msg);
            }
        });
    }

    public void requestHeartbeat() {
        RetrofitClient.getInstance().postParam(mContext, "/tl/liveVideo/heartbeatsListener", buildHeartbeatParams(), new ApiCallBack<LiveBeatBean>() {

            // Only the three-argument callback is used, because it also passes the message that
            // the status "3" warning shows.
            @Override
            public void onResult(LiveBeatBean result) {

            }

            @Override
            public void onResult(String code, String msg, LiveBeatBean result) {
                onHeartbeatResult(msg, result);
            }

            @Override
            public void onError(String code, String msg) {
                // Codes "101011" and "101000" stop polling and show a dialog that cannot be
                // dismissed by touch or back and only leads to the login route. Code "101023"
                // finishes at once. Other codes are ignored and polling continues.
                switch (code) {
                    case "101011":
                    case "101000":
                        cancelHeartbeat();
                        RxTimerUtil.getInit().cancelAll();
                        BaseCenterDialog twoBtnCenterDialog = new ConfirmDialog(context).setContent(msg)
                                .setHiedLeftBtn()
                                .setDialogBtnOnClick((v, dialog) -> {
                                    LiveAnchorBaseViewModel.this.finish();
                                    IntentUtil.gotoModuleActivity(context, "/user/login_start");
                                });
                        twoBtnCenterDialog.dismissOnTouchOutside(false).dismissOnBackPressed(false).show();
                        break;
                    case "101023":
                        RxTimerUtil.getInit().cancelAll();
                        LiveAnchorBaseViewModel.this.finish();
                        break;
                }
            }
        });
    }

    private void cancelHeartbeat() {
        // With no binding or top view it returns before heartbeatTask is cleared, so a later
        // scheduleHeartbeat reuses the old task.
        if (getIncludeLiveBinding() == null || getIncludeLiveBinding().topView == null) return;
        getIncludeLiveBinding().topView.removeCallbacks(heartbeatTask);
        heartbeatTask = null;
    }

    @Override
    public boolean checkRoomState() {
        // Always true here, so the front-switch tip is shown on every qualifying pause unless a
        // subclass overrides this.
        return true;
    }

    private void reportLiveState(boolean power) {
        // Sends routine subtype "11" with "111" when the live is back in front and "000" when it
        // goes to the background, and only once a room is bound.
        if (liveBean != null)
            sendAttachNoAlert(createRoutineAttach("11", power ? "111" : "000"));
    }

    private void showFrontSwitchTip() {
        if (checkRoomState()) {
            if (frontSwitchDialog == null) {
                frontSwitchDialog = new ConfirmDialog(mContext, false);
                frontSwitchDialog.setContent(getString(R.string.tips_for_front_switch_live));
                frontSwitchDialog.setRightBtnText(getString(R.string.iknow));
                frontSwitchDialog.setHiedLeftBtn();
                frontSwitchDialog.setDialogBtnOnClick((view, dialog) -> dismissFrontSwitchTip(view, dialog));
            }
            // The tip is built once and only shown if it is not already up, so repeated pauses do
            // not stack dialogs.
            if (frontSwitchDialog != null && !frontSwitchDialog.isShow()) {
                frontSwitchDialog.show();
            }
        }
    }

    private void showWarnDialog(String msg) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setTitle(getString(R.string.warn_tip));
        confirmDialog.setContent(msg);
        confirmDialog.setDialogBtnOnClick((v, dialog) -> onExitConfirmed(v, dialog));
        // The warning cannot be dismissed by touching outside or pressing back; its button runs
        // cleanup and finishes.
        confirmDialog.dismissOnTouchOutside(false).dismissOnBackPressed(false).show();
    }

    @Override
    public void finish() {
        RxTimerUtil.getInit().cancelAll();
        // unregisterReceiver throws if the receiver is not registered, so the exception is
        // ignored, and the field is nulled so a second finish does not try again.
        try {
            if (networkReceiver != null) {
                mContext.unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
        } catch (Exception e) {
            //ignore
        }
        super.finish();
    }

    //心跳请求参数
    protected ArrayMap buildHeartbeatParams() {
        // Each heartbeat drains the subclass buffers: they are copied into the request only when
        // needReportLog is set, but cleared either way, so entries logged while reporting is off
        // are dropped.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("sysType", "android");
        params.put("ownerId", liveBean.getAnchorId());
        if (getPushInfos() != null) {
            // A copy is sent because the buffer is cleared on the next line.
            if (needReportLog) params.put("pushInfos", new ArrayList<>(getPushInfos()));
            getPushInfos().clear();
        }
        if (getEventList() != null) {
            if (needReportLog) params.put("events", new ArrayList<>(getEventList()));
            getEventList().clear();
        }
        return params;
    }

    private String formatLiveTime(int liveTime) {
        // liveTime arrives in seconds, and integer division turns it into whole minutes for the
        // end-time checks; for example 125 seconds gives 2.
        checkEndTimeTips(liveTime / 60);
        return TimeUtil.secToTime(liveTime);
    }

    @Override
    public void onBindClick(int id, View view) {
        super.onBindClick(id, view);
        if (id == R.id.iv_close) {
            // The close button does nothing while a PK is active, so the live cannot be ended
            // mid-PK from here.
            if (!PkAttachFactory.isActivePkState(pkState)) onCloseRequested();
        }
    }

    @Override
    public void onCreate() {
        // Room entry runs first, then the connectivity receiver is registered; it is unregistered
        // in finish, not in onDestroy.
        onEnterRoom();
        networkReceiver = new NetWorkReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxTimerUtil.getInit().cancelAll();
        cancelHeartbeat();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a running live with a bound room reports "off" and warns the anchor, and not while
        // the cover upload has sent the app to the background.
        if (liveBean != null && getIncludeLiveBinding().liveCloseView.getVisibility() == View.GONE && !isUploadingCover) {
            reportLiveState(false);
            showFrontSwitchTip();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start; reportLiveState ignores it until a room is bound.
        reportLiveState(true);
    }

    protected abstract void onNetworkTypeChanged(int networkType);

    protected abstract List<String> getPushInfos();

    protected abstract List<String> getEventList();

    protected abstract void onCloseCleanup();

    private void closeLiveOnConfirm(View view, BasePopupView dialog) {
        setLiveViewVisibility(View.GONE);
        closeLive("0");
    }

    private void dismissFrontSwitchTip(View view, BasePopupView dialog) {
        frontSwitchDialog.dismiss();
    }

    private void onExitConfirmed(View view, BasePopupView dialog) {
        onCloseCleanup();
        finish();
    }

    private void onPopToastClose(View v) {
        if (v.getId() == R.id.iv_close) {
            getIncludeLiveBinding().layoutRoot.removeView(popToastTipView);
        }
    }

    private void onEndTipClick(View view, BasePopupView dialog) {
        dialog.dismiss();
        // Only tips whose button ends the live reach here, so confirm ends the live room.
        if (view.getId() == R.id.btn_confirm) closeLive("0");
    }

    private ConstraintLayout.LayoutParams adjustPopToastLayout(ConstraintLayout.LayoutParams layoutParams) {
        // With the rank dialog open the toast is centred vertically with a bias of 0.44; otherwise
        // the top constraint is cleared and its bottom is aligned with the chat list.
        if (isRankDialogShowing) {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.verticalBias = 0.44f;
        } else {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.bottomToBottom = R.id.rv_chat;
        }
        return layoutParams;
    }

    private void checkEndTimeTips(int liveTime) {
        KLog.e("--liveEndTimeTip--" + JsonUtils.get().parseObj2Json(endTimeTips));
        // Both values are in minutes, and once the remaining time reaches zero, PK callbacks are
        // cleared and the live closes with reason "4".
        int remLiveTime = liveMaxTimeout - liveTime;
        if (remLiveTime <= 0) {
            pkHandler.removeCallbacksAndMessages(null);
            closeLive("4");
        } else if (endTimeTips != null && !endTimeTips.isEmpty()) {
            while (endTimeTips.size() > 1 && remLiveTime <= endTimeTips.get(1).getTipTime()) endTimeTips.remove(0);
            LiveEndTimeTips currentTip = endTimeTips.get(0);
            // The last tip is compared against an empty placeholder, so its lower bound is the
            // placeholder's tip time.
            LiveEndTimeTips nextTip = endTimeTips.size() > 1 ? endTimeTips.get(1) : new LiveEndTimeTips();
            int currentTipTime = currentTip.getTipTime();
            KLog.e("currentTip=" + currentTip.getTipTime() + ",nextTip=" + nextTip.getTipTime() + ",remainingTime=" + remLiveTime);
            // A tip shows only while the remaining time lies between its time and the next tip's.
            // Continuing the example, 8 lies in the range above 5 and up to 10, so the 10-minute
            // tip is shown and then removed.
            if (remLiveTime <= currentTipTime && remLiveTime > nextTip.getTipTime()) {
                if (endTipDialog != null) endTipDialog.dismiss();
                endTipDialog = new ConfirmDialog(mContext);
                endTipDialog.setTitle(getString(R.string.live_toast_hint, currentTipTime));
                endTipDialog.setContent(getString(R.string.live_end_tips));
                // Type 1 is a notice with a single acknowledge button that only dismisses. Type 2
                // also shows the left button, and its right button ends the live through
                // onEndTipClick.
                endTipDialog.setRightBtnText(getString(currentTip.getTipType() == 1 ? R.string.iknow : R.string.end_live));
                endTipDialog.isShowLeftBtn.setValue(currentTip.getTipType() == 2);
                endTipDialog.setDialogBtnOnClick((view, dialog) -> {
                    if (currentTip.getTipType() == 1) dialog.dismiss();
                    else onEndTipClick(view, dialog);
                });
                endTipDialog.show();
                endTimeTips.remove(0);
            }
        }
    }

    private class NetWorkReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                //获取联网状态的NetworkInfo对象
                ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // With no connectivity service, the broadcast is ignored.
                if (connectivityManager == null) return;
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                //通过isAvailable来判断是否有网络链接
                if (info != null && info.isAvailable()) {
                    KLog.d("连接上网络：" + info.getTypeName());
                    getIncludeLiveBinding().topView.setIsWIFI(info.getType() == ConnectivityManager.TYPE_WIFI);

                    // The network type constant is passed on as is, so subclasses can react, for
                    // example by comparing it with TYPE_WIFI.
                    onNetworkTypeChanged(info.getType());
                }
            }
        }
    }
}
