/*
 * Lists fully qualified module init class names for the running client kind. modules is chosen
 * once, when this class initializes, from AppUtils.isAnchorClient(). It therefore does not follow
 * later changes to that value.
 */
package com.lib.config.router.config;

import com.lib.config.utils.AppUtils;

/**
 * 模块表
 */
public class ModuleLifecycleReflexs {

    /**
     * BaseModuleInit is the first entry in both lists.
     */
    private static String[] userModules = new String[]{

            "com.lib.config.router.base.BaseModuleInit",
            "com.altelin.main.MainModuleInit",
            "com.altelin.user.UserModuleInit",
            "com.altelin.msg.MsgModuleInit",
            "com.altelin.me.MeModuleInit",
            "com.altelin.setting.SettingModuleInit",
            "com.altelin.umanage.UManageModuleInit",
            "com.altelin.find.FindModuleInit"
    };

    private static String[] anchorModules = new String[]{

            "com.lib.config.router.base.BaseModuleInit",
            "com.altelin.amain.AMainModuleInit",
            "com.altelin.user.UserModuleInit",
            "com.altelin.msg.MsgModuleInit",
            "com.altelin.me.MeModuleInit",
            "com.altelin.setting.SettingModuleInit",
            "com.altelin.manage.AManageModuleInit",
            "com.altelin.send_wokrs.SendModuleInit"
    };

    /**
     * modules refers to the chosen array itself, so writes through it change that list.
     */
    public static String[] modules = AppUtils.isAnchorClient() ? anchorModules : userModules;
}
