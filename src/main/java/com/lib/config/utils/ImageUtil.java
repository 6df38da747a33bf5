/*
 * Saves bitmaps as PNG, either to a file or to the device gallery, and converts views and base64
 * text to bitmaps. Gallery saves use MediaStore on Android Q and later, and before that they write
 * a file under the public Pictures folder and run a media scan. Both gallery paths end with a
 * success or failure toast.
 */
package com.lib.config.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.lib.config.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片保存与转换
 */
public class ImageUtil {

    /**
     * 把 view 画成图片存入相册
     */
    public static void saveToAlbumCompatibleQ(Context context, View view) {
        // A view that is not yet laid out has zero size and cannot back a bitmap, so it fails
        // early with the failure toast.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            ToastUtils.showShort(R.string.picture_save_fail);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto the canvas captures the view's current content at its on-screen size.
        view.draw(new Canvas(bitmap));
        saveToAlbumCompatibleQ(context, bitmap);
    }

    /**
     * 图片存入相册：Android Q 起写 MediaStore，之前写 Pictures 目录并通知媒体库
     */
    public static void saveToAlbumCompatibleQ(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showShort(R.string.picture_save_fail);
            return;
        }
        // A millisecond timestamp name makes repeated saves produce separate files.
        String fileName = System.currentTimeMillis() + ".png";
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH places the image in a folder named after the app inside Pictures.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator
                    + context.getString(R.string.app_name));
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            result = false;
            if (uri != null) {
                try (OutputStream os = resolver.openOutputStream(uri)) {
                    // Success needs both an output stream and a successful compress; the quality
                    // value is ignored for PNG, which is lossless.
                    result = os != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                } catch (IOException e) {
                    KLog.e("saveToAlbum fail: " + e.getMessage());
                }
            }
        } else {
            File file = FileUtil.createSysPictureFile(context.getString(R.string.app_name) + File.separator + fileName);
            result = saveBitmap(bitmap, file);
            if (result) {
                // The scan makes the new file show up in gallery apps on older versions, and it
                // runs only after a successful write.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
            }
        }
        ToastUtils.showShort(result ? R.string.save_success : R.string.picture_save_fail);
    }

    /**
     * 图片写入文件（png）
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return ok;
        } catch (IOException e) {
            KLog.e("saveBitmap fail: " + e.getMessage());
            return false;
        }
    }

    /**
     * base64 转图片，可带 "data:image/...;base64," 前缀
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Data-URI input is cut to the text after the first comma; plain base64 passes through
        // unchanged. base64 must not be null.
        int comma = base64.indexOf(',');
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, and Base64.decode throws
        // IllegalArgumentException on malformed input.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
