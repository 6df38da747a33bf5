// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

/**
 * Pending result of a service call; the callback fires once, on the main thread, also when it is
 * set after the result is known.
 */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
