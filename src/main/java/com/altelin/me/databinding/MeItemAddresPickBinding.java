/*
 * Holds the icon, title and description views of an address-pick list item plus two bindable
 * inputs, the address option bean and an item-click holder, which the generated subclass reads
 * when binding.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeItemAddresPickBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected com.altelin.me.bean.AddressOptionsBean mAddressOptions;
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;

    /**
     * The view references are stored once in final fields; the subclass passes them in from its
     * bindings array.
     */
    protected MeItemAddresPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView descText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.descText = descText;
        this.titleText = titleText;
    }

}
