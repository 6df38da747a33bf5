/*
 * Holds an upload token, a file name prefix, an account code and a nested cloud config, and
 * exposes the config's domain and upload host.
 */
package com.lib.config.ui.bean.upload;

import android.text.TextUtils;

/**
 * 媒体文件上传token
 */
public class DfsUploadInfo {

    private String uptoken;
    private String prefixFileName;
    private String accCode;
    private String ifPornFront;
    private CloudConfigDTO cloudConfig;
    private String cloudType;

    public String getAccCode() {
        return accCode;
    }

    public CloudConfigDTO getCloudConfig() {
        return cloudConfig;
    }

    public String getCloudType() {
        return cloudType;
    }

    /**
     * Returns "" rather than null when no cloud config is present, as getUploadHost does.
     */
    public String getDomainHost() {
        if (cloudConfig != null) {
            return cloudConfig.domain;
        }
        return "";
    }

    public String getIfPornFront() {
        return ifPornFront;
    }

    public String getPrefixFileName() {
        return prefixFileName;
    }


    public String getUploadHost() {
        if (cloudConfig != null) {
            return cloudConfig.domainUpload;
        }
        return "";
    }

    public String getUptoken() {
        return uptoken;
    }

    /**
     * Defaults to "src" when urlField is null or empty.
     */
    public String getUrlField() {
        return TextUtils.isEmpty(urlField) ? "src" : urlField;
    }

    private String urlField;


    /**
     * A non-static inner class, so each instance holds a reference to its outer DfsUploadInfo. The
     * outer class reads its private fields directly.
     */
    public class CloudConfigDTO {
        private Integer id;
        private String accCode;
        private String spaceType;
        private String domain;
        private String domainUpload;
        private String authType;
        private Integer status;
        private Object zone;
        private Object cdnType;
        private String updateTime;
    }
}
