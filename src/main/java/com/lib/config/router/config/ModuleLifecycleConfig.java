/*
 * Runs module start-up in two phases: onCreate calls each module's onInitAhead, and
 * onProductCreated calls its onInit, both in the order of ModuleLifecycleReflexs.modules. Each
 * phase creates fresh instances through the no-arg constructor by reflection, so state kept in a
 * module object does not carry over from the ahead phase to the main one.
 */
package com.lib.config.router.config;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;
import com.lib.config.utils.KLog;

/**
 * 模块初始化：按 ModuleLifecycleReflexs.modules 的顺序实例化各模块的 IModuleInit 并回调
 */
public class ModuleLifecycleConfig {

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialisation
     * makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ModuleLifecycleConfig() {
    }

    /**
     * Application 创建时：提前初始化
     */
    public void onCreate(Application application) {
        initModuleAhead(application);
    }

    /**
     * 产品（主进程）创建完成：正式初始化
     */
    public void onProductCreated(Application application) {
        initModuleLow(application);
    }

    /**
     * 各模块 onInitAhead
     */
    public void initModuleAhead(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.modules) {
            IModuleInit init = newModuleInit(moduleInitName);
            if (init != null) {
                init.onInitAhead(application);
            }
        }
    }

    /**
     * 各模块 onInit
     */
    public void initModuleLow(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.modules) {
            IModuleInit init = newModuleInit(moduleInitName);
            if (init != null) {
                init.onInit(application);
            }
        }
    }

    /**
     * 本包未带的模块跳过
     */
    private IModuleInit newModuleInit(String className) {
        // A missing class only logs a warning; other reflective failures, such as an inaccessible
        // or missing no-arg constructor or an abstract class, log an error. Both return null, and
        // the caller skips that module.
        try {
            Class<?> clazz = Class.forName(className);
            return (IModuleInit) clazz.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            KLog.w("module not found: " + className);
        } catch (ReflectiveOperationException e) {
            KLog.e("module init fail: " + className + " " + e);
        }
        return null;
    }
}
