/*
 * Opens pages in two ways: ARouter paths for pages in other modules, and explicit Intents for this
 * module's activities and for fragments hosted in ContainerActivity. Every route call goes through
 * build, which attaches the optional Bundle. Every Intent call goes through start or
 * startForResult, which add FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 */
package com.lib.config.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.config.manager.AppManager;
import com.lib.config.ui.activity.base.ContainerActivity;

/**
 * 页面跳转：模块页面经 ARouter 路由，本模块页面用 Intent
 */
public class IntentUtil {

    //-------------------路由（跨模块）-------------------

    public static Activity gotoModuleActivity(Context context, String path) {
        return gotoModuleActivity(context, path, null);
    }

    public static Activity gotoModuleActivity(Context context, String path, Bundle bundle) {
        build(path, bundle).navigation(context);
        // The return value is the caller's own Activity, or null when a non-Activity context was
        // passed.
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * 无 context 时从应用启动（新任务）
     */
    public static Activity gotoModuleActivity(String path) {
        return gotoModuleActivity(path, null);
    }

    public static Activity gotoModuleActivity(String path, Bundle bundle) {
        // The top activity is read before navigating, so the returned value is the page that was
        // current before the new one opened.
        Activity top = AppManager.getInstance().getTopActivity();
        build(path, bundle).navigation();
        return top;
    }

    /**
     * 打开页面并清空其它页面，使它成为唯一的页面
     */
    public static Activity gotoModuleActivityOnlyToTop(String path) {
        Activity top = AppManager.getInstance().getTopActivity();
        build(path, null)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        return top;
    }

    public static void gotoModuleActivityForResult(Context context, String path) {
        // Request code 0 still starts the page for a result when the context is an Activity,
        // unlike gotoContainerRouteActivity, where 0 means no result.
        gotoModuleActivityForResult(context, path, null, 0);
    }

    public static void gotoModuleActivityForResult(Context context, String path, int requestCode) {
        gotoModuleActivityForResult(context, path, null, requestCode);
    }

    public static void gotoModuleActivityForResult(Context context, String path, Bundle bundle, int requestCode) {
        Postcard postcard = build(path, bundle);
        if (context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode);
        } else {
            postcard.navigation(context);
        }
    }

    /**
     * 取模块里的 Fragment（参数放在 arguments）
     */
    public static Fragment getModuleFragment(Context context, String path) {
        return getModuleFragment(context, path, null);
    }

    public static Fragment getModuleFragment(Context context, String path, Bundle bundle) {
        Object fragment = build(path, bundle).navigation(context);
        // Routes that do not resolve to a Fragment give null instead of a ClassCastException.
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    private static Postcard build(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        return postcard;
    }

    //-------------------Intent（本模块）-------------------

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, cls, null);
    }

    public static void gotoActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    public static void gotoActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startForResult(context, intent, requestCode);
    }

    /**
     * 在 ContainerActivity 里打开 Fragment（类名）
     */
    public static void gotoContainerActivity(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        start(context, intent);
    }

    public static void gotoContainerActivity(Context context, Class<?> fragmentClass, Bundle bundle) {
        // getCanonicalName returns null for anonymous or local classes, so fragmentClass has to be
        // a named class.
        gotoContainerActivity(context, fragmentClass.getCanonicalName(), bundle);
    }

    /**
     * 在 ContainerActivity 里打开路由对应的 Fragment；requestCode 非 0 时带返回值
     */
    public static void gotoContainerRouteActivity(Context context, String path, int requestCode, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.ROUTE, path);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        // Here 0 means no result is wanted, so a request code of 0 cannot be used to get a result
        // from this method.
        if (requestCode != 0) {
            startForResult(context, intent, requestCode);
        } else {
            start(context, intent);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting from an application or service context without NEW_TASK makes startActivity
            // throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void startForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // A non-Activity context cannot get a result back, so the page starts normally and
            // requestCode is dropped.
            start(context, intent);
        }
    }
}
