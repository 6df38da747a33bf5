// Stand-in for Tencent COS (com.tencent.cos / com.tencent.qcloud), not served: cloud storage that keeps
// the file locally. An uploaded object is copied to files/cos/<bucket>/<cosPath> in the app's own
// storage and its access URL is that file's file: URL.
package com.tencent.cos.xml.exception;

/** A request failed on this side (bad source, no credentials, cancelled). */
public class CosXmlClientException extends Exception {
    public static final int INVALID_CREDENTIALS = 10001;
    public static final int SINK_SOURCE_NOT_FOUND = 10003;
    public static final int USER_CANCELLED = 30000;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
