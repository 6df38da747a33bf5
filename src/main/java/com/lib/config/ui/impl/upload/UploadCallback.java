package com.lib.config.ui.impl.upload;

import java.util.List;

/**
 * 文件上传回调
 */
public interface UploadCallback {

    /**
     * 上传进度
     * @param progress progress
     */
    void onProgress(int progress);

    /**
     * 上传成功
     *
     * @param urlList urlList
     */
    void onSuccess(List<String> urlList);

    /**
     * 上传取消
     */
    void onCancel();

    /**
     * 上传失败
     * @param msg msg
     */
    void onFail(String msg);

}
