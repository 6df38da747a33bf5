package com.cc.weblib.dsbridge;

/**
 * Receives what a JS handler called with DWebView.callHandler returns.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
