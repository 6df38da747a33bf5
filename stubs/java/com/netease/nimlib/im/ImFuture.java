// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications). This file: the future the service calls hand back.
package com.netease.nimlib.im;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Holds the outcome of one call and hands it to the callback once, on the main thread, whether
 * the callback is set before or after the outcome is known. abort() drops the callback while the
 * outcome has not been handed out yet.
 */
public class ImFuture<T> implements AbortableFuture<T> {

    private RequestCallback<T> callback;
    private boolean done;
    private boolean delivered;
    private boolean aborted;
    private int code;
    private T result;

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        dispatch();
    }

    @Override
    public synchronized boolean abort() {
        if (delivered) {
            return false;
        }
        aborted = true;
        return true;
    }

    synchronized void succeed(T result) {
        finish(200, result);
    }

    synchronized void fail(int code) {
        finish(code, null);
    }

    private void finish(int code, T result) {
        if (done) {
            return;
        }
        this.done = true;
        this.code = code;
        this.result = result;
        dispatch();
    }

    private void dispatch() {
        if (!done || delivered || aborted || callback == null) {
            return;
        }
        delivered = true;
        final RequestCallback<T> cb = callback;
        ImCore.post(() -> {
            if (code == 200) {
                cb.onSuccess(result);
            } else {
                cb.onFailed(code);
            }
        });
    }
}
