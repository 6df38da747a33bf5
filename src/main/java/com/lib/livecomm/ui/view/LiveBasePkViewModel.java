/*
 * Adds PK battle handling to a live room view model: it keeps a numeric PK state, feeds server
 * messages to the pk view, toggles the banner and notice, and resizes the chat list around the pk
 * panel. Server messages arrive through onPkStatusChanged and onPkRequestEvent. Binding a room
 * fetches a status snapshot, and applyPkStateInfo replays that snapshot as built attaches through
 * the same two handlers. A main-looper handler sends delayed messages that expire a pending
 * request or force a close. pkHandler is created only in initPkView, and the request branch of
 * onPkStatusChanged uses it.
 */
package com.lib.livecomm.ui.view;

import app.pk.PkAttachFactory;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.base.NetworkUtil;
import com.lib.config.utils.AppUtils;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.DisplayUtil;
import com.lib.config.utils.KLog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.BaseSubAttach;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.dialog.PKBoxReceiveDialog;
import com.lib.livecomm.ui.bean.GuardUserBean;
import com.lib.livecomm.ui.bean.LiveBean;
import com.lib.livecomm.ui.bean.pk.PKHonorStateBean;
import com.lib.livecomm.ui.bean.pk.PKReceiveBoxBean;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

import java.lang.ref.WeakReference;

/**
 * canShowPk, onPkReady, onPkPoolJoined and onHonorStateReady do nothing here, so subclasses supply
 * that behaviour by overriding them.
 */
public abstract class LiveBasePkViewModel extends LiveBaseViewModel {

    protected String scheduleId;
    /**
     * Values set in this class are 0 after init or reset, 2 for a pending request, 3 once
     * connecting starts, 4 when the PK starts, 5 during punishment and 6 when it has ended.
     */
    protected int pkState;
    protected MyHandler pkHandler;
    protected PKHonorStateBean honorState;
    /**
     * Copied from each status snapshot; this class only stores it.
     */
    protected int surplusGiveUpCount;
    protected String pkStatusText;
    /**
     * The last max height given to the chat list, compared in addOneMessage to spot when the
     * list's limit has drifted.
     */
    private int chatMaxHeight;

    public LiveBasePkViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPkView() {
        pkState = 0;
        // The handler must exist before any request subtype reaches onPkStatusChanged, which
        // schedules timeouts on it.
        pkHandler = new MyHandler(this);
        getIncludeLiveBinding().pkView.setBaseData(checkRoomState(), roomId);
        getIncludeLiveBinding().pkView.setPkViewOnClickListener(this::onPkViewClick);
        // When the box animation ends, the small box icon is updated with the same type code.
        getIncludeLiveBinding().pkView.setBoxAnimationEndListener(this::updateBoxIcon);
    }

    /**
     * Types 1, 2 and 3 select the copper, silver and gold icons and 0 hides the icon; any other
     * value, such as 4, shows it with whatever image it already had.
     */
    private void updateBoxIcon(int boxType) {
        switch (boxType) {
            case 1:
                getIncludeLiveBinding().ivRefuse.setImageResource(R.mipmap.ic_live_small_icon_box_1_copper);
                break;
            case 2:
                getIncludeLiveBinding().ivRefuse.setImageResource(R.mipmap.ic_live_small_icon_box_2_silver);
                break;
            case 3:
                getIncludeLiveBinding().ivRefuse.setImageResource(R.mipmap.ic_live_small_icon_box_3_gold);
                break;
        }
        getIncludeLiveBinding().ivRefuse.setVisibility(boxType == 0 ? View.GONE : View.VISIBLE);
    }

    protected boolean canShowPk() {
        return false;
    }

    public void onPkReady() {

    }

    private void onPkEventBox(int boxType) {
        updateBoxIcon(boxType);
    }

    protected void onPkPoolJoined(PKStateInfo pkStateInfo) {

    }

    private void onPkViewClick(View v) {
        int id = v.getId();
        // The result of canShowPk is not used here.
        if (id == R.id.iv_close_pk) {
            canShowPk();
        } else if (id == R.id.iv_box_animation
                || id == R.id.iv_receive) {
            requestReceiveBox();
        } else if (id == R.id.root_seat) {//点击了座位
            // Seat views carry a GuardUserBean as their tag.
            if (v.getTag() != null) {
                GuardUserBean userBean = (GuardUserBean) v.getTag();
                if (userBean != null) {
                    showUserCard(userBean.getUserId(),userBean.isMysteryMen());
                }
            }
        } else if (id == R.id.cl_pk_other_head) {
            // The anchor client opens the opponent's user card; a viewer instead switches roomId
            // to the opponent's tag, which later box and status requests will send.
            if (AppUtils.isAnchorClient()) {
                showUserCard(v.getTag().toString(), false);
            } else {
                roomId = v.getTag().toString();
                onPkReady();
            }
        }
    }

    @Override
    protected void bindLiveRoom(LiveBean liveBean) {
        super.bindLiveRoom(liveBean);
        // Fetching the snapshot right after binding restores PK state for a room that is already
        // in a PK.
        requestPkStatusInfo();
    }

    /**
     * 调整聊天区域高度
     */
    protected void delayAdjustChatHeight(boolean adjust) {
        if (mContext == null) {
            return;
        }
        // The measurement runs 500 ms later on the pk view's queue, and adjustPkChatHeight changes
        // nothing if the pk view's bottom is still zero or less.
        getIncludeLiveBinding().pkView.postDelayed(() -> adjustPkChatHeight(adjust), 500L);
    }

    /**
     * 调整聊天区域高度
     */
    private void adjustPkChatHeight(boolean adjust) {
        if (getIncludeLiveBinding().pkView.getPKViewBottom() <= 0 || mContext == null) {
            return;
        }
        if (adjust) {
            chatMaxHeight = CommonUtils.getDimen(R.dimen.x280);
        } else {
            // Fills the gap between the pk panel and the bottom bar, less 5 dp; with bottom bar
            // top 1500, panel bottom 900 and density 3 this gives 1500 - 900 - 15 = 585 px.
            chatMaxHeight = getIncludeLiveBinding().liveBottomView.getTop() - getIncludeLiveBinding().pkView.getPKViewBottom() - DisplayUtil.dp2px(mContext, 5.0F);
        }
        KLog.e("-------setPkChatMaxH-------------" + chatMaxHeight + ",---- " + getIncludeLiveBinding().pkView.getPKViewBottom());
        getIncludeLiveBinding().recyclerViewMain.setmMaxHeight(chatMaxHeight);
        // Keeps the newest message in view after the height change.
        getIncludeLiveBinding().recyclerViewMain.scrollToPosition(chatItems.size() - 1);
    }

    /**
     * 领取PK宝箱
     */
    private void requestReceiveBox() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("scheduleId", scheduleId);
        params.put("anchorId", liveBean.getAnchorUser().getUserId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/receiveBox", params, new ApiCallBack<PKReceiveBoxBean>() {
            @Override
            public void onResult(PKReceiveBoxBean pkReceiveBoxBean) {
                // Already-received shows one toast, any gift opens the dialog, and an empty box
                // shows another toast.
                if (pkReceiveBoxBean.hasReceive()) {
                    LiveBasePkViewModel.this.showToast(R.string.toast288);
                } else if (pkReceiveBoxBean.hasAnyGift()) {
                    PKBoxReceiveDialog dialog = new PKBoxReceiveDialog(context);
                    dialog.setPKReceiveBoxBean(pkReceiveBoxBean);
                    dialog.show();
                } else {
                    LiveBasePkViewModel.this.showToast(R.string.toast285);
                }
            }

            @Override
            public void onError(String code, String msg) {
                LiveBasePkViewModel.this.showToast(msg);
            }
        });
    }

    /**
     * 更新pk状态
     */
    private void updatePkState(ServerPKAttach attach) {
        String subType = attach.getSubType();
        // Translates a server subtype into the numeric pkState; unknown subtypes leave the state
        // unchanged.
        switch (subType) {
            case "PK_START":
                pkState = 4;
                delayAdjustChatHeight(false);
                break;

            case "PK_REQUEST":
            case "PK_USER_REQUEST":
            case "PK_SELF_REQUEST":
            case "PK_POOL_REQUEST":
                pkState = 2;
                break;

            case "PK_CONNECT_START":
                pkState = 3;
                setBannerVisible(true);
                break;

            case "PK_PUNISH_START":
                pkState = 5;
                setBannerVisible(true);
                break;

            case "PK_CLOSE":
                // When checkRoomState() is true the state is kept, but the chat height and banner
                // are still restored.
                if (!checkRoomState()) {
                    pkState = 6;
                }
                delayAdjustChatHeight(true);
                setBannerVisible(false);
                break;
            // Every refusal or timeout ends the PK the same way as a close.
            case "PK_CONNECT_OPPONENT_TIMEOUT":
            case "PK_ACCEPT_TIME_OUT":
            case "PK_SELF_REFUSE":
            case "PK_OPPONENT_REFUSE":
            case "PK_CONNECT_SLEF_TIMEOUT":
            case "PK_OPPONENT_ACCEPT_TIME_OUT":
            case "PK_SELF_TIME_OUT_CLOSE":
                pkState = 6;
                delayAdjustChatHeight(true);
                setBannerVisible(false);
                break;

            default:
                break;
        }
    }

    /**
     * Showing the banner hides the notice and the reverse; the notice is touched only when the
     * room has one.
     */
    private void setBannerVisible(boolean show) {
        getIncludeLiveBinding().topView.isShowHideBannerView(show);
        if (liveBean != null && liveBean.hasNotice()) {
            getIncludeLiveBinding().noticeView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onPkStatusChanged(ServerPKAttach attach) {
        // Messages are ignored outside video rooms or once the activity is destroyed.
        if (!isVideoRoom || CommonUtils.isDestroy(mContext)) {
            return;
        }

        // A message without a scheduleId keeps the previous one, which requestReceiveBox sends.
        if (attach.getScheduleId() != null) {
            scheduleId = attach.getScheduleId();
        }
        // The state is updated before the pk view handles the same message.
        updatePkState(attach);
        getIncludeLiveBinding().pkView.handlerPKLifeIMMsg(attach);
        switch (attach.getSubType()) {
            case "PK_CONNECT_START":
                getIncludeLiveBinding().ivRefuse.setVisibility(View.GONE);
                break;
            case "PK_SELF_REQUEST":
            case "PK_POOL_REQUEST":
            case "PK_USER_REQUEST":
            case "PK_REQUEST":
                //请求连麦
                pkHandler.removeMessages(10);
                // Each new request restarts the 12 s timer, so only the latest request can expire;
                // handlePkMessage then moves state 2 to 6.
                pkHandler.sendEmptyMessageDelayed(10, 12000L); //超过12s直接清除
                break;
            default:
                break;
        }
    }

    @Override
    protected void addOneMessage(BaseSubAttach attach) {
        super.addOneMessage(attach);
        // Active PK states pass false, so the height is computed from the layout; otherwise the
        // fixed dimension is applied.
        if (chatMaxHeight != getIncludeLiveBinding().recyclerViewMain.getmMaxHeight()) {
            delayAdjustChatHeight(!PkAttachFactory.isActivePkState(pkState));
        }
    }

    @Override
    protected void onPkRequestEvent(ServerPKAttach attach) {
        super.onPkRequestEvent(attach);
        if (!isVideoRoom) {
            return;
        }
        // The pk view reports the box type back through onPkEventBox, which updates the small box
        // icon.
        getIncludeLiveBinding().pkView.handlerPKEventIMMsg(attach, this::onPkEventBox);
        switch (attach.getSubType()) {
            case "PK_MATCHING_START":
                getIncludeLiveBinding().ivRefuse.setVisibility(View.GONE);
                break;

            case "PK_SIGN"://签字通知
                // honorState stays null until requestPkInfo has returned, so a signing notice
                // before that is dropped.
                if (honorState != null) {
                    honorState.setHasSign(attach.hasSignHonor());
                }
                break;

            default:
                break;
        }
    }

    public void resetPkState() {
        pkState = 0;
        getIncludeLiveBinding().pkView.clearSeatALL();
        getIncludeLiveBinding().pkView.setVisibility(View.GONE);
    }

    /**
     * Runs on the main looper and holds the view model weakly; messages are dropped once the model
     * is gone or its activity is finishing or destroyed.
     */
    protected static class MyHandler extends Handler {

        private final WeakReference<LiveBasePkViewModel> modelRef;

        private MyHandler(LiveBasePkViewModel model) {
            super(Looper.getMainLooper());
            modelRef = new WeakReference<>(model);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LiveBasePkViewModel model = modelRef.get();
            if (model == null || model.mContext == null || model.mContext.isFinishing()) {
                return;
            }
            if (model.mContext.isDestroyed()) {
                return;
            }
            model.handlePkMessage(msg);
        }
    }

    /**
     * Message 10 expires a pending request. Message 11 needs a network: from state 4 it emits a
     * punish start and then a close, from 3 or 5 only the close, and from any other state nothing;
     * e.g. state 4 goes to 5 and then to 6 when checkRoomState() is false.
     */
    protected void handlePkMessage(Message msg) {
        if (msg.what == 10) {
            // 请求等待超时后结束
            if (pkState == 2) {
                pkState = 6;
            }
        } else if (msg.what == 11) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                return;
            }
            if (pkState == 4) {
                // If the room is not a video room, onPkStatusChanged returns early and the state
                // stays the same.
                onPkStatusChanged(new ServerPKAttach("PK_PUNISH_START"));
            } else if (pkState != 3 && pkState != 5) {
                return;
            }
            onPkStatusChanged(new ServerPKAttach("PK_CLOSE"));
        }
    }

    protected void onHonorStateReady(PKHonorStateBean bean) {

    }

    protected void requestPkInfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorId", liveBean.getRoomData().getAnchorId());
        RetrofitClient.getInstance().postParam(mContext, "/tl/pk/pkInfo", params, new ApiCallBack<PKHonorStateBean>() {

            @Override
            public void onResult(PKHonorStateBean pkHonorStateBean) {
                // The bean is stored whatever it says, but the hook runs only when it allows a PK.
                honorState = pkHonorStateBean;
                if (pkHonorStateBean.canPK()) {
                    onHonorStateReady(pkHonorStateBean);
                }
            }

            @Override
            public void onError(String code, String msg) {
                LiveBasePkViewModel.this.showToast(msg);
            }
        });

    }

    public void requestPkStatusInfo() {
        // Without room data there is no anchor id to send, so no request is made.
        if (liveBean == null || liveBean.getRoomData() == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomId", roomId);
        params.put("anchorId", liveBean.getRoomData().getAnchorId());
        RetrofitClient.getInstance().postParam(mContext, "pkStatusInfo", "/tl/pk/getPkStatusInfo", params, new ApiCallBack<PKStateInfo>() {
            @Override
            public void onResult(PKStateInfo stateInfo) {
                applyPkStateInfo(stateInfo);
            }

            @Override
            public void onError(String code, String msg) {
                LiveBasePkViewModel.this.showToast(msg);
            }
        });
    }

    /**
     * Order matters: banner, counters and opponent first, then the pool hook, the event attaches,
     * status attaches built from the current pkState, and the event attaches again.
     */
    protected void applyPkStateInfo(PKStateInfo stateInfo) {
        if (!isVideoRoom) {
            return;
        }
        setBannerVisible(stateInfo.hasPk());
        surplusGiveUpCount = stateInfo.getSurplusGiveUpCount();

        getIncludeLiveBinding().pkView.setToRoomId(stateInfo.getToRoomId());
        getIncludeLiveBinding().pkView.refreshOpponent(stateInfo.getOpponentInfo());
        getIncludeLiveBinding().pkView.setPkSeconds(stateInfo.getPkSeconds());
        if (stateInfo.isInPKPool()) {
            onPkPoolJoined(stateInfo);
        }
        for (ServerPKAttach attach : PkAttachFactory.buildAttachList(stateInfo)) {
            onPkRequestEvent(attach);
        }
        for (ServerPKAttach attach : PkAttachFactory.buildAttachListForState(pkState, stateInfo)) {
            onPkStatusChanged(attach);
        }
        for (ServerPKAttach attach : PkAttachFactory.buildAttachList(stateInfo)) {
            onPkRequestEvent(attach);
        }
        // Closes locally when the snapshot's state code is not active but pkState is, e.g. a local
        // 4 against a finished server PK.
        if (!PkAttachFactory.isActivePkState(PkAttachFactory.getPkStateCode(stateInfo)) &&
                PkAttachFactory.isActivePkState(pkState)) {
            onPkStatusChanged(new ServerPKAttach("PK_CLOSE"));
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the reference makes any queued message find no model and return.
        if (pkHandler != null && pkHandler.modelRef != null) {
            pkHandler.modelRef.clear();
        }
        if (getIncludeLiveBinding().pkView != null) {
            getIncludeLiveBinding().pkView.clear();
        }
        super.onDestroy();
    }
}
