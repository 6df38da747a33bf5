package com.cc.weblib.dsbridge;

/**
 * Answers one JS call of an async bridge method: complete(value) or complete() ends it,
 * setProgressData(value) sends an intermediate value and keeps the call open.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
