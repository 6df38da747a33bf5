/*
 * Wraps a request failure with a numeric code. The message field is separate from getMessage(),
 * and the constructor leaves it null.
 */
package com.lib.config.http.base;

/**
 * 请求异常：code（HTTP 状态码或下面的本地码）与提示文字
 */
public class ResponseThrowable extends Exception {

    /**
     * 网络错误（连不上、超时、读写失败）
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 其它错误
     */
    public static final int UNKNOWN = 1000;

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
