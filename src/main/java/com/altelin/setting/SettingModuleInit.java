/*
 * Module start-up hooks for IModuleInit; both the early and the regular hook do nothing and return
 * false.
 */
package com.altelin.setting;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

public class SettingModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
