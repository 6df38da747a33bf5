package com.lib.config.ui.impl;

import android.app.Activity;
import android.os.Bundle;

/**
 * 通知接口类 跳转方式扩展
 */
public interface IntentImpl {
    /**
     * 单向通讯跳转
     *
     * @param cls Class
     */
    void startActivity(Class<?> cls);

    /**
     * 携带bundle 的跳转
     *
     * @param cls    Class
     * @param bundle (序列化bundle)
     */
    void startActivity(Class<?> cls, Bundle bundle);

    /**
     * 携带bundle 的跳转
     *
     * @param cls         Class
     * @param bundle      bundle
     * @param requestCode requestCode
     */
    void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode);


    /**
     * 使用路由跳转到容器
     *
     * @param path   path
     * @param bundle bundle
     */
    void startContainerActivity(String path, Bundle bundle);

    /**
     * 带路由、返回值跳转
     *
     * @param sourcePath  source
     * @param requestCode requestCode
     * @param bundle      bundle
     */
    void startContainerRouteActivity(String sourcePath, int requestCode, Bundle bundle);

    /**
     * 跳转到模块Activity
     *
     * @param path path
     * @return Activity
     */
    Activity toModuleActivity(String path);

    /**
     * 跳转到模块Activity
     *
     * @param path   path
     * @param bundle bundle
     * @return Activity
     */
    Activity toModuleActivity(String path, Bundle bundle);

}
