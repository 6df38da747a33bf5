/*
 * Provides a base view model that joins an IM chat room and turns its incoming traffic into typed
 * callbacks for subclasses. subscribeRoomEvents registers three observers: online status, custom
 * notifications and room messages. It fills roomId from the launching intent when roomId is empty,
 * then enters the room through reEnterRoom. leaveRoom, also run from onDestroy, exits every chat
 * room and unregisters the same observers. Room messages flow through handleRoomMessage, which
 * dispatches on the attachment type and subtype, and shouldSkipSection drops some server messages
 * when roomType is "1". Entry results go to EnterChatRoomCallback, which retries, shows an
 * exit-only dialog, or finishes the screen depending on the failure code.
 */
package com.lib.livecomm.ui.view;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.upload.UploadViewModel;
import com.lib.config.http.ApiManagementUtils;
import com.lib.config.notice.BaseNotice;
import com.lib.config.notice.NoticeParser;
import com.lib.config.notice.PullBlackNotice;
import com.lib.config.notice.UserChangeNotice;
import com.lib.config.ui.impl.IMLoginCallBack;
import com.lib.config.ui.view.base.BaseModel;
import com.lib.config.utils.JsonUtils;
import com.lib.config.utils.KLog;
import com.lib.config.widget.dialog.ConfirmDialog;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.BaseAttach;
import com.lib.livecomm.attach.BaseSubAttach;
import com.lib.livecomm.attach.GiftAttach;
import com.lib.livecomm.attach.GuardRankAttach;
import com.lib.livecomm.attach.PraiseAttach;
import com.lib.livecomm.attach.RectificationAttach;
import com.lib.livecomm.attach.RedRoundInfoAttach;
import com.lib.livecomm.attach.RoutineClientAttach;
import com.lib.livecomm.attach.RoutineHotRankAttach;
import com.lib.livecomm.attach.RoutineLiveOverAttach;
import com.lib.livecomm.attach.RoutineNoticeAttach;
import com.lib.livecomm.attach.RoutineShutUpAttach;
import com.lib.livecomm.attach.ServerAttach;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.ui.bean.RoomCloseAudienceBean;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses implement the abstract hooks below. This class only decides which hook a message
 * reaches and performs the cast, so each hook receives an attachment already typed for it.
 */
public abstract class LiveImBaseViewModel<M extends BaseModel> extends UploadViewModel {
    /**
     * Used for entering the room and for the error code lookup and exit when the client goes
     * offline. If still empty when subscribeRoomEvents runs, it is taken from the intent extra
     * "roomId", so it must be set before that call or be present in the intent.
     */
    public String roomId;

    /**
     * Selects the filtering rule in shouldSkipSection: only the value "1" enables filtering, and a
     * null or empty value disables it.
     */
    protected String roomType;

    /**
     * Cached so repeated showConfirmDialog calls reuse one dialog; onExitConfirm clears it after
     * finishing the screen.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Observer instances are kept in fields so that leaveRoom unregisters the very objects
     * subscribeRoomEvents registered; all three are created lazily there.
     */
    private ReceiveRoomMsgListener roomMsgListener;
    private ReceiveCustomNotificationListener customNotificationListener;
    private OnlineStateListener onlineStateListener;
    /**
     * roomType 为 "1" 时允许显示的消息分区
     */
    protected List<String> filterSections;
    /**
     * Receives the member type value when room entry succeeds.
     */
    private Map<String, Object> enterParams = new HashMap<>(1);

    public LiveImBaseViewModel(@NonNull Application application) {
        super(application);
    }

    protected abstract void onRoomRefresh();

    protected abstract void onShutUp(RoutineShutUpAttach attach);

    protected abstract void onRoutineClient(RoutineClientAttach attach);

    protected abstract void onGiftReceived(GiftAttach attach);

    protected abstract void onPraise(PraiseAttach attach);

    protected abstract void onHotRankUpdate(RoutineHotRankAttach attach);

    protected abstract void onPkRequestEvent(ServerPKAttach attach);

    protected abstract void onPkStatusChanged(ServerPKAttach attach);

    protected abstract void onLiveOver(RoutineLiveOverAttach attach);

    protected abstract void onRoutineNotice(RoutineNoticeAttach attach);

    protected abstract void onPullBlackAction(PullBlackNotice.ActionBean action);

    protected abstract void onRedRoundInfo(RedRoundInfoAttach attach);

    protected abstract void onServerNotice(ServerAttach attach);

    protected abstract void onRectification(RectificationAttach attach);

    protected abstract void onRoomClosed(@Nullable RoomCloseAudienceBean audienceBean);

    protected abstract void onUserChange(UserChangeNotice notice);

    protected abstract void onGuardRankUpdate(GuardRankAttach notice);

    public abstract boolean checkRoomState();

    /**
     * Called only after the member type has been stored in enterParams under "type".
     */
    protected abstract void onEnterRoomSuccess();

    protected abstract void onRoomClear();

    /**
     * 该消息是否过滤
     *
     * @param section 消息分区
     * @return true：不显示
     */
    public boolean shouldSkipSection(String section) {
        // A missing section or missing roomType means no filtering, so the message is shown.
        if (TextUtils.isEmpty(section) || TextUtils.isEmpty(roomType)) return false;
        switch (roomType) {
            case "1":
                // With roomType "1", filterSections acts as an allow-list. For example, with the
                // list ["A","B"], section "A" returns false (shown) and section "C" returns true
                // (skipped). A null list lets everything through.
                if (filterSections != null) {
                    for (String s : filterSections) {
                        if (TextUtils.equals(s, section)) {
                            return false;
                        }
                    }
                    // Reached only when no entry matched; an empty list filters nothing, so this
                    // returns false for it.
                    return !filterSections.isEmpty();
                }
        }
        return false;
    }

    /**
     * 处理聊天室消息
     */
    private void handleRoomMessage(ChatRoomMessage message) {
        // The message type enum is serialized to JSON only for the log line.
        KLog.d("聊天室消息：getMsgType=" + JsonUtils.get().parseObj2Json(message.getMsgType()));
        // Only custom messages with an attachment are handled; other message types are ignored
        // here. The cast relies on the SDK producing BaseAttach subclasses for custom attachments.
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null) {
            //自定义消息
            BaseAttach attachment = (BaseAttach) message.getAttachment();
            KLog.d("聊天室消息：" + attachment.toJson(true));
            // Dispatch on the attachment type string. Several cases cast without an instanceof
            // check, so each type must already be parsed into the matching attachment class. Types
            // not listed fall to default and are dropped.
            switch (attachment.getType()) {
                case "ROOM_NOTICE":
                case "LIVE_TOAST":
                case "ROOM_EVENT_SCROLLED_SMALL_HORN":
                    //服务器消息
                    onServerNotice((ServerAttach) attachment);
                    break;
                // These types pass through the section filter before reaching onServerNotice,
                // whereas the three types above always reach it.
                case "SYS_WARN":
                case "ROOM_EVENT_CHAT":
                case "ROOM_EVENT_NAMING_COOL":
                case "ROOM_EVENT_SCROLLED_COOL":
                case "ROOM_EVENT_SCROLLED_GENERAL":
                    //按分区过滤的消息
                    if (shouldSkipSection(attachment.getSection()))
                        break;
                    onServerNotice((ServerAttach) attachment);
                    break;
                // This case and the praise case are guarded by instanceof, so a mismatched
                // attachment is dropped instead of throwing.
                case "LIVE_RECTIFIOATION":
                    //直播整改
                    if (attachment instanceof RectificationAttach)
                        onRectification((RectificationAttach) attachment);
                    break;
                case "1"://点赞
                    if (attachment instanceof PraiseAttach)
                        onPraise((PraiseAttach) attachment);
                    break;
                case "3": //礼物
                    onGiftReceived((GiftAttach) attachment);
                    break;
                // Four type strings share the guard-rank hook.
                case "HEART_MYCONTRIBUTERANK":
                case "HEART_TOCONTRIBUTERANK":
                case "HEART_CLIENTUSERS":
                case "4":
                    //贡献值
                    onGuardRankUpdate((GuardRankAttach) attachment);
                    break;
                case "NAMING_RED_PACKET_RAIN"://红包雨
                    if (attachment instanceof RedRoundInfoAttach) {
                        RedRoundInfoAttach redAttachment = (RedRoundInfoAttach) attachment;
                        // Only two subtypes are forwarded: round info goes to onRedRoundInfo, and
                        // receive info goes to onServerNotice as a plain server notice. Other
                        // subtypes are ignored.
                        switch (redAttachment.getSubType()) {
                            case "NAMING_RED_ROUND_INFO":
                                onRedRoundInfo(redAttachment);
                                break;
                            case "RED_RAIN_RECIVE_INFO":
                                onServerNotice(redAttachment);
                                break;
                        }
                    }
                    break;
                case "PK_EVENT_NOTICE": //pk状态
                    ServerPKAttach pkAttach = (ServerPKAttach) attachment;
                    // PK subtypes split into two groups: the first goes to onPkRequestEvent and
                    // the second to onPkStatusChanged. An unlisted subtype reaches neither.
                    switch (pkAttach.getSubType()) {
                        case "PK_OPEN_MY_VOICE":
                        case "PK_OPEN_OPPONENT_VOICE":
                        case "PK_CLOSE_MY_VOICE":
                        case "PK_CLOSE_OPPONENT_VOICE":
                        case "PK_OPPONENT_ACCEPT":
                        case "PK_SELF_ACCEPT":
                        case "PK_VALUE":
                        case "PK_SIGN":
                        case "PK_STATUS":
                        case "PK_COUNT_DOWN":
                        case "PK_OPPONENT_OFF_LINE":
                        case "PK_OPPONENT_RECONNECT":
                        case "PK_OPPONENT_TIME_OUT_CLOSE":
                        case "PK_MATCHING_START":
                        case "PK_MATCHING_FAIL":
                        case "PK_BULLY_COUNTDOWN":
                            onPkRequestEvent(pkAttach);
                            break;
                        case "PK_REQUEST":
                        case "PK_USER_REQUEST":
                        case "PK_OPPONENT_REFUSE":
                        case "PK_SELF_REFUSE":
                        case "PK_ACCEPT_TIME_OUT":
                        case "PK_POOL_REQUEST":
                        case "PK_SELF_REQUEST":
                        case "PK_SELF_TIME_OUT_CLOSE":
                        case "PK_CLOSE":
                        case "PK_START":
                        case "PK_PUNISH_START":
                        case "PK_CONNECT_SLEF_TIMEOUT":
                        case "PK_CONNECT_OPPONENT_TIMEOUT":
                        case "PK_CONNECT_START":
                        case "PK_OPPONENT_ACCEPT_TIME_OUT":
                            onPkStatusChanged(pkAttach);
                            break;
                    }
                    break;
                case "2":
                    // Type "2" needs every attachment of that type to extend BaseSubAttach.
                    // Subtypes "23" to "26" each get their own hook, a fixed set of others goes to
                    // onRoutineClient, and the rest are ignored.
                    switch (((BaseSubAttach) attachment).getSubType()) {
                        case "1":
                        case "2":
                        case "4":
                        case "6":
                        case "7":
                        case "8":
                        case "10":
                        case "11":
                        case "NAMING_GIFT_HORN":
                        case "27":
                            onRoutineClient((RoutineClientAttach) attachment);
                            break;
                        case "23":
                            //禁言
                            onShutUp((RoutineShutUpAttach) attachment);
                            break;
                        case "24":
                            onLiveOver((RoutineLiveOverAttach) attachment);
                            break;
                        case "25":
                            onHotRankUpdate((RoutineHotRankAttach) attachment);
                            break;
                        case "26":
                            onRoutineNotice((RoutineNoticeAttach) attachment);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The dialog cannot be closed by an outside touch or the back key, so its button handler
     * onExitConfirm, which finishes the screen, is the only way out.
     */
    public void showConfirmDialog(String msg) {
        // Lazy creation reuses one instance across calls until onExitConfirm resets the field.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mContext);
        }
        confirmDialog.setHiedLeftBtn().setContent(msg).setDialogBtnOnClick(this::onExitConfirm)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).show();
    }

    private void onExitConfirm(View v, BasePopupView basePopupView) {
        // Finishes the screen before dismissing; the field is then reset so a later call builds a
        // fresh dialog.
        finish();
        basePopupView.dismiss();
        confirmDialog = null;
    }

    /**
     * Enters the chat room for roomId. If the SDK status says a fresh IM login is needed, login
     * runs first and entry happens in its success callback. A login failure shows the message, if
     * any, and finishes the screen. Otherwise entry is attempted at once. Either way the result
     * goes to a new EnterChatRoomCallback, which can call this method again on codes 302, 415 or
     * 1000.
     */
    private void reEnterRoom() {
        if (NIMClient.getStatus().shouldReLogin()) {
            // IM 需要重新登录，登录成功后再进入聊天室
            KLog.d("------im掉登陆了----");
            ApiManagementUtils.syncIM(mContext, new IMLoginCallBack() {
                @Override
                public void onSuccess() {
                    KLog.d("------im登陆成功-----statusChangeData-----------重新进入聊天室---");
                    // A new EnterChatRoomData is built for each attempt from the current roomId.
                    EnterChatRoomData enterChatData = new EnterChatRoomData(roomId);
                    NIMClient.getService(ChatRoomService.class).enterChatRoomEx(enterChatData, 3)
                            .setCallback(new EnterChatRoomCallback());
                }

                @Override
                public void onFail(String errMsg) {
                    if (!TextUtils.isEmpty(errMsg)) showToast(errMsg);
                    finish();
                }
            });
        } else {
            KLog.d("-----------statusChangeData-----------重新进入聊天室---");
            // This branch builds the same request as the login branch but skips the login step.
            EnterChatRoomData enterChatData = new EnterChatRoomData(roomId);
            NIMClient.getService(ChatRoomService.class).enterChatRoomEx(enterChatData, 3)
                    .setCallback(new EnterChatRoomCallback());
        }
    }


    /**
     * 接收聊天室状态
     */
    private class OnlineStateListener implements Observer<ChatRoomStatusChangeData> {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Only the UNLOGIN status triggers action. The room's enter error code is read, and
            // for the listed codes the client exits that room; any other code leaves the room as
            // is.
            if (statusChangeData.status == StatusCode.UNLOGIN) {//掉线状态，将自己踢出聊天室
                int enterErrorCode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(LiveImBaseViewModel.this.roomId);
                switch (enterErrorCode) {
                    case 13002:
                    case 403:
                    case 404:
                    case 414:
                        NIMClient.getService(ChatRoomService.class).exitChatRoom(LiveImBaseViewModel.this.roomId);
                        break;
                    case 13001:
                    case 13003:
                        NIMClient.getService(ChatRoomService.class).exitChatRoom(LiveImBaseViewModel.this.roomId);
                        break;
                }
            }
            // Every status change is logged, including non-UNLOGIN ones, with the error code read
            // again.
            KLog.d("-----------statusChangeData--------------" + statusChangeData.status + "----------" + NIMClient.getService(ChatRoomService.class).getEnterErrorCode(LiveImBaseViewModel.this.roomId));
        }
    }

    /**
     * 进入房间的回调处理
     */
    private class EnterChatRoomCallback implements RequestCallback<EnterChatRoomResultData> {
        @Override
        public void onSuccess(EnterChatRoomResultData data) {
            //将用户的身份存到enterParams里面
            enterParams.put("type", data.getMember().getMemberType().getValue());
            // Runs after the member type is stored, so the hook can rely on enterParams holding
            // "type".
            onEnterRoomSuccess();
        }

        @Override
        public void onFailed(int code) {
            // Codes 302, 415 and 1000 retry entry through reEnterRoom. Codes 404 and 13002 show
            // the exit dialog with the same text. Code 13005 only shows a toast and keeps the
            // screen open. Any other code shows a failure toast formatted with the code and
            // finishes the screen.
            switch (code) {
                case 302:
                    reEnterRoom();
                    break;
                case 404:
                    showConfirmDialog(getString(R.string.toast268));
                    break;
                case 13002:
                    showConfirmDialog(getString(R.string.toast268));
                    break;
                case 415:
                case 1000:
                    reEnterRoom();
                    break;
                case 13005:
                    showToast(R.string.nickname_violation);
                    break;
                default:
                    showToast(getString(R.string.into_room_fail, code));
                    finish();
                    break;
            }
            // The code is logged after handling, whichever branch ran.
            KLog.d("-----------EnterChatRoomCallback-------------" + code);
        }

        @Override
        public void onException(Throwable e) {
            KLog.d("-----------EnterChatRoomCallback-----onException--------" + e.getMessage());
            // A toast appears only when the exception has a message; the screen is finished either
            // way.
            if (!TextUtils.isEmpty(e.getMessage())) showToast(e.getMessage());
            finish();
        }
    }

    /**
     * 接收聊天室消息
     */
    private class ReceiveRoomMsgListener implements Observer<List<ChatRoomMessage>> {
        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
            ChatRoomMessage message;
            // Messages in a batch are handled one at a time, in list order.
            for (int i = 0, size = chatRoomMessages.size(); i < size; ++i) {
                message = chatRoomMessages.get(i);
                handleRoomMessage(message);
            }
        }
    }

    /**
     * 监听自定义通知消息
     */
    private class ReceiveCustomNotificationListener implements Observer<CustomNotification> {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // Null notifications, and content that NoticeParser cannot turn into a notice, are
            // ignored.
            if (customNotification == null) {
                return;
            }
            BaseNotice parse = NoticeParser.parse(customNotification.getContent());
            if (parse == null) return;
            // Only USER_NOTICE and EVENT_NOTICE are handled. For user notices, only
            // GIFT_SKIN_CHANGE reaches a hook, and SHEN_HAO_UP is matched but does nothing.
            switch (parse.getType()) {
                case "USER_NOTICE":
                    //用户通知
                    switch (parse.getSubType()) {
                        case "SHEN_HAO_UP":
                            break;
                        case "GIFT_SKIN_CHANGE":
                            //礼物皮肤更换
                            onUserChange((UserChangeNotice) parse);
                            break;

                    }
                    break;//end UserNotice
                case "EVENT_NOTICE":
                    //拉黑等事件通知
                    PullBlackNotice notice = (PullBlackNotice) parse;
                    // The cast above requires EVENT_NOTICE content to parse as PullBlackNotice.
                    // Each action in its list is passed to onPullBlackAction in order.
                    for (PullBlackNotice.ActionBean action : notice.getActionList()) {
                        onPullBlackAction(action);
                    }
                    break;
            }
        }
    }

    /**
     * Returns early, registering nothing and not entering, when the context has no intent.
     * Listeners are created once and reused, so repeated calls register the same objects again.
     */
    public void subscribeRoomEvents() {
        if (mContext.getIntent() == null) return;
        if (onlineStateListener == null) onlineStateListener = new OnlineStateListener();
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStateListener, true);
        //监听自定义通知消息
        if (customNotificationListener == null) customNotificationListener = new ReceiveCustomNotificationListener();
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationListener, true);
        //注册监听聊天室信息
        if (roomMsgListener == null) roomMsgListener = new ReceiveRoomMsgListener();
        // roomId is taken from the intent only when still empty, so a value set earlier by a
        // subclass wins. It is filled before reEnterRoom, which needs it.
        if (TextUtils.isEmpty(roomId)) this.roomId = mContext.getIntent().getStringExtra("roomId");
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(roomMsgListener, true);
        // Entry starts only after all three observers are registered, so messages arriving right
        // after entry reach handleRoomMessage.
        reEnterRoom();
    }

    /**
     * Exits every chat room, not only roomId, then unregisters the three observers using the same
     * instances subscribeRoomEvents registered.
     */
    public void leaveRoom() {
        NIMClient.getService(ChatRoomService.class).exitChatRooms(ChatRoomModeEnum.ALL);
        //取消监听自定义通知消息
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationListener, false);
        //取消监听聊天室信息
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(roomMsgListener, false);
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStateListener, false);
        KLog.d("--退出聊天室--");
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first; after it the room is left and all observers removed.
        super.onDestroy();
        leaveRoom();
    }

}
