/*
 * Base binding for an ID-wear list item. It declares the item and click variables and keeps public
 * references to the action, status, message and expiration text views and the icon image, which
 * its constructor assigns from views a subclass maps.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class MeBackpackIdwearItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.lib.config.ui.bean.IDWearItemBean mIdWearItem;
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;
    /**
     * The subclass passes its mapped views by position, so this parameter order is the contract
     * between the two classes.
     */
    protected MeBackpackIdwearItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAction
        , android.widget.TextView tvStatus
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvMsg
        , android.widget.TextView tvExpiration
        , android.view.View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
        this.tvStatus = tvStatus;
        this.ivIcon = ivIcon;
        this.tvMsg = tvMsg;
        this.tvExpiration = tvExpiration;
}
    // binding
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvExpiration;
}
