/*
 * Adapts the data-binding after-text-changed callback into a call on one shared Listener, passing
 * along the integer fixed at construction so a single listener can tell its text sources apart.
 */
package com.altelin.me.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener listener;
    final int position;

    public AfterTextChanged(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onAfterTextChanged(position, s);
    }

    public interface Listener {
        void onAfterTextChanged(int position, Editable s);
    }
}
