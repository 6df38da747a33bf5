// Stand-in for the NIM SDK's NimLogger (com.netease.nimlib.log.sdk.core), not served: writes to
// android.util.Log.
package com.netease.nimlib.log.sdk.core;

import android.util.Log;

public final class NimLogger {

    private NimLogger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
