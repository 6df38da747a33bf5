/*
 * Holds ready-made arrays of Android manifest permission names, grouped by feature, to pass to a
 * permission request as a set.
 */
package com.lib.config.utils;

import android.Manifest;

/**
 * 权限组
 */
public class PermissionUtils {

    /**
     * FILE holds both read and write storage, so one request covers both.
     */
    public static final class Group {
        /**
         * 读写存储
         */
        public static final String[] FILE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        /**
         * 相机
         */
        public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};
        /**
         * 安装应用
         */
        public static final String[] INSTALL_APP = new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES};
    }
}
