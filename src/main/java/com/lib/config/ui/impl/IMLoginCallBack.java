/*
 * Reports the outcome of an asynchronous login, with a string on failure.
 */
package com.lib.config.ui.impl;

public interface IMLoginCallBack {

    /**
     * 异步登录成功
     */
    void onSuccess();

    /**
     * 异步登录错误
     */
    void onFail(String foreign);

}
