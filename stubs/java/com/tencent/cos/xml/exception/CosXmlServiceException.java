// Stand-in for Tencent COS (com.tencent.cos / com.tencent.qcloud), not served: cloud storage that keeps
// the file locally. An uploaded object is copied to files/cos/<bucket>/<cosPath> in the app's own
// storage and its access URL is that file's file: URL.
package com.tencent.cos.xml.exception;

/** The storage side refused a request. */
public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
