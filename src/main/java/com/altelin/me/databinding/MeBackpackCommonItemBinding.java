/*
 * Base binding for a backpack list item. It holds the package item, click handler and text
 * variables as bindable fields, which a subclass stores and binds; setText is left to that
 * subclass.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MeBackpackCommonItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.lib.config.ui.bean.PkgItemBean mPkgItem;
    @Bindable
    protected com.lib.config.ui.impl.ItemClick mItemClick;
    @Bindable
    protected String mText;
    // methods
    public abstract void setText(@Nullable java.lang.String text);
    protected MeBackpackCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}
}
