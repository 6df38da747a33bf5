/*
 * Startup hooks for a module, each given the Application and returning a boolean.
 */
package com.lib.config.router.base;

import android.app.Application;

public interface IModuleInit {

    /**
     * 真正初始化操作，仅在主进程中执行一次回调
     */
    boolean onInit(Application application);

    /**
     * 提前初始化操作功能操作，仅在主进程中执行一次回调
     */
    boolean onInitAhead(Application application);
}
