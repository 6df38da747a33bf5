/*
 * Uploads a batch of files to Tencent Cloud object storage. startUpload fetches temporary
 * credentials from the app server, and uploadTX builds a COS service for the reply's region and
 * starts one asynchronous put per list item. A MyCredentialProvider hands the reply's session
 * credentials to the SDK. One MyCosXmlResultListener per item, when it has a context, moves each
 * result onto the UI thread before telling the batch's shared UploadTaskInfo. Cancelling goes
 * through the held service's cancelAll, so it reaches only the service built for the latest batch.
 */
package com.zallario.tx;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.upload.UploadTokenTXBean;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.lib.config.ui.impl.upload.UploadTaskInfo;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.List;

public class TxUploadUtils {

    /**
     * Replaced by a new service on every batch, and cancelUpload works on whichever one is held at
     * that moment.
     */
    private CosXmlSimpleService cosService;

    public void cancelUpload() {
        KLog.e("cancelUpload--------tx------");
        // The service only exists once credentials have arrived
        if (cosService != null) {
            cosService.cancelAll();
        }
    }


    /**
     * The cancelled argument is fixed at the time of the call. When it is true, the credential
     * reply is dropped and the callback hears nothing.
     */
    public <T> void startUpload(Context context,
                                List<T> list,
                                String type,
                                boolean cancelled,
                                UploadCallback uploadCallback) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        // The type and item count go to the server, and the reply supplies one COS path per index
        // through getCosPath.
        map.put("count", list.size());
        RetrofitClient.getInstance().postParam(context, "/tl/tencent/credentials", map, new ApiCallBack<UploadTokenTXBean>() {
            @Override
            public void onResult(UploadTokenTXBean bean) {
                if(!cancelled) {
                    uploadTX(context, type, list, bean, uploadCallback);
                }
            }

            @Override
            public void onError(String code, String HttpMsg) {
                if (uploadCallback != null) {
                    uploadCallback.onFail(HttpMsg);
                }
            }
        });
    }

    private <T> void uploadTX(Context context, String type, List<T> list, UploadTokenTXBean bean, UploadCallback callback) {
        // The region comes from the server reply, so each batch can target a different region.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(bean.getRegion()) //设置集群地域
                .builder();
        cosService = null;
        // A fresh service is built for each batch, with credentials taken from this reply.
        cosService = new CosXmlSimpleService(context, serviceConfig, new MyCredentialProvider(bean));
        UploadTaskInfo taskInfo = new UploadTaskInfo(context,
                list.size(),
                type,
                bean.getIfPornFront(), callback);
        // Loops over the list itself, so getCosPath must cover every index from 0 to size-1.
        for(int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof String) {
                String filePath = (String) list.get(i);//文件路径
                // The object key is the server-given path for this index followed by the file's
                // suffix, stored in the bucket named by the reply.
                String cosPath = bean.getCosPath(i) + CommonUtils.getSuffixName(filePath);//存在于COS上的图片路径
                PutObjectRequest objectRequest = new PutObjectRequest(bean.getBucket(), cosPath, filePath);
                cosService.putObjectAsync(objectRequest, new MyCosXmlResultListener(context, i, taskInfo));
            } else if (list.get(i) instanceof Uri) {
                Uri uri = (Uri) list.get(i);
                String cosPath = bean.getCosPath(i) + CommonUtils.getSuffixName(context, uri);
                PutObjectRequest putObjectRequest = new PutObjectRequest(bean.getBucket(), cosPath, uri);
                cosService.putObjectAsync(putObjectRequest, new MyCosXmlResultListener(context, i, taskInfo));
            } else {
                // An item that is neither a String nor a Uri reports a failure, and the loop goes
                // on.
                if (callback != null) {
                    callback.onFail(context.getString(R.string.upload_type_error));
                }
            }
        }
    }

    /**
     * Static, so it keeps no reference to the outer object, only the token reply.
     */
    private static class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        private final UploadTokenTXBean tokenBean;

        private MyCredentialProvider(UploadTokenTXBean tokenBean) {
            this.tokenBean = tokenBean;
        }

        /**
         * Builds session credentials from the reply's secret id, secret key, token and start and
         * expiry times. It reads the same stored fields on every call and never asks the server
         * again.
         */
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() {
            String secretId = tokenBean.getSecretId();
            String secretKey = tokenBean.getSecretKey();
            String token = tokenBean.getToken();
            long start = tokenBean.getStartTime();
            long expire = tokenBean.getExpiredTime();
            return new SessionQCloudCredentials(secretId, secretKey, token, start, expire);
        }
    }

    private class MyCosXmlResultListener implements CosXmlResultListener {

        /**
         * Serves both as a null check and, once cast to Activity, as the way to reach the UI
         * thread.
         */
        private Context context;
        /**
         * List position of this item, reported together with the access URL on success.
         */
        private final int index;
        private final UploadTaskInfo taskInfo;

        private MyCosXmlResultListener(Context context, int index, UploadTaskInfo taskInfo) {
            this.index = index;
            this.taskInfo = taskInfo;
            this.context = context;
        }

        @Override
        public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
            KLog.e("腾讯对象存储 - 上传失败！");
            // The context must be an Activity or the cast throws. With a null context, the
            // result is dropped and taskInfo is never told.
            if(context != null) {
                ((Activity) context).runOnUiThread(() -> {
                    // A client-side exception takes precedence, and the service exception's status
                    // code is used only when there is none.
                    if (exception != null) {
                        onFailUi(exception);
                    } else {
                        taskInfo.handleFail(serviceException.getStatusCode());
                    }
                });
            }
        }

        private void onFailUi(CosXmlClientException exception)  {
            // The client exception's error code reaches taskInfo. A service failure reports its
            // status code instead, from onFail.
            taskInfo.handleFail(exception.errorCode);
        }

        @Override
        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
            KLog.i("腾讯对象存储 - 上传成功！");
            if(context != null) {
                ((Activity) context).runOnUiThread(() -> onSuccessUi(result));
            }
        }

        private void onSuccessUi(CosXmlResult result)  {
            // Records the item under its index with the result's access URL, whereas the Qiniu
            // path records the storage key.
            taskInfo.handleSuccess(index, result.accessUrl);
        }
    }
}
