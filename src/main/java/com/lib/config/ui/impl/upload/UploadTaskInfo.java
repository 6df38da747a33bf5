/*
 * Gathers the results of a fixed number of uploads of one type and reports them to a single
 * UploadCallback. Each handleSuccess or handleFail call counts one result, and sendCallback acts
 * only once that count reaches uploadCount. If every upload succeeded, URLs are listed in index
 * order and, when ifPornFront is "1", posted to "/tl/sysConfig/pornImgs" before success is
 * reported; otherwise the failure message is built from the latest stored msg or code.
 */
package com.lib.config.ui.impl.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import com.lib.config.R;
import com.lib.config.http.ApiCallBack;
import com.lib.config.http.RetrofitClient;
import com.lib.config.ui.bean.upload.PornImgsBean;

import java.util.ArrayList;

/**
 * 同一类型的上传任务
 */

public class UploadTaskInfo {
    /**
     * 上传数量
     */
    private final int uploadCount;
    /**
     * Used both for the image-check request and for formatting the fallback failure text.
     */
    private final Context context;
    private final String type;//上传类型

    /**
     * 存储下标 --- url
     */
    private final SparseArray<String> urlSparseArray;

    /**
     * Filled from urlSparseArray in index order once every upload has succeeded.
     */
    private final ArrayList<String> urlResultList;

    /**
     * 上传回调
     */
    private final UploadCallback uploadCallback;
    /**
     * 操作成功数量
     */
    private int successSize;

    /**
     * 操作获取结果结束回调数量, 无论成功失败
     */
    private int hasGetResultSize;

    /**
     * Holds the code from the most recent handleFail call; later failures overwrite earlier ones.
     */
    private int code;

    private String msg;

    /**
     * 上传图片时是否验证为色情图片
     */
    public String ifPornFront;

    /**
     * @param uploadCallback 上传回调
     * @param type           type
     * @param uploadCount    uploadCount 上传数量
     * @param ifPornFront    是否验证色情图片
     */
    public UploadTaskInfo(Context context, int uploadCount, String type, String ifPornFront, UploadCallback uploadCallback) {
        this.type = type;
        this.context = context;
        this.uploadCount = uploadCount;
        this.uploadCallback = uploadCallback;
        this.ifPornFront = ifPornFront;
        // Both counters start at zero and are compared with uploadCount in sendCallback.
        successSize = 0;
        hasGetResultSize = 0;
        urlResultList = new ArrayList<>(uploadCount);
        urlSparseArray = new SparseArray<>(uploadCount);
    }


    /**
     * 上传失败
     *
     * @param code code
     */
    public void handleFail(int code) {
        // This overload leaves msg unchanged, so a message from an earlier failure can still be
        // used.
        hasGetResultSize++;
        this.code = code;
        sendCallback();
    }

    /**
     * 上传失败
     *
     * @param code code
     * @param msg  msg
     */
    public void handleFail(int code, String msg) {
        hasGetResultSize++;
        this.code = code;
        this.msg = msg;
        sendCallback();
    }

    /**
     * 上传成功
     *
     * @param index index
     * @param url   url
     */
    public void handleSuccess(int index, String url) {
        hasGetResultSize++;
        successSize++;
        // Storing by index keeps the final order independent of the order in which uploads finish.
        urlSparseArray.put(index, url);
        sendCallback();
    }

    public void sendCallback() {
        if (uploadCallback == null) {
            return;
        }
        // Waits until every upload has reported, e.g. with uploadCount 3, the first two results
        // return here and the third proceeds.
        if (hasGetResultSize < uploadCount) {
            return;
        }
        //上传成功
        if (successSize == uploadCount) {
            // Reads keys 0 to size-1, so callers are expected to use indexes 0 to uploadCount-1.
            for (int i = 0; i < urlSparseArray.size(); i++) {
                urlResultList.add(urlSparseArray.get(i));
            }
            //需要校验色情图片
            if (TextUtils.equals("1", ifPornFront)) {
                ArrayMap arrayMap = new ArrayMap();
                arrayMap.put("spaceType", type);
                arrayMap.put("imgs", urlResultList);
                RetrofitClient.getInstance().postParam(context, "/tl/sysConfig/pornImgs", arrayMap, new ApiCallBack<PornImgsBean>() {
                    @Override
                    public void onError(String statusCode, String foreign) {
                        uploadCallback.onFail(foreign);
                    }

                    @Override
                    public void onResult(PornImgsBean pornImgsBean) {
                        // A null body is treated as passing the check and reports success.
                        if (pornImgsBean != null) {
                            if (pornImgsBean.notPornImg()) {
                                uploadCallback.onSuccess(urlResultList);
                                return;
                            }
                            // At least one image was rejected, so the bean's message is reported
                            // instead of the URLs.
                            uploadCallback.onFail(pornImgsBean.getFailMsg());
                            return;
                        }
                        uploadCallback.onSuccess(urlResultList);
                    }
                });
                return;
            } else {
                uploadCallback.onSuccess(urlResultList);
                return;
            }
        }
        String outFailMsg;
        // With no message from a two-argument handleFail call, the code is inserted into the
        // up_upload_fail string resource.
        if (TextUtils.isEmpty(msg)) {
            outFailMsg = context.getString(R.string.up_upload_fail, code);
        } else {
            outFailMsg = msg;
        }
        uploadCallback.onFail(outFailMsg);
    }
}
