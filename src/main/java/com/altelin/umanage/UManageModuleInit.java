/*
 * Module startup hook whose early and regular init callbacks both do nothing and return false.
 */
package com.altelin.umanage;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

public class UManageModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
