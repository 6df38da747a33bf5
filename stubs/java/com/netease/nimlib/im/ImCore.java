// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications). This file: the engine behind NIMClient and its
// services; it plays both this client and the IM server (stores, blacklists, delivery).
package com.netease.nimlib.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.AccountHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One IM per process. Results and observer events are handed out on the main thread, after the
 * call returns, as the real SDK does. Accounts are case-insensitive and kept in lower case.
 */
public final class ImCore {

    private static final String TAG = "NIM";
    private static final ImCore INSTANCE = new ImCore();

    public static ImCore get() {
        return INSTANCE;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private final Map<Class<?>, Object> services = new HashMap<>();

    private Context context;
    private SDKOptions options;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private MsgAttachmentParser attachmentParser;

    // observers of this client
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<BroadcastMessage>> broadcastObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> roomMessageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomStatusChangeData>> roomStatusObservers = new CopyOnWriteArrayList<>();

    // chat rooms of this client: room id -> code of the last enter attempt
    private final Map<String, Integer> roomCodes = new HashMap<>();
    private final Set<String> enteredRooms = new LinkedHashSet<>();

    // server side: P2P history (sender's view), session lists, blacklists, profiles per account
    private final List<ImMessage> p2pMessages = new ArrayList<>();
    private final Map<String, Map<String, ImRecentContact>> recents = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> userInfos = new HashMap<>();

    private ImCore() {
        services.put(AuthService.class, new Auth());
        services.put(MsgService.class, new Msg());
        services.put(MsgServiceObserve.class, new MsgObserve());
        services.put(ChatRoomService.class, new ChatRoom());
        services.put(ChatRoomServiceObserver.class, new ChatRoomObserve());
        services.put(UserService.class, new User());
        services.put(FriendService.class, new Friend());
    }

    /**
     * A (re)started process: nothing signed in, no observers, no rooms, empty stores.
     */
    public synchronized void init(Context context, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        status = StatusCode.UNLOGIN;
        account = null;
        AccountHelper.setAccount(null);
        attachmentParser = null;
        receiveObservers.clear();
        recentObservers.clear();
        notificationObservers.clear();
        broadcastObservers.clear();
        roomMessageObservers.clear();
        roomStatusObservers.clear();
        roomCodes.clear();
        enteredRooms.clear();
        p2pMessages.clear();
        recents.clear();
        blackLists.clear();
        userInfos.clear();
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no IM service " + clazz.getName());
        }
        return (T) service;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return account;
    }

    private static String norm(String account) {
        return account == null ? null : account.toLowerCase(Locale.ROOT);
    }

    private static <T> void observe(List<T> observers, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    private static <T> void fire(List<Observer<T>> observers, T event) {
        post(() -> {
            for (Observer<T> observer : observers) {
                observer.onEvent(event);
            }
        });
    }

    /**
     * The receiver's side of a custom attachment: its JSON through the registered parser.
     */
    synchronized MsgAttachment parseAttachment(String json) {
        if (json == null || attachmentParser == null) {
            return null;
        }
        try {
            return attachmentParser.parse(json);
        } catch (RuntimeException e) {
            Log.w(TAG, "attachment parser failed on " + json, e);
            return null;
        }
    }

    // ---------------------------------------------------------------- auth

    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        ImFuture<LoginInfo> future = new ImFuture<>();
        // Any non-empty account and token signs in at once in this stub, with no check of the
        // token; the real SDK has the NIM server verify them before login succeeds.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            future.fail(ResponseCode.RES_EUIDPASS);
            return future;
        }
        if (status == StatusCode.LOGINED) {
            logout();
        }
        account = norm(info.getAccount());
        status = StatusCode.LOGINED;
        AccountHelper.setAccount(account);
        future.succeed(info);
        return future;
    }

    /**
     * Signs out; the rooms entered over the IM link are left and their observers told UNLOGIN.
     */
    public synchronized void logout() {
        for (String roomId : new ArrayList<>(enteredRooms)) {
            exitRoom(roomId);
            fire(roomStatusObservers, new ChatRoomStatusChangeData(StatusCode.UNLOGIN, roomId));
        }
        account = null;
        status = StatusCode.UNLOGIN;
        AccountHelper.setAccount(null);
    }

    // ---------------------------------------------------------------- P2P

    private ImRecentContact recentOf(String owner, String contactId, SessionTypeEnum type) {
        Map<String, ImRecentContact> list = recents.get(owner);
        if (list == null) {
            list = new LinkedHashMap<>();
            recents.put(owner, list);
        }
        String key = type.getValue() + "/" + contactId;
        ImRecentContact contact = list.get(key);
        if (contact == null) {
            contact = new ImRecentContact(contactId, type);
            list.put(key, contact);
        }
        return contact;
    }

    synchronized InvocationFuture<Void> sendMessage(IMMessage msg) {
        ImFuture<Void> future = new ImFuture<>();
        if (status != StatusCode.LOGINED || !(msg instanceof ImMessage) || msg.getSessionType() != SessionTypeEnum.P2P) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        ImMessage message = (ImMessage) msg;
        String to = norm(message.getSessionId());
        Set<String> receiverBlackList = blackLists.get(to);
        if (receiverBlackList != null && receiverBlackList.contains(account)) {
            future.fail(ResponseCode.RES_IN_BLACK_LIST);
            return future;
        }
        message.prepareSend(account);
        message.setToAccount(to);
        ImMessage stored = message.copyFor(to, false);
        p2pMessages.add(stored);
        ImRecentContact mine = recentOf(account, to, SessionTypeEnum.P2P);
        mine.update(stored, false);
        if (!to.equals(account)) {
            recentOf(to, account, SessionTypeEnum.P2P).update(stored, true);
        }
        future.succeed(null);
        // delivered as the receiver sees it: the session is the sender, the attachment parsed
        List<IMMessage> received = Collections.singletonList(stored.copyFor(stored.getFromAccount(), true));
        // This stub hands the received copy to this client's own receive observers, even when the
        // message goes to another account. In the real SDK, a sent message reaches the receiver's
        // client, not the sender's observeReceiveMessage observers.
        fire(receiveObservers, received);
        fire(recentObservers, Collections.singletonList(mine));
        return future;
    }

    synchronized InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        ImFuture<Void> future = new ImFuture<>();
        if (status != StatusCode.LOGINED || notification == null) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        CustomNotification received = new CustomNotification();
        received.setSessionId(notification.getSessionId());
        received.setSessionType(notification.getSessionType());
        received.setFromAccount(account);
        received.setTime(System.currentTimeMillis());
        received.setContent(notification.getContent());
        future.succeed(null);
        // The notification goes to this client's own observers, with the sender as fromAccount,
        // whatever session it names. The real SDK delivers it to the target session instead.
        fire(notificationObservers, received);
        return future;
    }

    synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        ImFuture<List<RecentContact>> future = new ImFuture<>();
        if (account == null) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        List<RecentContact> list = new ArrayList<>();
        Map<String, ImRecentContact> mine = recents.get(account);
        if (mine != null) {
            list.addAll(mine.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        future.succeed(list);
        return future;
    }

    synchronized void deleteRecentContact(RecentContact recent) {
        Map<String, ImRecentContact> mine = account == null ? null : recents.get(account);
        if (mine != null && recent != null) {
            mine.remove(recent.getSessionType().getValue() + "/" + recent.getContactId());
        }
    }

    synchronized void clearUnreadCount(String contactId, SessionTypeEnum type) {
        Map<String, ImRecentContact> mine = account == null ? null : recents.get(account);
        ImRecentContact contact = mine == null ? null : mine.get(type.getValue() + "/" + norm(contactId));
        if (contact != null && contact.getUnreadCount() > 0) {
            contact.setUnreadCount(0);
            fire(recentObservers, Collections.singletonList(contact));
        }
    }

    synchronized void clearAllUnreadCount() {
        Map<String, ImRecentContact> mine = account == null ? null : recents.get(account);
        if (mine == null) {
            return;
        }
        List<RecentContact> changed = new ArrayList<>();
        for (ImRecentContact contact : mine.values()) {
            if (contact.getUnreadCount() > 0) {
                contact.setUnreadCount(0);
                changed.add(contact);
            }
        }
        if (!changed.isEmpty()) {
            fire(recentObservers, changed);
        }
    }

    synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        ImFuture<List<IMMessage>> future = new ImFuture<>();
        if (account == null || anchor == null) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        String other = norm(anchor.getSessionId());
        long anchorTime = anchor.getTime() > 0 ? anchor.getTime() : Long.MAX_VALUE;
        List<IMMessage> session = new ArrayList<>();
        for (ImMessage message : p2pMessages) {
            boolean mineToOther = account.equals(message.getFromAccount()) && other.equals(message.getToAccount());
            boolean otherToMine = other.equals(message.getFromAccount()) && account.equals(message.getToAccount());
            if (!mineToOther && !otherToMine) {
                continue;
            }
            boolean inRange = direction == QueryDirectionEnum.QUERY_NEW ? message.getTime() > anchor.getTime() : message.getTime() < anchorTime;
            if (inRange) {
                session.add(message.copyFor(other, otherToMine));
            }
        }
        List<IMMessage> page;
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            page = new ArrayList<>(session.subList(0, Math.min(limit, session.size())));
        } else {
            page = new ArrayList<>(session.subList(Math.max(0, session.size() - limit), session.size()));
        }
        if (!asc) {
            Collections.reverse(page);
        }
        future.succeed(page);
        return future;
    }

    // ---------------------------------------------------------------- chat rooms

    synchronized AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        ImFuture<EnterChatRoomResultData> future = new ImFuture<>();
        String roomId = data == null ? null : data.getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            future.fail(ResponseCode.RES_ENONEXIST);
            return future;
        }
        if (status != StatusCode.LOGINED) {
            roomCodes.put(roomId, ResponseCode.RES_EXCEPTION);
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        enteredRooms.add(roomId);
        roomCodes.put(roomId, ResponseCode.RES_SUCCESS);
        future.succeed(new EnterChatRoomResultData(roomId, new ChatRoomMember(roomId, account, MemberType.GUEST)));
        fire(roomStatusObservers, new ChatRoomStatusChangeData(StatusCode.LOGINED, roomId));
        return future;
    }

    private void exitRoom(String roomId) {
        enteredRooms.remove(roomId);
        roomCodes.remove(roomId);
    }

    synchronized void exitChatRoom(String roomId) {
        exitRoom(roomId);
    }

    /**
     * Every room here is entered over the IM link, so ALL and DEPENDENT leave them all.
     */
    synchronized void exitChatRooms(ChatRoomModeEnum mode) {
        if (mode == ChatRoomModeEnum.INDEPENDENT) {
            return;
        }
        for (String roomId : new ArrayList<>(enteredRooms)) {
            exitRoom(roomId);
        }
    }

    synchronized int getEnterErrorCode(String roomId) {
        Integer code = roomCodes.get(roomId);
        return code == null ? 0 : code;
    }

    synchronized InvocationFuture<Void> sendRoomMessage(ChatRoomMessage msg) {
        ImFuture<Void> future = new ImFuture<>();
        if (!(msg instanceof ImMessage) || status != StatusCode.LOGINED || !enteredRooms.contains(msg.getSessionId())) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        ImMessage message = (ImMessage) msg;
        message.prepareSend(account);
        future.succeed(null);
        List<ChatRoomMessage> received = Collections.singletonList(message.copyFor(message.getSessionId(), true));
        // The sender's own room observers get the message back in this stub. In a real chat room,
        // the sender's observeReceiveMessage does not see its own sent messages.
        fire(roomMessageObservers, received);
        return future;
    }

    // ---------------------------------------------------------------- profile, blacklist

    synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        ImFuture<Void> future = new ImFuture<>();
        if (account == null) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        Map<UserInfoFieldEnum, Object> info = userInfos.get(account);
        if (info == null) {
            info = new HashMap<>();
            userInfos.put(account, info);
        }
        if (fields != null) {
            info.putAll(fields);
        }
        future.succeed(null);
        return future;
    }

    synchronized InvocationFuture<Void> changeBlackList(String other, boolean add) {
        ImFuture<Void> future = new ImFuture<>();
        if (account == null || TextUtils.isEmpty(other)) {
            future.fail(ResponseCode.RES_EXCEPTION);
            return future;
        }
        Set<String> list = blackLists.get(account);
        if (list == null) {
            list = new HashSet<>();
            blackLists.put(account, list);
        }
        if (add) {
            list.add(norm(other));
        } else {
            list.remove(norm(other));
        }
        future.succeed(null);
        return future;
    }

    synchronized boolean isInBlackList(String other) {
        Set<String> list = account == null ? null : blackLists.get(account);
        return list != null && list.contains(norm(other));
    }

    // ---------------------------------------------------------------- services

    private class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return ImCore.this.login(info);
        }

        @Override
        public void logout() {
            ImCore.this.logout();
        }
    }

    private class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            // The resend flag is ignored here, so a resend is stored and delivered as a new
            // message. The real SDK uses the flag to mark the send as a retry of the same message.
            return ImCore.this.sendMessage(msg);
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            return ImCore.this.sendCustomNotification(notification);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            synchronized (ImCore.this) {
                attachmentParser = parser;
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return ImCore.this.queryRecentContacts();
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            ImCore.this.deleteRecentContact(recent);
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            ImCore.this.clearUnreadCount(account, sessionType);
        }

        @Override
        public void clearAllUnreadCount() {
            ImCore.this.clearAllUnreadCount();
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return ImCore.this.queryMessageListEx(anchor, direction, limit, asc);
        }
    }

    private class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(recentObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(notificationObservers, observer, register);
        }

        @Override
        public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
            // Observers registered here are kept but never called, since nothing in this stub
            // produces broadcast messages. The real SDK fires them for broadcasts pushed by the
            // server.
            observe(broadcastObservers, observer, register);
        }
    }

    private class ChatRoom implements ChatRoomService {
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
            return ImCore.this.enterChatRoom(data);
        }

        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // retryCount is ignored here and entering is tried once. The real enterChatRoomEx
            // retries a failed enter up to that many times.
            return ImCore.this.enterChatRoom(data);
        }

        @Override
        public void exitChatRoom(String roomId) {
            ImCore.this.exitChatRoom(roomId);
        }

        @Override
        public void exitChatRooms(ChatRoomModeEnum mode) {
            ImCore.this.exitChatRooms(mode);
        }

        @Override
        public int getEnterErrorCode(String roomId) {
            return ImCore.this.getEnterErrorCode(roomId);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
            return ImCore.this.sendRoomMessage(msg);
        }
    }

    private class ChatRoomObserve implements ChatRoomServiceObserver {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(roomMessageObservers, observer, register);
        }

        @Override
        public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
            observe(roomStatusObservers, observer, register);
        }
    }

    private class User implements UserService {
        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            return ImCore.this.updateUserInfo(fields);
        }
    }

    private class Friend implements FriendService {
        @Override
        public InvocationFuture<Void> addToBlackList(String account) {
            return changeBlackList(account, true);
        }

        @Override
        public InvocationFuture<Void> removeFromBlackList(String account) {
            return changeBlackList(account, false);
        }

        @Override
        public boolean isInBlackList(String account) {
            return ImCore.this.isInBlackList(account);
        }
    }
}
