// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: lets the caller wire up its own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
