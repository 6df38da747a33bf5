// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.chatroom.constant;

/**
 * Which rooms exitChatRooms leaves: those entered on the IM link, on their own link, or all.
 */
public enum ChatRoomModeEnum {
    DEPENDENT,
    INDEPENDENT,
    ALL
}
