/*
 * Small-horn message that adds a text colour and a border skin code to the server attachment. It
 * falls back to white and "default" when these are missing.
 */
package com.lib.livecomm.attach;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

public class ServerSmallHornAttach extends ServerAttach{

    private String colorValue;
    private String colorBorderCode;

    @ColorInt
    public int getMsgTextColor() {
        // Only a value of exactly six characters is parsed, with "#" added when absent; for
        // example, "ff0000" becomes "#ff0000". Null and other lengths give white.
        if (colorValue != null && colorValue.length() == 6) {
            return Color.parseColor(colorValue.startsWith("#") ? colorValue : "#" + colorValue);
        } else {
            return Color.WHITE;
        }
    }

    public String getMsgTextSkin() {
        if (TextUtils.isEmpty(colorBorderCode)) {
            return "default";
        }
        return colorBorderCode;
    }

}
