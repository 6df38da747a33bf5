/*
 * Clipboard helpers: clear replaces the primary clip with an empty plain-text clip, copyPassWd
 * delegates to CommonUtils.copy, and getPasswdStr reads back plain text. Both readers and the
 * clearer swallow exceptions, and getPasswdStr returns an empty string on any failure.
 */
package com.lib.config.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.lib.config.ui.BaseApplication;

/**
 * <pre>
 *     desc   : util about passwd
 * </pre>
 */
public class PassWdUtil {
    /**
     * 消除剪贴板内容
     */
    public static void clear() {
        ClipboardManager clipboard = (ClipboardManager) CommonUtils.getContext()
            .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // The current clip is set again before being overwritten by an empty one; any
                // exception from either call is only printed.
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyPassWd(String passWd) {
        CommonUtils.copy(passWd);
    }

    public static String getPasswdStr() {
        try {
            ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
            // Proceeds only when a primary clip exists and its description declares plain text.
            if (clipboard != null && clipboard.getPrimaryClipDescription() != null && clipboard.hasPrimaryClip() && !TextUtils
                .isEmpty(ClipDescription.MIMETYPE_TEXT_PLAIN)
                && clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null) {
                    // Clips holding more than one item are ignored and fall through to the empty
                    // result.
                    if (clipData.getItemCount() == 1) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item != null && item.getText() != null) {
                            return item.getText().toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }
}
