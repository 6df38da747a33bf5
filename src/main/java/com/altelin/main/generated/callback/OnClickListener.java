/*
 * Turns a view click into a call on the shared Listener, passing the fixed position given at
 * construction so one listener can tell several click sources apart.
 */
package com.altelin.main.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        this.listener._internalCallbackOnClick(this.position, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
