/*
 * Declares the square product item binding. It carries a ProductBean and an ItemClick handler as
 * bindable variables and has no view fields, while the generated subclass performs the binding.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MainBuyItemSquareBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ProductBean mProduct;
    @Bindable
    protected ItemClick mItemClick;

    protected MainBuyItemSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
