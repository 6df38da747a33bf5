/*
 * Module init hook for the Application; both callbacks ignore the Application and return false.
 */
package com.altelin.send_wokrs;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

/**
 * 动态模块 壳组件
 */
public class SendModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
