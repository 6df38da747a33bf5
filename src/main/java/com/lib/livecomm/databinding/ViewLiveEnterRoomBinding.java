/*
 * Abstract binding that exposes four views of a layout, two ImageViews, a LinearLayout and a
 * TextView, each stored once in a final field by the constructor.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveEnterRoomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    protected ViewLiveEnterRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.LinearLayout container, android.widget.TextView titleText) {
        // The subclass supplies the views in parameter order, so a change in that order would swap
        // which field holds which view.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.titleText = titleText;
    }

}
