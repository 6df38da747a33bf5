/*
 * Abstract holder for a naming-item layout: a gift image, two text views and a clickable action
 * view, kept as public final fields. It also declares the two bindable variables, a NamingBean for
 * content and an ItemClick for click handling, which the concrete binding sets and reads on
 * rebind.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.attach.NamingBean;

public abstract class LiveItemRoomNamingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View viewAction;

    /**
     * The content source for the gift image and tip text; it may be null, in which case the
     * concrete binding uses empty defaults.
     */
    @Bindable
    protected NamingBean mBean;
    /**
     * The source of the click command shared by tvAction and viewAction.
     */
    @Bindable
    protected ItemClick mItemClick;

    protected LiveItemRoomNamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivGift, TextView tvAction, TextView tvTips,
                                        View viewAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvAction = tvAction;
        this.tvTips = tvTips;
        this.viewAction = viewAction;
    }
}
