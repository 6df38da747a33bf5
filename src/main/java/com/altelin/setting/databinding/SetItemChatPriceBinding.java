/*
 * Declares the bindable state of a one-text chat-price row: a display string and an ItemClick,
 * which the implementation subclass reads each time it rebinds.
 */
package com.altelin.setting.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;

public abstract class SetItemChatPriceBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mText;
    @Bindable
    protected ItemClick mItemClick;

    protected SetItemChatPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
