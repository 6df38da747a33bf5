/*
 * Holds the server path asked which storage service receives uploads.
 */
package com.altelin.upload.http;

import com.lib.config.http.HttpBaseUrl;

/**
 * 上传的接口
 */
public interface UploadHttpUrl extends HttpBaseUrl {
    String QUERY_SAVE_CLOUD_TYPE = "/tl/sysConfig/getUploadCdnType";        //查询上传的cdn（七牛，腾讯或者自己的dsf）

}
