package com.lib.config.router.base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.config.constant.AppConfigure;

import java.lang.reflect.Method;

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
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        registerRoutes();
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

    /**
     * The register calls that the arouter-register plugin puts into LogisticsCenter on a device build:
     * the route classes that arouter-compiler made for this app (module name "app") and those that
     * arouter-api ships (its interceptor and autowired services).
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : new String[]{"Root$$app", "Interceptors$$app", "Providers$$app",
                    "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + name);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }
}
