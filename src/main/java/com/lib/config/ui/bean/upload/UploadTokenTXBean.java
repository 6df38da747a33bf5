/*
 * Holds the region, bucket, upload id and a list of token entries. The credential and time getters
 * read only the first entry, so tokens must be non-null and non-empty before any of them is
 * called.
 */
package com.lib.config.ui.bean.upload;

import java.util.List;

/**
 * 腾讯云上传临时凭证
 */
public class UploadTokenTXBean {

    private String region;
    private String ifPornFront;
    private String uploadId;
    private String bucket;
    private List<TokenData> tokens;

    public String getToken() {
        return tokens.get(0).credentials.sessionToken;
    }

    public long getExpiredTime() {
        return tokens.get(0).expiredTime;
    }

    public String getSecretId() {
        return tokens.get(0).credentials.tmpSecretId;
    }

    public String getSecretKey() {
        return tokens.get(0).credentials.tmpSecretKey;
    }

    public String getIfPornFront() {
        return ifPornFront;
    }

    public long getStartTime() {
        return tokens.get(0).startTime;
    }

    public String getRegion() {
        return region;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return getCosPath(0);
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }


    /**
     * Copies the region, bucket, upload id and first cos path from a cached bean while keeping
     * this bean's credentials and times. Both beans need at least one token entry.
     */
    public void resetFromCache(UploadTokenTXBean tokenBean) {
        region = tokenBean.region;
        bucket = tokenBean.bucket;
        tokens.get(0).cosPath = tokenBean.getCosPath();
        uploadId = tokenBean.uploadId;
    }

    /**
     * Clamps the index into range: with 3 entries, 5 becomes 2 and -1 becomes 0. An empty list
     * leaves the index at -1, and the get throws.
     */
    public String getCosPath(int index) {
        if (index < 0) {
            index = 0;
        }
        if (index >= tokens.size()) {
            index = tokens.size() - 1;
        }
        return tokens.get(index).cosPath;
    }

    private static class TokenData {
        private Data credentials;
        private long expiredTime;
        private long startTime;
        private String cosPath;

        private static class Data {
            private String sessionToken;
            private String tmpSecretId;
            private String tmpSecretKey;
        }
    }
}
