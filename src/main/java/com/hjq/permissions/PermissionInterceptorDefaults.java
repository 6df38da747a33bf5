package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * IPermissionInterceptor 默认处理逻辑的静态实现
 */
public final class PermissionInterceptorDefaults {

    /**
     * 通知申请结果回调
     *
     * @param interceptor           权限请求拦截器
     * @param activity              权限请求 Activity 对象
     * @param allPermissions        本次请求的权限
     * @param successPermissions    已经授予的权限
     * @param allGranted            所有权限均已授予
     */
    public static void grantedPermissions(IPermissionInterceptor interceptor, Activity activity, List<String> allPermissions,
                               List<String> successPermissions, boolean allGranted, OnPermissionCallback callback) {
        // A null callback drops the result with no notice; only successPermissions and allGranted
        // are passed on.
        if (callback == null) {
            return;
        }
        // The callback is told the granted list, and whether every requested permission was
        // granted.
        callback.onGranted(successPermissions, allGranted);
    }

    /**
     * 通知申请结果回调
     *
     * @param interceptor           权限请求拦截器
     * @param activity              权限请求 Activity 对象
     * @param allPermissions        本次请求的权限
     * @param failPermissions       已经拒绝的权限
     * @param doNotAskAgain         权限设置了『拒绝并且不再询问』
     */
    public static void deniedPermissions(IPermissionInterceptor interceptor, Activity activity, List<String> allPermissions,
                               List<String> failPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        // A null callback drops the result with no notice; only failPermissions and doNotAskAgain
        // are passed on.
        if (callback == null) {
            return;
        }
        callback.onDenied(failPermissions, doNotAskAgain);
    }

    /**
     * 通过 Fragment 申请权限
     *
     * @param interceptor           权限请求拦截器
     * @param activity              权限请求 Activity 对象
     * @param allPermissions        本次请求的权限
     */
    public static void requestPermissions(IPermissionInterceptor interceptor, Activity activity,
                               OnPermissionCallback callback, List<String> allPermissions) {
        // The copy keeps later changes to the caller's list out of the running request.
        PermissionFragment.beginRequest(activity, new ArrayList<>(allPermissions),
                interceptor, callback);
    }
}
