/*
 * Writes a download body to a file and reports progress on the main thread. Subclasses supply
 * onSuccess, progress and onError, while onStart and onCompleted default to doing nothing.
 */
package com.lib.config.http.base.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 下载回调：把响应保存到 destFileDir/destFileName，进度在主线程回调
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;
    /**
     * Created with the main looper, so progress runs on the main thread whichever thread saveFile
     * runs on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onCompleted() {
    }

    /**
     * 在工作线程写文件
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // OkHttp gives -1 when the length is unknown, and that value is passed on as total.
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                final long finalSum = sum;
                // One post per read. For a 20000-byte body read in full buffers, this posts 8192,
                // 16384 and 20000.
                handler.post(() -> progress(finalSum, total));
            }
            fos.flush();
        }
    }
}
