package com.lib.config.http.interceptor.logging;

/**
 * 日志打印等级
 */
public enum Level {
    /**
     * 请求行、响应码和耗时
     */
    BASIC
}
