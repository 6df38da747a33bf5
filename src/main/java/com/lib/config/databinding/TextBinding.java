package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a plain text row (text), such as the end-of-list line of the comment list.
 */
public abstract class TextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    protected String item;

    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
