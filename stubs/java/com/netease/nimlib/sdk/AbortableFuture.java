// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

/**
 * An InvocationFuture whose callback can be called off before it fires.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
