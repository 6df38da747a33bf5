/*
 * A module startup hook whose early and regular init callbacks do no work; both return false.
 */
package com.altelin.msg;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

public class MsgModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        return false;
    }

    @Override
    public boolean onInit(Application application) {
        return false;
    }
}
