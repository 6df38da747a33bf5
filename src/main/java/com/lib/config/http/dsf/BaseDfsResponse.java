/*
 * Holds the parsed upload reply. isOk accepts only the exact lowercase status "ok", so a null or
 * differently cased status counts as failure.
 */
package com.lib.config.http.dsf;

import java.util.Map;

/**
 * DFS 上传接口（output=json2）的返回：{status, message, data:{src, url, path, ...}}
 */
public class BaseDfsResponse {

    private String status;
    private String message;
    private Map<String, Object> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public boolean isOk() {
        return "ok".equals(status);
    }
}
