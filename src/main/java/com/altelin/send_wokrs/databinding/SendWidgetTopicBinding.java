/*
 * Abstract base for a topic widget layout; its constructor forwards only the component, root and
 * observed-field count to ViewDataBinding and keeps no view references.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SendWidgetTopicBinding extends ViewDataBinding {

    protected SendWidgetTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Placeholder Placeholder, ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
