/*
 * Startup hook for the find module; onInitAhead and onInit both do no work and return false.
 */
package com.altelin.find;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

/**
 * 类名: FindModuleInit
 */
public class FindModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
