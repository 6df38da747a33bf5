/*
 * Starts Umeng analytics and Bugly crash reporting, choosing each service's key by whether
 * AppUtils reports the anchor client. Bugly reports can then be enriched with device details and,
 * when someone is logged in, user details. init runs Umeng first and then Bugly.
 * setCrashReportPhoneStrategy finishes by calling setCrashReportUserStrategy, which is also public
 * and can be called alone. umengPause and umengResume pass page lifecycle events to MobclickAgent.
 */
package com.lib.config.utils;

import android.content.Context;

import com.lib.config.constant.AppConfigure;
import com.lib.config.manager.AccountManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 描述：初始化sdk类
 */
public class SdkUtils {

    public static void init(Context context) {
        umengInit(context);
        initCrashReport(context);
    }

    /**
     * 描述：初始化Bugly
     */
    private static void initCrashReport(Context context) {
        // The third argument false turns off Bugly's debug mode.
        String bugId = AppUtils.isAnchorClient() ? "YOUR_ANCHOR_BUGLY_APP_ID" : "YOUR_BUGLY_APP_ID";
        CrashReport.initCrashReport(context, bugId, false);
    }

    /**
     * 描述：Bugly补充设备信息
     */
    public static void setCrashReportPhoneStrategy(Context context) {
        CrashReport.setDeviceId(context, SystemUtil.getDeviceID());
        CrashReport.setDeviceModel(context, SystemUtil.getPhoneModel());// 手机型号
        CrashReport.setAppChannel(context, AppUtils.getUmengChannel());
        CrashReport.setAppVersion(context, AppUtils.getAppVersionName());
        CrashReport.setAppPackage(context, AppUtils.getAppPackageName());
        setCrashReportUserStrategy(context);
    }

    /**
     * 描述：Bugly补充登录用户信息
     */
    public static void setCrashReportUserStrategy(Context context) {
        // User details are attached only when getLoginInfo() is non-null; userCode serves as both
        // the crash user ID and a user-data entry.
        if (AccountManager.getInstance().getLoginInfo() != null) {
            CrashReport.setUserId(AccountManager.getInstance().getUser2().getUserCode());// 设置crash上报用户唯一标识
            CrashReport.putUserData(context, "userName", AccountManager.getInstance().getUser2().getUserName());
            CrashReport.putUserData(context, "userCode", AccountManager.getInstance().getUser2().getUserCode());
            CrashReport.putUserData(context, "userId", AccountManager.getInstance().getUser2().getUserId());
        }

    }

    /**
     * 描述：友盟初始化
     */
    private static void umengInit(Context context) {
        String umengKey = AppUtils.isAnchorClient() ? "YOUR_ANCHOR_UMENG_APP_KEY" : "YOUR_UMENG_APP_KEY";

        // Umeng logging follows AppConfigure.isDebug and is set before init.
        UMConfigure.setLogEnabled(AppConfigure.isDebug);

        // Uses the same channel string that Bugly receives, the phone device type, and no push
        // secret.
        UMConfigure.init(context, umengKey, AppUtils.getUmengChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 描述：友盟页面统计
     */
    public static void umengPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * 描述：友盟页面统计
     */
    public static void umengResume(Context context) {
        MobclickAgent.onResume(context);
    }
}
