package com.lib.config.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.SelBean;
import com.lib.config.ui.impl.ItemClick;

/**
 * Base binding for one row of the list pick dialog (item_text): a single text holding the
 * bean's name, bound with the item's click.
 */
public abstract class ItemTextBinding extends ViewDataBinding {

    @Bindable
    protected SelBean selBean;

    @Bindable
    protected ItemClick itemClick;

    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
