/*
 * Works out the app's base storage directory once, when the class loads, preferring app-specific
 * external storage. CommonUtils must already hold a context when FileConfig is first used.
 */
package com.lib.config.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用文件目录
 */
public class FileConfig {

    /**
     * 根目录：应用专属外部目录，没有时用内部目录
     */
    public static final String PATH_BASE = baseDir();

    /**
     * 视频首帧拼接封面
     */
    public static final String PATH_VOIDE_FIRST_STITCH_COVER = PATH_BASE + File.separator + "video_first_stitch_cover.jpg";

    private static String baseDir() {
        Context context = CommonUtils.getContext();
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 创建根目录
     */
    public static void mk() {
        File dir = new File(PATH_BASE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
