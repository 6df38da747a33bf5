/*
 * Forwards each View click to a shared Listener together with the position fixed at construction,
 * so one Listener can tell many clicked views apart.
 */
package com.lib.config.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener; final int position;
    public OnClickListener(Listener listener, int position) {this.listener = listener;this.position = position;}
    public interface Listener { void onViewClick(int position, android.view.View view); }
    @Override
    public void onClick(android.view.View v) { listener.onViewClick(position, v); }
}
