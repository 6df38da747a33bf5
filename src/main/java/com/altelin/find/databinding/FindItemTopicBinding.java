/*
 * Holds the bindable product bean and the item-click holder for a topic list item that exposes no
 * individual child views. It has the same fields and constructor shape as the square item binding.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class FindItemTopicBinding extends ViewDataBinding {
  @Bindable
  protected ProductBean product;

  @Bindable
  protected ItemClick click;

  protected FindItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
