/*
 * Declares the view references and the bindable inputs for a square filter chip: a rounded
 * container and its label, fed by a filter-selection bean and a click holder. The implementation
 * colours the label by the bean's selected state and binds the click to the container.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.FilterSelectedBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class FindItemSquareFilterBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout container;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected FilterSelectedBean filter;

  @Bindable
  protected ItemClick click;

  protected FindItemSquareFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout container, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelView = labelView;
  }
}
