// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Direction of a history query from its anchor message.
 */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
