/*
 * Describes an icon by URL or local resource, with a height that can be taken from a text paint.
 */
package com.lib.config.ui.bean.live;

import android.text.TextPaint;

public class LiveNetworkIconBean {
    private String url;
    private int localRes;
    private int height;
    private TextPaint textPaint;

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public String getUrl() {
        return url;
    }

    public int getLocalRes() {
        return localRes;
    }

    public int getHeight() {
        // An unset height of 0 is filled once from the paint's text size, truncated, so 14.7
        // becomes 14. Later paint changes don't apply until setHeight(0).
        if (height == 0 && textPaint != null) {
            height = (int) textPaint.getTextSize();
        }
        return height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocalRes(int localRes) {
        this.localRes = localRes;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
