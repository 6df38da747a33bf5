// Stand-in for Tencent COS (com.tencent.cos / com.tencent.qcloud), not served: cloud storage that keeps
// the file locally. An uploaded object is copied to files/cos/<bucket>/<cosPath> in the app's own
// storage and its access URL is that file's file: URL.
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs requests one after another on a worker thread and tells their listeners the outcome. */
public class CosXmlSimpleService {
    private final Context context;
    /**
     * The region is kept but never read, since nothing is sent over the network; the real service
     * builds its request host from it.
     */
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean cancelled;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public void putObjectAsync(PutObjectRequest request, CosXmlResultListener listener) {
        executor.execute(() -> {
            if (cancelled) {
                listener.onFail(request, new CosXmlClientException(CosXmlClientException.USER_CANCELLED, "cancelled"), null);
                return;
            }
            try {
                if (credentialProvider.getCredentials() == null) {
                    listener.onFail(request, new CosXmlClientException(CosXmlClientException.INVALID_CREDENTIALS,
                            "no credentials"), null);
                    return;
                }
            } catch (Exception e) {
                listener.onFail(request, new CosXmlClientException(CosXmlClientException.INVALID_CREDENTIALS, e), null);
                return;
            }
            File target = new File(new File(new File(context.getFilesDir(), "cos"), request.getBucket()),
                    request.getCosPath());
            try (InputStream in = request.getUri() != null
                    ? context.getContentResolver().openInputStream(request.getUri())
                    : new FileInputStream(request.getSrcPath())) {
                if (in == null) {
                    throw new java.io.FileNotFoundException(String.valueOf(request.getUri()));
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new java.io.IOException("cannot create " + parent);
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                listener.onFail(request, new CosXmlClientException(CosXmlClientException.SINK_SOURCE_NOT_FOUND, e), null);
                return;
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = 200;
            result.accessUrl = Uri.fromFile(target).toString();
            listener.onSuccess(request, result);
        });
    }

    /** Requests not yet done end with a cancelled failure. */
    public void cancelAll() {
        // The flag is never cleared and is checked only before a copy starts, so a copy under way
        // still finishes and every later request fails too, unlike the real service, which stays
        // usable after cancelAll.
        cancelled = true;
    }
}
