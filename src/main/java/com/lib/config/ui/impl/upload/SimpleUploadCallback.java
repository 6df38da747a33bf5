/*
 * Makes progress and cancel no-ops, so subclasses implement only onSuccess and onFail.
 */
package com.lib.config.ui.impl.upload;

/**
 * 文件上传回调（简单处理成功和失败）
 */
public abstract class SimpleUploadCallback implements UploadCallback {

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onCancel() {

    }

}
