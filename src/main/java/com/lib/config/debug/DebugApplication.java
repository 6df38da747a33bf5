/*
 * Calls the base application's startup, then runs the module lifecycle's ahead stage before its
 * low stage on each launch.
 */
package com.lib.config.debug;

import com.lib.config.router.config.ModuleLifecycleConfig;
import com.lib.config.ui.BaseApplication;

public class DebugApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        ModuleLifecycleConfig.getInstance().initModuleLow(this);
    }
}
