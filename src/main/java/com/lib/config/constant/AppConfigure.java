/*
 * Static settings read once when the class loads: the debug flag from BaseApplication and the
 * country code from the stored init params.
 */
package com.lib.config.constant;

import com.lib.config.ui.BaseApplication;
import com.lib.config.utils.SPUtil;

public class AppConfigure{
    /**
     * 是否是debug模式
     */
    public static final boolean isDebug = BaseApplication.isDebug();
    /**
     * 国家代码
     */
    public static String countryCode = SPUtil.getInitParams(BaseApplication.getInstance()).getCountryCode();
    /*默认国家code*/
    public static String defaultCountryCode = "CN" ;
}
