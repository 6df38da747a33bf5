// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.im.ImCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Entry point: init once from the Application, then getService(XxxService.class).
 */
public class NIMClient {

    /**
     * Sets the IM up; with a LoginInfo the client signs in with it right away.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ImCore.get().init(context, options == null ? new SDKOptions() : options);
        if (info != null) {
            ImCore.get().login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return ImCore.get().getService(clazz);
    }

    public static StatusCode getStatus() {
        return ImCore.get().getStatus();
    }
}
