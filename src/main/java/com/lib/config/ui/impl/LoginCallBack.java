package com.lib.config.ui.impl;

/**
 * Outcome of a password or verification-code login; failure passes a message.
 */
public interface LoginCallBack {
    /**
     * 登录密码/验证码登录成功
     */
    void onLoginSuccess();

    /**
     * 登录失败
     *
     * @param msg msg
     */
    void onLoginFail(String msg);
}
