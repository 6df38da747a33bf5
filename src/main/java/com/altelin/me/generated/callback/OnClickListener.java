/*
 * Turns a standard View click into a Listener call carrying the integer fixed at construction, so
 * one listener can handle clicks from many views by that tag.
 */
package com.altelin.me.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onViewClicked(position, view);
    }

    public interface Listener {
        void onViewClicked(int position, View view);
    }
}
