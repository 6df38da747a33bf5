/*
 * Creates, writes, measures and empties files under the app and system picture directories,
 * recursing through directory trees to get sizes and to clear them.
 */
package com.lib.config.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * FileConfig.PATH_BASE 下的子目录（FilePath），不存在则创建
     */
    public static String getSDSavePath(String dirName) {
        // The mkdirs result is not checked, so the path is returned whether or not the directory
        // could be created.
        File dir = new File(FileConfig.PATH_BASE, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 系统相册目录（Pictures）下的文件，父目录不存在则创建
     */
    public static File createSysPictureFile(String name) {
        // The name may include subfolders, such as an app folder plus a file name, and missing
        // parents are created.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    /**
     * 把文本写到缓存目录下的文件，返回文件路径，失败返回空串
     */
    public static String writeFile(String content, String fileName) {
        File file = new File(CommonUtils.getContext().getCacheDir(), fileName);
        // try-with-resources closes the writer on both paths; an existing file with the same name
        // is overwritten.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(content);
            writer.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            KLog.e("writeFile fail: " + e.getMessage());
            return "";
        }
    }

    /**
     * 删除目录下的全部内容（保留目录本身）
     */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first, because File.delete fails on a non-empty directory.
                clearDirectory(file);
            }
            file.delete();
        }
    }

    /**
     * 文件或目录大小（字节）
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // A directory's size is the sum of all nested file lengths; a listFiles result of null
            // counts as 0.
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
