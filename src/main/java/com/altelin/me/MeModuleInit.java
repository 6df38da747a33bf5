/*
 * Implements IModuleInit with both hooks, onInitAhead and onInit, doing no work and returning
 * false.
 */
package com.altelin.me;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

public class MeModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
