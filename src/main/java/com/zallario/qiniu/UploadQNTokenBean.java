/*
 * Holds the server's token reply: one QiniuUpToken per file, plus the ifPornFront value handed to
 * UploadTaskInfo. It has getters only.
 */
package com.zallario.qiniu;

import com.lib.config.ui.bean.upload.QiniuUpToken;

import java.util.List;

public class UploadQNTokenBean{
    private List<QiniuUpToken> tokens;
    private String ifPornFront;

    public String getIfPornFront() {
        return ifPornFront;
    }

    public List<QiniuUpToken> getTokens() {
        return tokens;
    }
}
