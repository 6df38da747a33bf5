/*
 * Declares the bindable HomeStateViewModel field for a layout binding and passes the binding
 * component, root view and observable-field count straight to ViewDataBinding.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.ui.view.home.HomeStateViewModel;

public abstract class MainItemRecommendStateBinding extends ViewDataBinding  {

    @Bindable
    protected HomeStateViewModel viewModel;

    protected MainItemRecommendStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
