/*
 * Downloads a URL into a file with a shared OkHttp client and reports the file's path to a
 * listener on the main thread. The body is streamed into a sibling ".tmp" file, which is renamed
 * onto the target only after a complete, successful response, so a failed download leaves no
 * partial file at the target path. Every outcome, including a malformed URL, ends in exactly one
 * success or fail call.
 */
package com.lib.config.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（svga 等资源），结果在主线程回调文件路径
 */
public class DownloadUtil {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DownloadUtil instance;

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Every listener call is posted here, so callers can update views inside them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface DownloadListener {
        /**
         * @param path 保存的文件路径
         */
        void success(String path);

        /**
         * @param path 下载失败的文件路径
         */
        void fail(String path);
    }

    public static DownloadUtil getInstance() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 取消正在进行的下载
     */
    public void cancelDown() {
        // cancelAll stops every call on this shared client, not just one download; OkHttp reports
        // cancelled calls through onFailure, so their listeners receive fail.
        okHttpClient.dispatcher().cancelAll();
    }

    /**
     * 下载 url 到 file（先写临时文件，完成后改名）
     */
    public void download(String url, File file, DownloadListener listener) {
        final String path = file.getAbsolutePath();
        Request request;
        try {
            // OkHttp rejects a null or malformed URL while the request is built; that case is
            // reported as fail through the handler, the same way as network errors.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            KLog.e("download url error: " + url);
            handler.post(() -> listener.fail(path));
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                KLog.e("download fail: " + url + " " + e.getMessage());
                handler.post(() -> listener.fail(path));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // Parent directories are created before the temporary file is opened, because
                    // FileOutputStream fails when they are missing.
                    parent.mkdirs();
                }
                File tmp = new File(path + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Non-2xx responses take the same catch path, so the temporary file is
                        // deleted and fail is posted.
                        throw new IOException("http " + response.code());
                    }
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(tmp)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fos.flush();
                    }
                    // A failed rename is turned into an IOException, so cleanup and the fail
                    // callback stay in one place.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename fail");
                    }
                    handler.post(() -> listener.success(path));
                } catch (IOException e) {
                    tmp.delete();
                    KLog.e("download fail: " + url + " " + e.getMessage());
                    handler.post(() -> listener.fail(path));
                }
            }
        });
    }
}
