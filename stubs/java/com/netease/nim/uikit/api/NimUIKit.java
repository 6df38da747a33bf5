// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), not served: the UI parts the app
// uses, working over the in-process IM of the NIM SDK stand-in.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionEventListener;

public final class NimUIKit {

    private static Context context;
    private static SessionEventListener sessionListener;

    private NimUIKit() {
    }

    /**
     * Called once from the Application, after NIMClient.init.
     */
    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Listener of the avatar and button taps in the session screens (MessageFragment).
     */
    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }
}
