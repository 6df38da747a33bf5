/*
 * Converts between dp, sp and pixels using the display density, and reads screen and dimension
 * sizes from the application resources that CommonUtils provides.
 */
package com.lib.config.utils;

import android.content.Context;

/**
 * 尺寸换算与屏幕大小
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp results grow with larger
        // system text.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * dimen 资源的像素值
     */
    public static int getDimen(int dimenResId) {
        return CommonUtils.getContext().getResources().getDimensionPixelSize(dimenResId);
    }

    public static int getScreenWidth() {
        return CommonUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return CommonUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
