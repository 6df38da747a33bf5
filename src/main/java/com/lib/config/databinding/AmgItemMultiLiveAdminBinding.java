/*
 * Declares the two views of one admin role group, a title label and a nested user list. It also
 * holds the bindable LiveAdminChildViewModel that AmgItemMultiLiveAdminBindingImpl reads to fill
 * them.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.ui.view.LiveAdminChildViewModel;

public abstract class AmgItemMultiLiveAdminBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected LiveAdminChildViewModel viewModel;

  /**
   * The subclass passes 1 observable slot here, used for the view model's LiveData.
   */
  protected AmgItemMultiLiveAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
