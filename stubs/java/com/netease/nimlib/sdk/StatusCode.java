// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

/**
 * Sign-in state of the IM link (and of a chat room link in ChatRoomStatusChangeData).
 */
public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED;

    /**
     * True when nothing is signed in, so the app has to call AuthService.login again.
     */
    public boolean shouldReLogin() {
        return this == UNLOGIN;
    }
}
