// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

/**
 * Result codes handed to RequestCallback.onFailed.
 */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** account or token rejected */
    int RES_EUIDPASS = 302;
    /** the chat room does not exist */
    int RES_ENONEXIST = 404;
    /** a local failure: not signed in, not in the room */
    int RES_EXCEPTION = 1000;
    /** the receiver has blacklisted the sender */
    int RES_IN_BLACK_LIST = 7101;
}
