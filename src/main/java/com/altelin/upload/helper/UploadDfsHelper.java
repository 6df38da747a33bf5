/*
 * Carries out the dfs route of UploadBaseHelper: it fetches an upload token for the whole batch,
 * then starts one file upload per item and reports each outcome to a shared UploadTaskInfo built
 * with the batch size and the callback. String paths are turned into Uris first; any other item
 * type fails on its own without stopping the others. Every started upload call is kept so
 * dfsCancel can cancel them all.
 */
package com.altelin.upload.helper;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.altelin.upload.R;
import com.huantansheng.easyphotos.utils.uri.UriUtils;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.http.dsf.DfsApiCallBack;
import com.lib.config.ui.bean.upload.DfsUploadInfo;
import com.lib.config.ui.impl.upload.UploadCallback;
import com.lib.config.ui.impl.upload.UploadTaskInfo;
import com.lib.config.utils.KLog;
import com.lib.config.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadDfsHelper extends UploadBaseHelper {

    /*dfs上传自定义回调*/
    private DfsApiCallBack apiCallBack;
    /**
     * Grows by one for each started file and is emptied only by dfsCancel.
     */
    private final List<DfsApiCallBack> apiCallBacks = new ArrayList<>();

    public UploadDfsHelper(Context context) {
        super(context);
    }

    @Override
    protected <T> void onDsfCdnType(List<T> dates, String spaceType, boolean isLive, UploadCallback call) {
        // The base hook is empty, so this call has no effect.
        super.onDsfCdnType(dates, spaceType, isLive, call);

        requestDfsUploadToken(dates, spaceType, isLive, call);
    }

    /**
     * 请求dfs上传令牌
     */
    private <T> void requestDfsUploadToken(List<T> dates, String spaceType, boolean isLive, UploadCallback callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", spaceType);
        // count tells the server how many files the token must cover; for three paths it is 3, the
        // same size later given to UploadTaskInfo.
        params.put("count", dates.size());

        RetrofitClient.getInstance().postParam(context, "/tl/dfs/upInfo",
                params,
                new ApiCallBack<DfsUploadInfo>() {
                    @Override
                    public void onError(String code, String message) {
                        if (callback != null) {
                            callback.onFail(message);
                        }
                    }

                    @Override
                    public void onResult(DfsUploadInfo info) {
                        // When isLive is true the token is fetched but nothing is uploaded, and
                        // the callback hears neither success nor failure.
                        if (!isLive) {
                            uploadDfs(spaceType, dates, info, callback);
                        }
                    }
                });

    }

    /**
     * 上传文件到dfs
     */
    private <T> void uploadDfs(String spaceType, List<T> dates, DfsUploadInfo info, UploadCallback call) {
        // A null token reply ends here without calling the callback.
        if (info == null) return;

        // One task per batch; each file reports into it by index, so with two items the second
        // one's success arrives as handleSuccess(1, url) whatever the finish order.
        UploadTaskInfo task = new UploadTaskInfo(this.context, dates.size(), spaceType, info.getIfPornFront(), call);
        for (int i = 0; i < dates.size(); i++) {
            Uri uri;
            // Copied to a local so the anonymous callback below captures the index of this loop
            // pass.
            int currentIndex = i;
            if (dates.get(i) instanceof String) {
                String path = (String) dates.get(i);
                uri = UriUtils.getUriByPath(context, path);
                dfsUpLoadFile(currentIndex, spaceType, task, info, uri);
            } else if (dates.get(i) instanceof Uri) {
                uri = (Uri) dates.get(i);
                dfsUpLoadFile(currentIndex, spaceType, task, info, uri);
            } else {
                // Reported per bad item, so a list with two such items calls onFail twice.
                if (call != null) {
                    call.onFail(context.getString(R.string.upload_type_error));
                }
            }

        }
    }

    /**
     * dfs上传文件
     */
    private void dfsUpLoadFile(int currentIndex, String spaceType, UploadTaskInfo task, DfsUploadInfo info, Uri uri) {
        // Reassigned for every file, so this field holds the call of the file started last.
        // Every started call is also kept in apiCallBacks so dfsCancel can cancel all of them.
        apiCallBack = RetrofitClient.getInstance().dfsUpLoadFile(this.context, spaceType,
                info.getUploadHost(),
                info.getUptoken(),
                uri, info.getUrlField(),
                new DfsApiCallBack<String>() {

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                        // The message is shown as a toast and also passed on with the fixed code
                        // used throughout this class.
                        task.handleFail(66666666, message);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // A code that is not an integer falls back to the fixed code.
                        try {
                            task.handleFail(Integer.valueOf(code));
                        } catch (Exception e) {
                            task.handleFail(66666666, message);
                        }
                    }

                    @Override
                    public void onResult(String url) {
                        // An empty or null url counts as a failure of this file.
                        if (!TextUtils.isEmpty(url)) {
                            task.handleSuccess(currentIndex, url);

                        } else {
                            task.handleFail(66666666);
                        }
                    }
                });
        // A null return is not kept, so dfsCancel has nothing to cancel for that file.
        if (apiCallBack != null) {
            apiCallBacks.add(apiCallBack);
        }
    }


    @Override
    public void dfsCancel() {
        super.dfsCancel();
        // The last started call is cancelled first; the loop then skips it by identity so it is
        // not cancelled twice.
        if (apiCallBack != null) {
            KLog.i("cancelUpload");
            apiCallBack.cancelUpload();
        }
        for (DfsApiCallBack cb : apiCallBacks) {
            if (cb != apiCallBack) {
                cb.cancelUpload();
            }
        }
        // Cleared so a later batch starts with an empty list.
        apiCallBacks.clear();
    }
}
