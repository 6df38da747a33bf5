package com.lib.config.ui.impl;

/**
 * 设置字体大小接口
 */

public interface OnTextSizeListener {
    /**
     * 设置字体大小
     * @param type 字体大小类型
     */
    void onTextSize(int type);
}
