package com.lib.config.utils;

/**
 * FileConfig.PATH_BASE 下的子目录名
 */
public class FilePath {
    /**
     * svga 动画缓存
     */
    public static final String PATH_SVGA = "svga";
    /**
     * 安装包下载
     */
    public static final String APK_DOWNLOAD = "apk";
}
