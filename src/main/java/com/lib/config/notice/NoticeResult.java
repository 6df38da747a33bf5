/*
 * Gson target holding a message's top-level type and subType plus its data payload.
 */
package com.lib.config.notice;

/**
 * 结果信息 平级字段和data中字段
 */
public class NoticeResult<T extends BaseNotice> {

    private String type;
    private String subType;
    private T data;

    public T getData() {
        // Each call overwrites the payload's fields with the top-level values.
        data.setType(type);
        data.setSubType(subType);
        return data;
    }
}
