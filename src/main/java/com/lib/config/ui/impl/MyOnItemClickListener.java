package com.lib.config.ui.impl;

import android.view.View;

/**
 * 列表item 点击监听
 */
@FunctionalInterface
public interface MyOnItemClickListener {
    /**
     * 当item被点击时会调用
     *
     * @param v        v
     * @param position position
     */
    void onItemClick(View v, int position);

}
