/*
 * Static logging facade that sends each message to android.util.Log at the matching level under
 * one fixed tag, gated by a process-wide switch set through init.
 */
package com.lib.config.utils;

import android.util.Log;

/**
 * 日志工具：经 android.util.Log 打印，init(false) 后不再输出。
 */
public class KLog {

    private static final String TAG = "KLog";

    /**
     * Starts true, so messages print until init(false) is called.
     */
    private static boolean isShowLog = true;

    public static void init(boolean isShowLog) {
        KLog.isShowLog = isShowLog;
    }

    public static void v(String msg) {
        if (isShowLog) {
            // String.valueOf turns a null message into the text "null" rather than passing null to
            // Log.
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isShowLog) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isShowLog) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (isShowLog) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isShowLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
