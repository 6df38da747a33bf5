package com.cc.weblib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * Files for the page's file chooser (camera shots) and their content Uris.
 */
public class UriUtils {

    /**
     * An empty image file in the app's cache for the camera to write to; null when it can't be made.
     */
    public static File createCameraTempImageFile(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "camera");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try {
            return File.createTempFile("IMG_", ".jpg", dir);
        } catch (IOException e) {
            WLog.e("createCameraTempImageFile: " + e.getMessage());
            return null;
        }
    }

    /**
     * The Uri other apps may use for file: from Android 7 through the app's FileProvider
     * (authority fileProviderName), before that a file Uri.
     */
    public static Uri getUri(Context context, File file, String fileProviderName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, fileProviderName, file);
        }
        return Uri.fromFile(file);
    }
}
