/*
 * Abstract binding base whose constructor receives edit and share image and text views plus a line
 * view from its subclass. It passes the component, root and field count to ViewDataBinding.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeWidgetPersonMoreBinding extends ViewDataBinding {

    protected MeWidgetPersonMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivShare
        , android.widget.TextView tvEdit
        , android.widget.TextView tvShare
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
