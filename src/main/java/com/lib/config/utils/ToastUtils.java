/*
 * Shows toasts from any thread, either directly on the main looper or by posting to a main-thread
 * Handler. It keeps the last toast so each new one cancels it before showing. Resource overloads
 * resolve text through CommonUtils.getString, and a gravity of -1 means the default position.
 */
package com.lib.config.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast 工具，任意线程调用都在主线程显示。
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Only showNow touches this, and showNow always runs on the main thread, so no locking is
     * used.
     */
    private static Toast toast;

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, -1);
    }

    public static void showShort(@StringRes int resId) {
        show(CommonUtils.getString(resId), Toast.LENGTH_SHORT, -1);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG, -1);
    }

    public static void showLong(@StringRes int resId) {
        show(CommonUtils.getString(resId), Toast.LENGTH_LONG, -1);
    }

    /**
     * 空文本不提示
     */
    public static void showLongSafe(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        show(text, Toast.LENGTH_LONG, -1);
    }

    /**
     * 指定位置显示
     */
    public static void showShortTextGravity(@StringRes int resId, int gravity) {
        show(CommonUtils.getString(resId), Toast.LENGTH_SHORT, gravity);
    }

    private static void show(CharSequence text, int duration, int gravity) {
        // Null text shows nothing; empty text still shows an empty toast unless showLongSafe is
        // used.
        if (text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration, gravity);
        } else {
            HANDLER.post(() -> showNow(text, duration, gravity));
        }
    }

    private static void showNow(CharSequence text, int duration, int gravity) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(CommonUtils.getContext(), text, duration);
        if (gravity != -1) {
            // Offsets are 0, so the toast sits exactly at the given gravity.
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
