/*
 * Holds a noble rank's display data: icons, name, chat skin, nickname color, title icon and flag
 * fields. Several getters normalize on read, writing "NONE" into an empty chatSkin, nicknameColor
 * or titleIcon so that each has-method and its getter agree. name is likewise set to an empty
 * string when null. Integer flags count as set only when equal to 1.
 */
package com.lib.config.ui.bean;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.lib.config.utils.MD5Util;

public class NobleBean {
    //贵族图标
    private String icon;
    private String type;
    //贵族名称
    private String name;
    private String bigIcon;
    private String svgaIcon;
    private int hasIntoNotice;
    private String chatSkin;
    private String nicknameColor;
    private String titleIcon;
    private int hasSmallHornColor;
    private int hasSmallHornSkin;


    public String getBigIcon() {
        return bigIcon;
    }

    /**
     * The cache name hashes the concatenation of type and svgaIcon, so a change to either gives a
     * new name; a null field concatenates as the text "null".
     */
    public String getCacheName() {
        return MD5Util.md5Encode(type + svgaIcon);
    }

    public String getChatSkinType() {
        if (TextUtils.isEmpty(chatSkin)) {
            chatSkin = "NONE";
        }
        return chatSkin;
    }

    public String getIconUrl() {
        return icon;
    }

    @ColorInt
    public int getNicknameColor() {
        // Returns white unless a color is set. Otherwise "#" is prepended, so "ff8800" parses as
        // "#ff8800", and Color.parseColor throws IllegalArgumentException on text it cannot parse.
        if (!hasNicknameColor()) {
            return Color.WHITE;
        } else {
            return Color.parseColor("#" + nicknameColor);
        }
    }

    public String getNobleCode() {
        return type;
    }

    public @NonNull
    String getNobleName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public String getSvgaIcon() {
        return svgaIcon;
    }

    public @NonNull String getTitleIconCode() {
        if (TextUtils.isEmpty(titleIcon)) {
            titleIcon = "NONE";
        }
        return titleIcon;
    }

    public String getType() {
        return type;
    }

    public boolean hasChatSkin() {
        if (TextUtils.isEmpty(chatSkin)) {
            chatSkin = "NONE";
        }
        return !"NONE".equals(chatSkin);
    }

    public boolean hasIntoNotice() {
        return hasIntoNotice == 1;
    }

    public boolean hasNicknameColor() {
        if (TextUtils.isEmpty(nicknameColor)) {
            nicknameColor = "NONE";
        }
        return !"NONE".equals(nicknameColor);
    }

    public boolean hasSmallHornColor() {
        return hasSmallHornColor == 1;
    }

    public boolean hasSmallHornSkin() {
        return hasSmallHornSkin == 1;
    }

    public boolean hasTitleIcon() {
        if (TextUtils.isEmpty(titleIcon)) {
            titleIcon = "NONE";
        }
        return !"NONE".equals(titleIcon);
    }
}
