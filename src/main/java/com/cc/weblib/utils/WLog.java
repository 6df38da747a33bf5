/*
 * Static log switch: v and e write to android.util.Log under the current tag only after
 * init(true), and initTag replaces the tag unless it is given null.
 */
package com.cc.weblib.utils;

import android.util.Log;

/**
 * Log of the web module; silent until init(true).
 */
public class WLog {

    private static boolean isOpen = false;
    private static String tag = "WebLib";

    public static void init(boolean open) {
        isOpen = open;
    }

    public static void initTag(String logTag) {
        if (logTag != null) {
            tag = logTag;
        }
    }

    public static void v(String msg) {
        if (isOpen) {
            Log.v(tag, msg);
        }
    }

    public static void e(String msg) {
        if (isOpen) {
            Log.e(tag, msg);
        }
    }
}
