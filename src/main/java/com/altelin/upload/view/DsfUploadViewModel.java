/*
 * Runs uploads over the DFS path once the base class reports a "dfs" cloud type. onDsfCdnType asks
 * the server for upload info sized to the list. uploadDfs then starts one request per list item,
 * and every item reports into one shared UploadTaskInfo by its index. Each request handle is kept
 * so that dfsCancel, reached through the base class's invokeCancelUpload, can cancel all of them
 * and empty the list.
 */
package com.altelin.upload.view;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.altelin.upload.R;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.dsf.DfsApiCallBack;
import com.lib.config.ui.bean.upload.DfsUploadInfo;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.lib.config.ui.impl.upload.UploadTaskInfo;
import com.lib.config.utils.KLog;

import java.util.ArrayList;
import java.util.List;

public class DsfUploadViewModel extends UploadBaseViewModel {
    /**
     * Handle of the last file started. Every handle is also kept in apiCallBacks, so dfsCancel
     * reaches all files started.
     */
    private DfsApiCallBack apiCallBack;
    private final List<DfsApiCallBack> apiCallBacks = new ArrayList<>();

    public DsfUploadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts one file upload with the host, token and url field from uploadInfo. position is the
     * item's index in the caller's list and is passed to handleSuccess, so a result can be matched
     * to its source item even when uploads finish out of order.
     */
    private void dfsUpLoadFile(final int position, String type, UploadTaskInfo taskInfo, DfsUploadInfo uploadInfo, Uri uri) {
        apiCallBack = RetrofitClient.getInstance().dfsUpLoadFile(mContext, type,uploadInfo.getUploadHost(), uploadInfo.getUptoken(), uri, uploadInfo.getUrlField(), new DfsApiCallBack<String>() {
                    @Override
                    public void onError(String error) {
                        taskInfo.handleFail(66666666, error);
                    }

                    @Override
                    public void onError(String code, String error) {
                        // If the code is not numeric, the failure is passed on with code
                        // 66666666 together with the message.
                        try {
                            // Example: code "403" becomes handleFail(403) with no message, while
                            // "E1" or null throws NumberFormatException and goes to the catch.
                            int errorCode = Integer.valueOf(code);
                            taskInfo.handleFail(errorCode);
                        } catch (Exception e) {
                            //解析错误
                            taskInfo.handleFail(66666666, error);
                        }
                    }

                    @Override
                    public void onResult(String url) {
                        // A null or empty url counts as a failure and is reported with code
                        // 66666666 and no message.
                        if (!TextUtils.isEmpty(url)) {//上传成功
                            taskInfo.handleSuccess(position, url);
                        } else {//上传失败
                            taskInfo.handleFail(66666666);
                        }

                    }
                });
        // Only non-null handles are recorded, so dfsCancel can stop only the requests the client
        // returned a handle for.
        if (apiCallBack != null) {
            apiCallBacks.add(apiCallBack);
        }

    }

    /**
     * Posts the type and the file count to /tl/dfs/upInfo. The files are uploaded only when
     * isPornFront is false; otherwise the answer is not used here.
     */
    private <T>void requestDfsUploadToken(final List<T> list, final String type, final boolean isPornFront, final UploadCallback uploadCallback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type",type);
        params.put("count", list.size());
        RetrofitClient.getInstance().postParam(mContext, "/tl/dfs/upInfo",
                params,
                new ApiCallBack<DfsUploadInfo>() {
                    @Override
                    public void onResult(DfsUploadInfo apiBean) {
                        if (!isPornFront) {
                            uploadDfs(type,list, apiBean, uploadCallback);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        // An error on the info request is reported once through the callback,
                        // before any file is sent.
                        if (uploadCallback != null) {
                            uploadCallback.onFail(message);
                        }
                    }
                });


    }

    /**
     * Builds one UploadTaskInfo for the whole list, sized to list.size(), and dispatches each item
     * by its runtime type. String paths are turned into Uris first, and Uris are passed on
     * unchanged. A null uploadInfo ends the call before any task is made.
     */
    private <T>void uploadDfs(final String type, List<T> list, DfsUploadInfo uploadInfo, UploadCallback uploadCallback) {
        if (uploadInfo ==null) return;
        UploadTaskInfo taskInfo = new UploadTaskInfo(mContext, list.size(), type, uploadInfo.getIfPornFront(), uploadCallback);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof String) {
                String path = (String) list.get(i);
                dfsUpLoadFile(i, type,taskInfo, uploadInfo, UriUtils.getUriByPath(mContext, path));
            } else if (list.get(i) instanceof Uri) {
                dfsUpLoadFile(i, type,taskInfo, uploadInfo, (Uri) list.get(i));
            } else {
                // Any other element type reports onFail for that element, but the loop goes on.
                // Example: a list of three with one Integer gives one onFail and two uploads.
                uploadCallback.onFail(mContext.getString(R.string.upload_type_error));
            }
        }
    }


    @Override
    public void dfsCancel() {
        // Calls the base hook first, then cancels every DFS upload that was started.
        super.dfsCancel();
        // Every recorded handle is cancelled, including ones whose upload already ended. The list
        // is then cleared, so a later dfsCancel does not cancel the same handles again.
        for (DfsApiCallBack callBack : apiCallBacks) {
            KLog.i("cancelUpload");
            callBack.cancelUpload();
        }
        apiCallBacks.clear();
    }

    @Override
    protected <T> void onDsfCdnType(List<T> list, String type, boolean isPornFront, UploadCallback uploadCallback) {
        super.onDsfCdnType(list, type, isPornFront, uploadCallback);
        requestDfsUploadToken(list,type,isPornFront,uploadCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
