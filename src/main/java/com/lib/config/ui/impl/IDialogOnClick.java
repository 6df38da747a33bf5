package com.lib.config.ui.impl;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 通用dialog回调事件方式
 */
public interface IDialogOnClick {

    /**
     * 按钮回调事件(接收点击事件)
     *
     * @param view  view
     * @param popup 回调事件
     */
    void onBtnClick(View view, BasePopupView popup);
}
