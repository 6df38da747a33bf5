/*
 * Adds the anchor-side PK flow to the live view model for video rooms. Server PK attachments and
 * request events show or dismiss the target list, pool tips and invite dialogs, and toggle the
 * pkView and pkInfoView panels; the PK POST requests (invite, give up, close, join or exit pool,
 * stats) go out through RetrofitClient. The integer pkState, read and written here and in the
 * base, decides most branches, alongside pkStatusText, scheduleId, surplusGiveUpCount and the
 * opponentOffline and punishPending flags. Handler messages, give-up results and RxBus enter type
 * 20 become synthetic PK_PUNISH_START or PK_CLOSE attachments that re-enter onPkStatusChanged, and
 * buildHeartbeatParams reports the resulting state back on each heartbeat.
 */
package com.lib.livecomm.ui.view;

import app.pk.PkAttachFactory;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.base.NetworkUtil;
import com.lib.config.manager.AccountManager;
import com.lib.config.rxbus.RxBus;
import com.lib.config.rxbus.RxBusCommonBean;
import com.lib.config.utils.ToastUtils;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.attach.ServerPKStartAttach;
import com.lib.livecomm.constant.EventPKGiveUp;
import com.lib.livecomm.dialog.PKInviteDialog;
import com.lib.livecomm.dialog.PKPoolTipsDialog;
import com.lib.livecomm.dialog.PKTargetListDialog;
import com.lib.livecomm.ui.bean.LiveBeatBean;
import com.lib.livecomm.ui.bean.LiveToolBean;
import com.lib.livecomm.ui.bean.pk.PKGiveUpResultBean;
import com.lib.livecomm.ui.bean.pk.PKHonorStateBean;
import com.lib.livecomm.ui.bean.pk.PKPoolResultBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;
import com.lib.livecomm.ui.bean.pk.PKTargetBean;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Abstract, so a concrete anchor view model supplies the remaining base members; this layer only
 * overrides PK hooks and adds PK requests.
 */
public abstract class LiveAnchorPkViewModel extends LiveAnchorBaseViewModel {

    /**
     * Built in onHonorStateReady and kept so request, accept and connect events can dismiss it;
     * null until the first honor check passes.
     */
    private PKTargetListDialog pkTargetDialog;
    /**
     * Created by checkJoinPool or joinPool; each creation replaces the reference, so later dismiss
     * calls reach only the latest instance.
     */
    private PKPoolTipsDialog poolTipsDialog;
    /**
     * Rebuilt for every request subtype; the pk tool and the cl_wait click reopen it while pkState
     * is 2.
     */
    private PKInviteDialog inviteDialog;
    /**
     * Set by PK_OPPONENT_OFF_LINE or PK_OPPONENT_TIME_OUT_CLOSE and cleared by
     * PK_OPPONENT_RECONNECT or PK_CONNECT_START; canShowPk uses it in state 4 to choose the close
     * dialog over the give-up dialog.
     */
    private boolean opponentOffline;
    /**
     * One-shot flag: set on timeout and close subtypes, then sent as ifPk -1 and cleared by the
     * next buildHeartbeatParams call.
     */
    protected boolean punishPending;

    public LiveAnchorPkViewModel(@NonNull Application application) {
        super(application);
    }

    // ========== PK 状态变更 ==========

    @Override
    protected void onPkStatusChanged(ServerPKAttach serverPKAttach) {
        // Non-video rooms skip everything, including the base handling below.
        if (!isVideoRoom) {
            return;
        }
        // The filter runs before super, so an attachment not allowed in the current pkState
        // reaches neither the base nor this switch; synthetic attachments built in this class are
        // filtered the same way.
        if (!PkAttachFactory.isAttachAllowed(pkState, serverPKAttach.getSubType())) {
            return;
        }
        // Base handling runs before the UI changes below, so they act on whatever state it leaves.
        super.onPkStatusChanged(serverPKAttach);

        switch (serverPKAttach.getSubType()) {
            case "PK_REQUEST":
            case "PK_USER_REQUEST":
            case "PK_SELF_REQUEST":
            case "PK_POOL_REQUEST":
                // All four request kinds clear the minimized panel and the target and pool
                // dialogs, then open a fresh invite dialog.
                getIncludeLiveBinding().pkView.setVisibility(View.GONE);
                if (pkTargetDialog != null) {
                    pkTargetDialog.dismiss();
                }
                if (poolTipsDialog != null) {
                    poolTipsDialog.dismiss();
                }
                inviteDialog = new PKInviteDialog(mContext);
                // The listeners route minimize, countdown and accept-and-close back into this view
                // model.
                inviteDialog.setOnMinimizeClickListener(v -> showMinimizedPanel(v));
                inviteDialog.setiCountdownCallBack((seconds, hint) -> updateInviteCountdown(seconds, hint));
                inviteDialog.setOnAcceptAndCloseListener(v -> onAcceptAndCloseClick(v));
                // The in-punish flag is true only when pkState is 5 at the moment the request
                // arrives.
                inviteDialog.setIsInPunish(pkState == 5);
                // PK_SELF_REQUEST is the only subtype that passes true as the
                // already-clicked-accept flag.
                inviteDialog.setHasClickAccept(serverPKAttach.getSubType().equals("PK_SELF_REQUEST"));
                inviteDialog.setPkInfo(roomId, serverPKAttach);
                inviteDialog.setUserBean(serverPKAttach.getPKOpponentInfo());
                inviteDialog.show();
                break;

            case "PK_CONNECT_START":
                // A new connection resets the offline flag and dismisses every PK dialog that has
                // been created.
                opponentOffline = false;
                getIncludeLiveBinding().pkView.setVisibility(View.GONE);
                if (pkTargetDialog != null) {
                    pkTargetDialog.dismiss();
                }
                if (poolTipsDialog != null) {
                    poolTipsDialog.dismiss();
                }
                if (inviteDialog != null) {
                    inviteDialog.dismiss();
                }
                break;

            case "PK_START":
                // canShowPk reads this count later and picks the special tips text when exactly
                // one give-up remains.
                surplusGiveUpCount = serverPKAttach.getSurplusGiveUpCount();
                setLiveViewVisibility(View.GONE);
                // The cast assumes PK_START attachments are ServerPKStartAttach. Reconnects skip
                // the stat; PK types 0, 1 and 2 report pkNormal, pkPool and pkHonour, and any
                // other type reports nothing.
                if (!((ServerPKStartAttach) serverPKAttach).isReconnect()) {
                    int pkType = serverPKAttach.getPKType();
                    if (pkType == 0) {
                        reportPkStat("pkNormal", "connectOk");
                    } else if (pkType == 1) {
                        reportPkStat("pkPool", "connectOk");
                    } else if (pkType == 2) {
                        reportPkStat("pkHonour", "connectOk");
                    }
                }
                break;

            case "PK_ACCEPT_TIME_OUT":
                if (inviteDialog != null) {
                    inviteDialog.dismiss();
                }
                break;

            case "PK_OPPONENT_REFUSE":
            case "PK_OPPONENT_ACCEPT_TIME_OUT":
                // The info panel is shown with a toast, then hidden 2000 ms later by a task posted
                // on that same view.
                getIncludeLiveBinding().pkView.setVisibility(View.GONE);
                getIncludeLiveBinding().pkInfoView.setVisibility(View.VISIBLE);
                showToast(R.string.toast281);
                if (inviteDialog != null) {
                    inviteDialog.dismiss();
                }
                getIncludeLiveBinding().pkInfoView.postDelayed(() -> hideOpponentPanel(), 2000);
                break;

            case "PK_CONNECT_OPPONENT_TIMEOUT":
            case "PK_CONNECT_SLEF_TIMEOUT":
            case "PK_CLOSE":
                // The live view is restored and the next heartbeat carries ifPk -1.
                punishPending = true;
                setLiveViewVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only the minimized pkView is made visible; the dialog itself is not touched here.
     */
    private void showMinimizedPanel(View view) {
        getIncludeLiveBinding().pkView.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog and the minimized panel's tvPkAcceptCountdown are kept in step; inviteDialog is
     * assigned before this callback is registered, so it is set when the dialog calls back.
     */
    private void updateInviteCountdown(int seconds, String hint) {
        inviteDialog.setCountDownSecond(seconds);
        getIncludeLiveBinding().tvPkAcceptCountdown.setText(hint);
    }

    private void hideOpponentPanel() {
        getIncludeLiveBinding().pkInfoView.setVisibility(View.GONE);
    }

    private void onAcceptAndCloseClick(View view) {
        // Accept-and-close goes through /tl/pk/close, the same request fetchPkStatus uses for
        // codes other than 0 and 6.
        closePkAndNotify();
    }

    // ========== PK 请求事件 ==========

    @Override
    protected void onPkRequestEvent(ServerPKAttach serverPKAttach) {
        // Unlike onPkStatusChanged, super runs before the video-room check and no isAttachAllowed
        // filter is applied.
        super.onPkRequestEvent(serverPKAttach);
        if (!isVideoRoom) {
            return;
        }
        switch (serverPKAttach.getSubType()) {
            case "PK_SELF_ACCEPT":
            case "PK_OPPONENT_ACCEPT":
                // Either side accepting clears the minimized panel and the target and pool
                // dialogs; the invite dialog is left as it is.
                getIncludeLiveBinding().pkView.setVisibility(View.GONE);
                if (pkTargetDialog != null) {
                    pkTargetDialog.dismiss();
                }
                if (poolTipsDialog != null) {
                    poolTipsDialog.dismiss();
                }
                break;

            case "PK_OPPONENT_RECONNECT":
                opponentOffline = false;
                break;

            case "PK_OPPONENT_OFF_LINE":
            case "PK_OPPONENT_TIME_OUT_CLOSE":
                opponentOffline = true;
                break;
        }
    }

    @Override
    public boolean canShowPk() {
        // False outside an active state, which lets onBindClick pass iv_close to super. Otherwise
        // the result is true: state 4 opens a confirm dialog, state 5 queries the server, and any
        // other active state returns true with nothing shown.
        if (!PkAttachFactory.isActivePkState(pkState)) {
            return false;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        switch (pkState) {
            case 4:
                // With the opponent offline, confirming closes the PK through /tl/pk/closePk;
                // otherwise confirming gives up through /tl/pk/giveUp.
                if (opponentOffline) {
                    confirmDialog.setContent(getString(R.string.opponent_offline_in_pk_tips));
                    confirmDialog.setRightBtnText(getString(R.string.text2094));
                    confirmDialog.setDialogBtnOnClick((v, dialog) -> onCloseConfirmClick(v, dialog));
                } else {
                    confirmDialog.setContent(getString(surplusGiveUpCount == 1 ?
                            R.string.surplus_giveup_count_tips : R.string.dialog_text125));
                    confirmDialog.setRightBtnText(getString(R.string.text2094));
                    confirmDialog.setDialogBtnOnClick((v, dialog) -> onGiveUpConfirmClick(v, dialog));
                }
                confirmDialog.show();
                break;

            case 5:
                fetchPkStatus();
                break;
        }
        return true;
    }

    private void onCloseConfirmClick(View view, BasePopupView dialog) {
        // The dialog is dismissed for any button, and the request is sent only for btn_confirm.
        dialog.dismiss();
        if (view.getId() == R.id.btn_confirm) {
            closePk();
        }
    }

    private void onGiveUpConfirmClick(View view, BasePopupView dialog) {
        dialog.dismiss();
        if (view.getId() == R.id.btn_confirm) {
            giveUpPk();
        }
    }

    @Override
    protected void applyPkStateInfo(PKStateInfo info) {
        // Besides the base handling, video rooms show pkView and keep the pool id, which the
        // heartbeat sends as pkRoomId while pkState is 1.
        super.applyPkStateInfo(info);
        if (!isVideoRoom) {
            return;
        }
        getIncludeLiveBinding().pkView.setVisibility(View.VISIBLE);
        pkStatusText = info.getPKPoolId();
    }

    // ========== 网络请求 ==========

    private void fetchPkStatus() {
        // State code 0 or 6 only posts RxBusCommonBean(20), which onEnterTypeEvent turns into a
        // local PK_CLOSE with no close request; any other code asks the server to close through
        // closePkAndNotify. Example: code 6, then event 20, then PK_CLOSE, which sets
        // punishPending if the filter lets it through.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("anchorId", AccountManager.getInstance().getUserId2());
        RetrofitClient.getInstance().postParam(mContext, "pkStatusInfo",
                "/tl/pk/getPkStatusInfo", map, new ApiCallBack<PKStateInfo>() {
                    @Override
                    public void onResult(PKStateInfo pkStateInfo) {
                        if (PkAttachFactory.getPkStateCode(pkStateInfo) == 0
                                || PkAttachFactory.getPkStateCode(pkStateInfo) == 6) {
                            RxBus.getDefault().post(new RxBusCommonBean(20));
                        } else {
                            closePkAndNotify();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void checkJoinPool() {
        // A join status of 1 reopens the pool tips dialog; 0, null or any other value falls back
        // to the base requestPkInfo. The null check comes before unboxing the Integer.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        RetrofitClient.getInstance().postParam(mContext, "ifJoinPool",
                "/tl/pk/ifJoinPool", map, new ApiCallBack<Integer>() {
                    @Override
                    public void onResult(Integer joinStatus) {
                        if (joinStatus != null && joinStatus == 1) {
                            poolTipsDialog = new PKPoolTipsDialog(context);
                            poolTipsDialog.setOnExitPoolClickListener(v -> onExitPoolClick(v));
                            poolTipsDialog.setOnMinimizeClickListener(v -> onMinimizeClick(v));
                            poolTipsDialog.dismiss();
                            poolTipsDialog.show();
                        } else {
                            requestPkInfo();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }

                    private void onExitPoolClick(View view) {
                        // The cancelPool stat is sent before the exit request, so it is recorded
                        // even if the exit request fails.
                        reportPkStat("pkPool", "cancelPool");
                        exitPool();
                    }

                    private void onMinimizeClick(View view) {
                        getIncludeLiveBinding().pkView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void sendPkInvite(PKTargetBean target) {
        // The response body is ignored and only errors are toasted; the target's room id and user
        // id name the invitee.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("toRoomId", target.getRoomId());
        map.put("toUserId", target.getUser().getUserId());
        RetrofitClient.getInstance().postParam(mContext, "scheduleId",
                "/tl/pk/send", map, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void giveUpPk() {
        // Nothing is posted unless isFail() is true. A result with hasClose posts the no-argument
        // event; otherwise the event carries the countdown seconds, which onPkGiveUpEvent uses as
        // the punish time.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("scheduleId", scheduleId);
        RetrofitClient.getInstance().postParam(mContext, "result", "/tl/pk/giveUp",
                map, new ApiCallBack<PKGiveUpResultBean>() {
                    @Override
                    public void onResult(PKGiveUpResultBean result) {
                        if (result.isFail()) {
                            RxBus.getDefault().post(result.hasClose() ?
                                    new EventPKGiveUp() :
                                    new EventPKGiveUp(result.getCountDownSeconds()));
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void exitPool() {
        // ifJoin 0 leaves the pool. On success pkState becomes 6, one of the two states from which
        // joinPool can move back to 1.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("ifJoin", 0);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/joinPool",
                map, new ApiCallBack<PKPoolResultBean>() {
                    @Override
                    public void onResult(PKPoolResultBean result) {
                        pkStatusText = result.getPKPoolId();
                        pkState = 6;
                        getIncludeLiveBinding().pkView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void closePk() {
        // Uses /tl/pk/closePk and is reached only from the offline-opponent confirm, while
        // closePkAndNotify uses /tl/pk/close.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("scheduleId", scheduleId);
        RetrofitClient.getInstance().postParam(mContext,
                "/tl/pk/closePk", map, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void joinPool() {
        // pkStatusText is updated on every success, but state 1 and the tips dialog follow only
        // from state 0 or 6, so a reply that arrives during a PK changes nothing else.
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("ifJoin", 1);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/joinPool",
                map, new ApiCallBack<PKPoolResultBean>() {
                    @Override
                    public void onResult(PKPoolResultBean result) {
                        pkStatusText = result.getPKPoolId();
                        if (pkState == 0 || pkState == 6) {
                            pkState = 1;
                            poolTipsDialog = new PKPoolTipsDialog(context);
                            poolTipsDialog.setOnExitPoolClickListener(v -> onExitPoolClick(v));
                            poolTipsDialog.setOnMinimizeClickListener(v -> onMinimizeClick(v));
                            poolTipsDialog.show();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }

                    private void onExitPoolClick(View view) {
                        reportPkStat("pkPool", "cancelPool");
                        exitPool();
                    }

                    private void onMinimizeClick(View view) {
                        getIncludeLiveBinding().pkView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void closePkAndNotify() {
        ArrayMap map = new ArrayMap();
        map.put("roomId", roomId);
        map.put("scheduleId", scheduleId);
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/close",
                map, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                        // The closed toast appears only if pkState is still 5 when the reply
                        // arrives.
                        if (pkState == 5) {
                            ToastUtils.showShort(R.string.pk_is_closed);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void reportPkStat(String dataType, String statCode) {
        // Each call counts one event; dataId falls back to "none" while scheduleId is null, and
        // both result and error are ignored.
        ArrayMap map = new ArrayMap();
        map.put("amount", 1);
        map.put("dataType", dataType);
        map.put("statCode", statCode);
        map.put("dataId", scheduleId != null ? scheduleId : "none");
        RetrofitClient.getInstance().postParam(mContext, "/tl/tfDataStat/add",
                map, new ApiCallBack<String>() {
                    @Override
                    public void onResult(String result) {
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                });
    }

    // ========== 消息处理 ==========

    @Override
    protected void handlePkMessage(Message msg) {
        // Message 10 turns state 2 into 6 and leaves other states unchanged. Message 11 does
        // nothing without network; otherwise state 4 falls through to get both PK_PUNISH_START and
        // PK_CLOSE, 3 and 5 get PK_CLOSE only, and other states nothing. The fall-through does not
        // re-read pkState after the first call.
        super.handlePkMessage(msg);
        switch (msg.what) {
            case 10:
                if (pkState == 2) {
                    pkState = 6;
                }
                break;

            case 11:
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                switch (pkState) {
                    case 4:
                        onPkStatusChanged(new ServerPKAttach("PK_PUNISH_START"));
                        // fall through
                    case 3:
                    case 5:
                        onPkStatusChanged(new ServerPKAttach("PK_CLOSE"));
                        break;
                }
                break;
        }
    }

    // ========== 心跳 ==========

    @Override
    protected void onHeartbeatResult(String code, LiveBeatBean info) {
        super.onHeartbeatResult(code, info);
        // A pkState of 1 combined with the server not seeing the room in the pool resets it to 0
        // and hides the panel and the pool tips. The offline tip follows every beat, and INVISIBLE
        // keeps its layout space where GONE would not.
        needReportLog = info.isNeedReportLog();
        if (pkState == 1 && !info.isInPKPool()) {
            pkState = 0;
            getIncludeLiveBinding().pkView.setVisibility(View.GONE);
            if (poolTipsDialog != null) {
                poolTipsDialog.dismiss();
            }
        }
        getIncludeLiveBinding().pkView.setOfflineTipsVisibility(info.isOpponentOffline() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onNetworkTypeChanged(int networkType) {
        // Any network type change queries the PK status again through the base
        // requestPkStatusInfo.
        requestPkStatusInfo();
    }

    @Override
    protected ArrayMap buildHeartbeatParams() {
        // isInPkLoop is 1 only in state 1, which also adds pkRoomId; isPking is 1 for states 2 to
        // 5. Example: state 4 sends isInPkLoop 0 and isPking 1, while state 6 sends 0 for both.
        ArrayMap map = super.buildHeartbeatParams();
        map.put("scheduleId", scheduleId);
        map.put("isInPkLoop", pkState == 1 ? 1 : 0);
        if (pkState == 1) {
            map.put("pkRoomId", pkStatusText);
        }
        map.put("isPking", pkState >= 2 && pkState < 6 ? 1 : 0);
        if (punishPending) {
            punishPending = false;
            map.put("ifPk", -1);
        }
        return map;
    }

    // ========== 点击事件 ==========

    @Override
    public void onToolSelected(LiveToolBean liveTool) {
        // Super sees every tool and only the "pk" code continues. Non-video rooms get a toast,
        // active states are ignored, and state 2 with an existing invite dialog reopens it;
        // everything else checks the pool.
        super.onToolSelected(liveTool);
        if (!TextUtils.equals(liveTool.getCode(), "pk")) {
            return;
        }
        if (!isVideoRoom) {
            showToast(R.string.toast279);
            return;
        }
        if (PkAttachFactory.isActivePkState(pkState)) {
            return;
        }
        if (pkState == 2 && inviteDialog != null) {
            inviteDialog.show();
            return;
        }
        checkJoinPool();
    }

    @Override
    public void onBindClick(int viewId, View view) {
        // iv_close skips this first super call so that canShowPk can consume it; every other id
        // reaches super before the checks below.
        if (viewId != R.id.iv_close) {
            super.onBindClick(viewId, view);
        }
        if (viewId == R.id.iv_close) {
            // When no active PK consumes the click, super handles it.
            if (!canShowPk()) {
                super.onBindClick(viewId, view);
            }
        } else if (viewId == R.id.cl_wait) {
            if (!isVideoRoom) {
                showToast(R.string.toast279);
                return;
            }
            if (PkAttachFactory.isActivePkState(pkState)) {
                return;
            }
            // Same gating as the pk tool, but the minimized panel is hidden before the invite
            // dialog is reopened.
            if (pkState == 2 && inviteDialog != null) {
                getIncludeLiveBinding().pkView.setVisibility(View.GONE);
                inviteDialog.show();
                return;
            }
            checkJoinPool();
        }
    }

    // ========== 生命周期 ==========

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A room still in the pool (state 1) leaves it when the view model is destroyed.
        if (pkState == 1) {
            exitPool();
        }
    }

    @Override
    protected void onHonorStateReady(PKHonorStateBean pkHonorStateBean) {
        // A null bean or one that cannot PK ends here with no dialog. Otherwise a new target list
        // is built: an item click reports send and invites that target, and the pool button
        // reports join and joins the pool.
        if (pkHonorStateBean == null) {
            return;
        }
        if (!pkHonorStateBean.canPK()) {
            return;
        }
        pkTargetDialog = new PKTargetListDialog(mContext, roomId);
        pkTargetDialog.setOnPKClickListener(new PKTargetListDialog.OnPKClickListener() {
            @Override
            public void onPKItemClick(boolean b, PKTargetBean pkTargetBean) {
                reportPkStat("pkNormal", "send");
                sendPkInvite(pkTargetBean);
            }

            @Override
            public void onRulesShow(String rules) {
                getIncludeLiveBinding().pkView.setPkRule(rules);
            }
        });
        pkTargetDialog.setOnPoolClickListener(v -> onPoolJoinClick(v));
        // The line code comes from the intent extra and falls back to liveBean when empty;
        // SDK_TYPE is passed on as read, even when null.
        String lineCode = mContext.getIntent().getStringExtra("LINE_CODE");
        if (TextUtils.isEmpty(lineCode)) {
            lineCode = liveBean.getLineCode();
        }
        String sdkType = mContext.getIntent().getStringExtra("SDK_TYPE");
        pkTargetDialog.updateLineCode(lineCode, sdkType);
        pkTargetDialog.show();
    }

    private void onPoolJoinClick(View view) {
        reportPkStat("pkPool", "join");
        joinPool();
    }

    // ========== RxBus ==========

    @Override
    public void registerRxBus() {
        // Both subscriptions go through addSubscribe after the base ones; the second receives
        // every posted RxBusCommonBean, not only those from fetchPkStatus.
        super.registerRxBus();
        addSubscribe(RxBus.getDefault().toObservable(EventPKGiveUp.class, event -> onPkGiveUpEvent(event)));
        addSubscribe(RxBus.getDefault().toObservable(RxBusCommonBean.class, event -> onEnterTypeEvent(event)));
    }

    private void onPkGiveUpEvent(EventPKGiveUp event) throws Throwable {
        if (event == null) {
            return;
        }
        // The event value always becomes the punish time. An event without a value also gets
        // PK_CLOSE, so the punish start and the close are both applied.
        ServerPKAttach attach = new ServerPKAttach("PK_PUNISH_START");
        attach.setReconnectPunishTime(event.getValue());
        onPkStatusChanged(attach);
        if (!event.hasValue()) {
            onPkStatusChanged(new ServerPKAttach("PK_CLOSE"));
        }
    }

    private void onEnterTypeEvent(RxBusCommonBean bean) throws Throwable {
        // Only enter type 20, which fetchPkStatus posts for codes 0 and 6, becomes a local
        // PK_CLOSE; other types are ignored.
        if (bean.getEnterType() == 20) {
            onPkStatusChanged(new ServerPKAttach("PK_CLOSE"));
        }
    }

    /**
     * Shared callback that ignores results and shows error messages through the held view model's
     * toast.
     */
    static class ErrorToastCallBack extends ApiCallBack<String> {
        LiveAnchorPkViewModel viewModel;

        ErrorToastCallBack(LiveAnchorPkViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onResult(String result) {
        }

        @Override
        public void onError(String code, String msg) {
            this.viewModel.showToast(msg);
        }
    }
}
