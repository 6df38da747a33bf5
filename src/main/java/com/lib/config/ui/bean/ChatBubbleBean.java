/*
 * Chat bubble style: four corner image references, a product code, and two colour strings that are
 * turned into packed colour ints.
 */
package com.lib.config.ui.bean;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ChatBubbleBean {

    //气泡背景颜色
    private String bubbleBgColour;
    //边框颜色
    private String bubbleBorderColour;

    //九宫方案 文件
    private String bubbleZuoshang;
    private String bubbleYoushang;

    private String bubbleZuoxia;
    private String bubbleYouxia;

    public String getBubbleLB() {
        return bubbleZuoxia;
    }

    public String getBubbleLT() {
        return bubbleZuoshang;
    }

    public String getBubbleRB() {
        return bubbleYouxia;
    }

    public String getBubbleRT() {
        return bubbleYoushang;
    }

    private String spuCode;

    public String getCode(){
        return spuCode;
    }

    // 获取背景颜色
    @ColorInt
    public int getBubbleBgColor() {
        if (bubbleBgColour != null && !bubbleBgColour.isEmpty()) {
            // A missing leading # is prepended and stored back into the field, so later calls
            // parse the normalized string; FF0000 becomes #FF0000.
            if (bubbleBgColour.charAt(0) != '#') {
                bubbleBgColour = "#" + bubbleBgColour;
            }
            try {
                return Color.parseColor(bubbleBgColour);
            } catch (IllegalArgumentException e) {
                // Color.parseColor throws IllegalArgumentException for an unknown format; 0 is
                // returned then, just as for a null or empty string.
                return 0;
            }
        }
        return 0;
    }

    // 获取描边线条颜色
    @ColorInt
    public int getBubbleStrokeColor() {
        if (bubbleBorderColour != null && !bubbleBorderColour.isEmpty()) {
            // Same normalization and fallback as getBubbleBgColor, applied to the border colour
            // field.
            if (bubbleBorderColour.charAt(0) != '#') {
                bubbleBorderColour = "#" + bubbleBorderColour;
            }
            try {
                return Color.parseColor(bubbleBorderColour);
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }
        return 0;
    }
}
