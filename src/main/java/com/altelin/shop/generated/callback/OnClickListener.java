/*
 * Forwards each click on a view to a shared Listener, along with the id fixed at construction, so
 * one listener can tell many clickable views apart.
 */
package com.altelin.shop.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final int viewId;
    final Listener listener;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View v) {
        listener._internalCallbackOnClick(viewId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
