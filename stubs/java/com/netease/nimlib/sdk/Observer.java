// Stand-in for the NetEase NIM SDK (com.netease.nimlib), not served: an in-process IM (login,
// P2P sessions, chat rooms, notifications) whose engine is com.netease.nimlib.im.ImCore.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Receives the events of an observe* registration, on the main thread.
 */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
