package com.lib.config.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.SelBean;
import com.lib.config.ui.impl.ItemClick;

/**
 * Base binding for one choice of the grid pick dialog (grid_item_text): a single text holding the
 * bean's name, bound with the item's click.
 */
public abstract class GridItemTextBinding extends ViewDataBinding {

    @Bindable
    protected SelBean selBean;

    @Bindable
    protected ItemClick itemClick;

    protected GridItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
