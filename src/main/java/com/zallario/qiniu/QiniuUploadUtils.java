/*
 * Uploads a batch of files to Qiniu cloud storage. startUpload asks the app server for one upload
 * token per file, and the reply drives uploadQiNiu, which starts one asynchronous put per token.
 * Each put carries its list index to a MyUpCompletionHandler, which reports success or failure to
 * one UploadTaskInfo shared by the whole batch. Cancelling works through the isCancel flag, which
 * every put's cancellation signal reads. startUpload clears that flag, so a cancelUpload made
 * before a batch starts does not carry over.
 */
package com.zallario.qiniu;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.upload.QiniuUpToken;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.lib.config.ui.impl.upload.UploadTaskInfo;
import com.lib.config.utils.CommonUtils;
import com.lib.config.utils.KLog;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.List;

import org.json.JSONObject;

public class QiniuUploadUtils {

    /**
     * Built on first use and then reused by every later batch, with the same timeouts.
     */
    private UploadManager mUploadManager;

    /**
     * Set by cancelUpload and cleared when startUpload begins a new batch. Every UploadOptions
     * built here reads it through the cancellation signal.
     */
    public boolean isCancel = false;

    /**
     * Only sets the flag, so puts already running stop when their cancellation signal is next
     * checked.
     */
    public void cancelUpload() {
        KLog.e("cancelUpload--------------");
        isCancel = true;
    }


    /**
     * The cancelled argument is a value fixed at the time of the call, unlike isCancel. When it is
     * true, the token reply is dropped and the callback hears nothing.
     */
    public <T> void startUpload(Context context,
                                List<T> list,
                                String type,
                                boolean cancelled,
                                UploadCallback uploadCallback) {
        isCancel = false;
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        // count is the list size, and uploadQiNiu pairs each returned token with the item at the
        // same index.
        map.put("count", list.size());
        RetrofitClient.getInstance().postParam(context, "/tl/qiniu/uptokens", map, new ApiCallBack<UploadQNTokenBean>() {
            @Override
            public void onResult(UploadQNTokenBean bean) {
                if(!cancelled) {
                    uploadQiNiu(context, type, list, bean, uploadCallback);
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

    private <T> void uploadQiNiu(Context context,
                                  String type,
                                  List<T> list,
                                  UploadQNTokenBean bean,
                                  UploadCallback callback) {
        // With no bean or no token list, nothing is uploaded and the callback is told of the failure.
        if (bean == null || bean.getTokens() == null) {
            if (callback != null) {
                callback.onFail(context.getString(R.string.no_data));
            }
        } else {
            if (mUploadManager == null) {
                //实例化七牛云上传工具类
                Configuration config = new Configuration.Builder().responseTimeout(15).connectTimeout(15).build();
                mUploadManager = new UploadManager(config);
            }
            //创建七牛上传选项
            UpCancellationSignal cancellationSignal = () -> isCancel;
            // One options object is shared by every put in the batch. Its signal reads isCancel on
            // each check, so a single cancelUpload, even one made after the puts start, reaches
            // them all.
            UploadOptions uploadOptions = new UploadOptions(null, null, true, null, cancellationSignal);
            // Sized by the list rather than by the token count, so it expects one result per list
            // item.
            UploadTaskInfo taskInfo = new UploadTaskInfo(context,
                    list.size(),
                    type,
                    bean.getIfPornFront(), callback);
            List<QiniuUpToken> tokens = bean.getTokens();
            // Tokens and list items are paired by index. The list must hold at least as many items
            // as there are tokens, and items past the last token are not uploaded.
            for (int i = 0; i < tokens.size(); i++) {
                if(list.get(i) instanceof String) {
                    String filePath = (String) list.get(i);//文件路径
                    // The storage key is the token's prefix followed by the file's suffix from
                    // CommonUtils, and a Uri item's suffix is read through the context in the
                    // branch below.
                    String key = tokens.get(i).getPrefixFileName() + CommonUtils.getSuffixName(filePath);//存在七牛云的图片路径
                    mUploadManager.put(filePath, key, tokens.get(i).getUptoken(), new MyUpCompletionHandler(i, taskInfo), uploadOptions);
                } else if (list.get(i) instanceof Uri){
                    Uri uri = (Uri) list.get(i);
                    String key = tokens.get(i).getPrefixFileName() + CommonUtils.getSuffixName(context, uri);
                    mUploadManager.put(uri,
                            context.getContentResolver(),
                            key, tokens.get(i).getUptoken(),
                            new MyUpCompletionHandler(i, taskInfo),
                            uploadOptions);
                } else {
                    // An item that is neither a String nor a Uri reports a failure, and the loop
                    // moves on to the next index.
                    if (callback != null) {
                        callback.onFail(context.getString(R.string.upload_type_error));
                    }
                }
            }
        }
    }

    private class MyUpCompletionHandler implements UpCompletionHandler {

        /**
         * Position of the item in the list, passed back to handleSuccess so the result lands in
         * the right slot.
         */
        private final int index;
        private final UploadTaskInfo taskInfo;

        private MyUpCompletionHandler(int index, UploadTaskInfo taskInfo) {
            this.index = index;
            this.taskInfo = taskInfo;
        }

        @Override
        public void complete(String key, ResponseInfo response, JSONObject res) {
            // When isOK() holds, the item is recorded as done under its index and key. Otherwise
            // statusCode is what reaches taskInfo.
            if (response.isOK()) {
                taskInfo.handleSuccess(index, key);
            } else {
                // A cancelled put is logged and then still counted as a failure below.
                if (response.isCancelled()) {
                    KLog.e("Upload with QiNiu fail:cancel");
                }
                taskInfo.handleFail(response.statusCode);
                KLog.e("Upload with QiNiu fail:" + response.error);
                KLog.e("Upload with QiNiu fail:" + response.statusCode);
            }
        }
    }
}
