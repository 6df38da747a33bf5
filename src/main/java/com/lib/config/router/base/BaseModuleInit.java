package com.lib.config.router.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.config.constant.AppConfigure;

/**
 * 基础模块
 */
public class BaseModuleInit implements IModuleInit {

    /**
     * 真正初始化操作，仅在主进程中执行一次回调
     */
    @Override
    public boolean onInit(Application application) {

        // The three debug calls run only when isDebug is true, and always before ARouter.init.
        if (AppConfigure.isDebug) {
            ARouter.OooOO0();
            ARouter.OooO();
            ARouter.OooOO0O();
        }
        ARouter.init(application);
        // Both callbacks return false.
        return false;
    }

    /**
     * 提前初始化操作功能操作，仅在主进程中执行一次回调
     */
    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }
}
