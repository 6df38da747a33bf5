/*
 * Holds the two image views and the RecyclerView of a guard-list layout, plus the bindable
 * LiveGuardView whose items, adapter and item binding GuardViewLayoutBindingImpl applies to the
 * list.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.livecomm.widget.live.LiveGuardView;

public abstract class GuardViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned through setGuardView in the subclass, which also requests a rebind; it may be null.
   */
  @Bindable
  protected LiveGuardView guardView;

  protected GuardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.recyclerView = recyclerView;
  }
}
