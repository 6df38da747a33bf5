package com.lib.livecomm.attach;

/**
 * The whole IM message as it goes over the wire: {"type": ..., "data": {...}}. Gson reads a
 * received message into it, and data is the attachment of the type asked for.
 */
public class AttachResult<T> {
    private String type;
    private T data;

    public T getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
