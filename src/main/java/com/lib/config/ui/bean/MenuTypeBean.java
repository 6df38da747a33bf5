/*
 * Describes one menu entry: its code, display name, icons for the normal and checked states, font
 * colors and where a tap should jump. Getters normalize raw values on read. Colors get a '#'
 * prefix or fall back to defaults. The two @NonNull getters store an empty string in place of
 * null, so later reads see it too. isLive and isVideoList classify the entry by its code.
 */
package com.lib.config.ui.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class MenuTypeBean {

    private String menuName;
    private String menuCode;
    private String menuIcon;
    private String menuCheckedIcon;

    private String fontCheckedColor;

    private String fontColor;
    private String jumpType;
    private String jumpUrl;
    private String params;

    public MenuTypeBean() {

    }


    public MenuTypeBean

            (String menuCode, String menuName, String fontColor, String fontCheckedColor) {
        this.menuCode = menuCode;
        this.menuName = menuName;
        this.fontColor = fontColor;
        this.fontCheckedColor = fontCheckedColor;
    }

    public String getFontCheckedColor() {
        // An empty value yields the default. A value without '#' gets one prepended, so "1a2b3c"
        // becomes "#1a2b3c", while "#1a2b3c" is returned unchanged.
        return TextUtils.isEmpty(fontCheckedColor) ? "#333333" : fontCheckedColor.startsWith("#") ? fontCheckedColor : "#" + fontCheckedColor;
    }

    public String getFontColor() {
        return TextUtils.isEmpty(fontColor) ? "#777777" : fontColor.startsWith("#") ? fontColor : "#" + fontColor;
    }

    public String getIconName() {
        return menuName;
    }

    public String getIconUrl(boolean isChecked) {
        return isChecked ? menuCheckedIcon : menuIcon;
    }

    public String getIconUrl() {
        return menuIcon;
    }

    public String getJumpType() {
        return jumpType;
    }

    public @NonNull String getJumpUrl() {
        if (jumpUrl == null){
            jumpUrl = "";
        }
        return jumpUrl;
    }

    public String getMenuCheckedIcon() {
        return menuCheckedIcon;
    }

    public @NonNull String getMenuCode() {
        if (menuCode == null){
            menuCode = "";
        }
        return menuCode;
    }

    public String getParams() {
        // For jumpType "h5" the jump URL serves as the parameter and params is ignored; any other
        // type, including null, returns params.
        if(TextUtils.equals(jumpType,"h5")){
            return jumpUrl;
        } else {
            return params;
        }
    }

    public boolean isLive(){
        // getMenuCode() gives a non-null value here, because a switch on a null String throws
        // NullPointerException.
        switch (getMenuCode()){
            case "live":
            case "liveVoice":
                return true;
        }
        return false;
    }

    public boolean isVideoList(){
        return TextUtils.equals("live", menuCode);
    }
}
