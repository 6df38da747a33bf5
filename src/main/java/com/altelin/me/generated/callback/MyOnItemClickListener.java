/*
 * Forwards item clicks from the library's MyOnItemClickListener interface to a Listener, adding
 * the integer fixed at construction so one listener can serve several bound views.
 */
package com.altelin.me.generated.callback;

import android.view.View;

public final class MyOnItemClickListener implements com.lib.config.ui.impl.MyOnItemClickListener {
    final Listener listener;
    final int position;

    public MyOnItemClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int integer) {
        // The library's own integer argument is passed through unchanged, after the fixed one.
        listener.onItemClicked(position, view, integer);
    }

    public interface Listener {
        void onItemClicked(int position, View view, int integer);
    }
}
