/*
 * Measures and clears the app's caches: the internal and external cache directories through
 * FileUtil, and Glide's disk and memory caches. Clearing follows Glide's threading rules: disk
 * clearing is moved off the main thread, and memory clearing runs only on it. getTotalCacheSize
 * adds the directory sizes to the Glide folder in the internal cache dir, and getFormatSize
 * renders the byte total with two decimals in KB, MB, GB or TB.
 */
package com.lib.config.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleanUtil {

    /**
     * 清除本应用内部缓存
     *
     * @param context 应用上下文
     */
    public static void clearAllCache(Context context) {
        // Both cache directories are cleared before Glide; when called off the main thread, the
        // Glide memory cache is left untouched.
        FileUtil.clearDirectory(context.getCacheDir());
        FileUtil.clearDirectory(context.getExternalCacheDir());
        clearGlideImageAllCache(context);
    }

    public static void clearGlideImageAllCache(Context context) {
        clearGlideImageDiskCache(context);
        clearGlideImageMemoryCache(context);
        // After Glide's own clearing, the Glide folder under the external cache dir is deleted
        // recursively, and the folder itself goes once it is empty. The disk clear may still be
        // running on its background thread at this point.
        deleteFolderFile(context.getExternalCacheDir() + "/image_manager_disk_cache", true);

    }

    /**
     * 清除Glide图片磁盘缓存，主线程中调用时转到子线程执行
     *
     * @param context 应用上下文
     */
    public static void clearGlideImageDiskCache(final Context context) {
        try {
            // Glide's disk clear must not run on the main thread, so a new thread is started
            // there, and this method returns before clearing finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> Glide.get(context).clearDiskCache()).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除Glide图片内存缓存
     *
     * @param context 应用上下文
     */
    public static void clearGlideImageMemoryCache(Context context) {
        try {
            // 只能在主线程中调用
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归删除 目录下的所有文件及子目录下所有文件
     *
     * @param path      目录路径
     * @param isDeleted 是否删除该目录
     */
    private static void deleteFolderFile(String path, boolean isDeleted) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                // Children are always deleted whatever isDeleted says; the flag only decides
                // whether path itself is removed. A null from listFiles throws inside the try and
                // ends this level of the walk.
                if (file.isDirectory()) {
                    File files[] = file.listFiles();
                    for (File file1 : files) {
                        deleteFolderFile(file1.getAbsolutePath(), true);
                    }
                }
                if (isDeleted) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        // A directory is removed only once it is completely empty, so it stays if
                        // any child failed to delete.
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取缓存大小
     *
     * @param file 文件
     * @return long 文件大小
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // Sizes are summed recursively. A failure partway, such as listFiles returning null,
            // is caught and the partial total is returned, so the declared exception never leaves
            // this method.
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取数据缓存
     *
     * @param size 字节单位
     * @return 格式化缓存
     */
    public static String getFormatSize(double size) {
        double d = 1024.0;
        double kiloByte = size / d;
        // Under 1024 bytes the result is "0K". For example, 1536 bytes is 1.5 kilobytes, which is
        // under 1 megabyte, so the result is "1.50KB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / d;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // Going through Double.toString makes the BigDecimal match the printed double before
            // it is rounded half up to two places.
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / d;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / d;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Anything of 1024 GB or more is reported in TB, since no larger unit exists here.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取Glide缓存大小
     *
     * @param context 应用上下文
     * @return long Glide缓存大小
     */
    public static long getGlideCacheSize(Context context) {
        try {
            // The Glide folder is measured under the internal cache dir; a missing folder gives 0
            // through the exception caught in getFolderSize.
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFolderSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取内部当前应用缓存
     *
     * @param context 应用上下文
     * @return 格式化后的缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        // All three sizes are added in bytes before a single formatting step.
        cacheSize += FileUtil.getFileSize(context.getCacheDir());
        cacheSize += FileUtil.getFileSize(context.getExternalCacheDir());
        cacheSize += getGlideCacheSize(context);

        return getFormatSize(cacheSize);
    }
}
