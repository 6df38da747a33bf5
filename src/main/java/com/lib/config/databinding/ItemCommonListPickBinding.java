/*
 * Abstract base for a pick-list row binding. It declares the click handler and an untyped list
 * item as bindable variables and exposes the title view, with ItemCommonListPickBindingImpl
 * supplying the binding logic.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyTextView;

public abstract class ItemCommonListPickBinding extends ViewDataBinding {
  @Bindable
  protected ItemClick mItemClick;

  @Bindable
  protected Object mListData;

  @NonNull
  public final MyTextView titleText;

  protected ItemCommonListPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView titleText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
