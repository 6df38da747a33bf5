// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.uinfo.constant;

/**
 * Profile fields of an IM account, keys of UserService.updateUserInfo.
 */
public enum UserInfoFieldEnum {
    Name,
    AVATAR
}
