/*
 * Base binding for a topic list item: it holds the icon and title views and the two bindable
 * variables, a SquareTopicBean and an ItemClick, which SendItemTopicBindingImpl sets and binds.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class SendItemTopicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Written only by the subclass setters, which also set a dirty bit and request a rebind.
     */
    @Bindable
    protected SquareTopicBean topicBean;
    @Bindable
    protected ItemClick itemClick;

    protected SendItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView icon, ImageView ivIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
