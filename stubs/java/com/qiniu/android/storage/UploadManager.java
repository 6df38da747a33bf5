// Stand-in for the Qiniu upload SDK (com.qiniu.android), not served in a version with the called members
// (7.5.2 lacks put(Uri, ContentResolver, ...)): cloud storage that keeps the file locally. An upload is
// copied to files/qiniu/<key> in the app's own storage.
package com.qiniu.android.storage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads on a worker thread and calls the completion handler on the main thread. The stored
 * copy lies in files/qiniu/<key> of the running application (found as the SDK finds its context,
 * through ActivityThread.currentApplication).
 */
public final class UploadManager {
    private static final String FOLDER = "qiniu";

    /**
     * The configuration is stored but never read here, whereas the real SDK takes its upload zone
     * and settings from it.
     */
    private final Configuration config;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        executor.execute(() -> {
            try (InputStream in = new FileInputStream(filePath)) {
                store(in, key, token, completionHandler, options);
            } catch (IOException e) {
                finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, e.toString(), null), null);
            }
        });
    }

    public void put(Uri uri, ContentResolver resolver, String key, String token,
                    UpCompletionHandler completionHandler, UploadOptions options) {
        executor.execute(() -> {
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                store(in, key, token, completionHandler, options);
            } catch (IOException e) {
                finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidFile, e.toString(), null), null);
            }
        });
    }

    private void store(InputStream in, String key, String token, UpCompletionHandler completionHandler,
                       UploadOptions options) throws IOException {
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", null), null);
            return;
        }
        // Only a null or empty token is refused here; the real SDK also refuses a token it cannot
        // parse.
        if (token == null || token.isEmpty()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidToken, "invalid token", null), null);
            return;
        }
        if (key == null || key.isEmpty()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidArgument, "no key", null), null);
            return;
        }
        File target = new File(new File(filesDir(), FOLDER), key);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long size = 0;
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                size += n;
            }
        }
        if (size == 0) {
            target.delete();
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.ZeroSizeFile, "file or data size is zero", null), null);
            return;
        }
        // Progress is reported once, at 1.0, after the whole copy; the real SDK reports it
        // repeatedly as the data is sent.
        if (options != null && options.progressHandler != null) {
            options.progressHandler.progress(key, 1.0);
        }
        // The reply holds only the key, where the real service's default reply also carries the
        // file's hash.
        JSONObject response = new JSONObject();
        try {
            response.put("key", key);
        } catch (org.json.JSONException ignored) {
        }
        finish(completionHandler, key, new ResponseInfo(200, null, response), response);
    }

    private static File filesDir() throws IOException {
        try {
            android.app.Application app = (android.app.Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getFilesDir();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IOException("no application", e);
        }
    }

    private void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        mainHandler.post(() -> handler.complete(key, info, response));
    }
}
