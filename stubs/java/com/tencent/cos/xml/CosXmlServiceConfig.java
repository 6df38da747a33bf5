// Stand-in for Tencent COS (com.tencent.cos / com.tencent.qcloud), not served: cloud storage that keeps
// the file locally. An uploaded object is copied to files/cos/<bucket>/<cosPath> in the app's own
// storage and its access URL is that file's file: URL.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
