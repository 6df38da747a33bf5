// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.ChatRoomModeEnum;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * Chat rooms of the signed-in account.
 */
public interface ChatRoomService {
    /**
     * Enters a room; needs the IM signed in (else 1000).
     */
    AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    /**
     * Like enterChatRoom; retryCount is how often the link would retry on its own.
     */
    AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    void exitChatRooms(ChatRoomModeEnum mode);

    /**
     * 200 while the room is entered, the failure code of the last enter attempt, or 0 when the
     * room was never entered or has been left.
     */
    int getEnterErrorCode(String roomId);

    /**
     * Sends to the room (must be entered); it reaches every ChatRoomServiceObserver receive
     * observer.
     */
    InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend);
}
