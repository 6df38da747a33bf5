/*
 * Module start-up hooks that do no work; both return false, for early and for normal
 * initialisation.
 */
package com.altelin.user;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

public class UserModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
