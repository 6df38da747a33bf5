package com.lib.config.ui.impl;

/**
 * 弹窗请求回调
 */
public abstract class IDialogRequestCallBack {


    /**
     * 显示回调
     */
    public void onShow() {
    }

    /**
     * 请求开始
     */
    public void requestStart() {

    }

    /**
     * 请求成功回调
     */
    public abstract void requestFinsh();

    /**
     * 请求失败回调
     * @param msg 提示
     */
    public void requestFail(String msg) {

    }

}
