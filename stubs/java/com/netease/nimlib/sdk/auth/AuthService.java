// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/**
 * Signs the client in and out.
 */
public interface AuthService {
    /**
     * Signs in; onSuccess gets the LoginInfo, an empty account or token fails with 302.
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
