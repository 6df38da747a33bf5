/*
 * Base type for a replay item binding: it holds the bindable ProductBean and ItemClick but has no
 * view fields, and its subclass binds both values into the root view.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemReplayBinding extends ViewDataBinding {

    @Bindable
    protected ProductBean mProduct;

    @Bindable
    protected ItemClick mItemClick;

    protected MeItemReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
