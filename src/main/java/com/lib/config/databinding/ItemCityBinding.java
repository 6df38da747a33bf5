/*
 * Abstract base for a city row binding. It declares the click handler and the city bean as
 * bindable variables and exposes the single city TextView, while ItemCityBindingImpl supplies how
 * they reach the view.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UsualCitysBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class ItemCityBinding extends ViewDataBinding {
  @Bindable
  protected ItemClick mItemClick;

  @Bindable
  protected UsualCitysBean mUsualCity;

  @NonNull
  public final TextView cityText;

  protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
  }
}
