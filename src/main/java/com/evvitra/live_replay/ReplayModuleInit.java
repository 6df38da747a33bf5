/*
 * Module initializer whose two IModuleInit hooks do no work and both return false.
 */
package com.evvitra.live_replay;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

/**
 * <pre>
 *     desc   : 直播模块初始化器
 * </pre>
 */
public class ReplayModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
