/*
 * Both module start-up hooks return false at once and do nothing with the Application they
 * receive.
 */
package com.altelin.main;

import android.app.Application;

import com.lib.config.router.base.IModuleInit;

public class MainModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application context) {
        return false;
    }

    @Override
    public boolean onInit(Application context) {
        return false;
    }


}
