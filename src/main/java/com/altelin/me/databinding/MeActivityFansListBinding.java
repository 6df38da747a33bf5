/*
 * Declares the abstract binding for the fans list screen. It has a bindable FansListViewModel
 * field for subclasses to set, plus final references to two gradient buttons, a content layout,
 * two image views, a list, a refresh layout and five text views. All of these references are
 * assigned once in the constructor and never change afterwards.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.me.FansListViewModel;

public abstract class MeActivityFansListBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected FansListViewModel mModel;

  // views
  @NonNull
  public final com.lib.config.widget.MyGradientRoundButton primaryButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final android.widget.ImageView firstImageView;
  @NonNull
  public final android.widget.ImageView secondImageView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.lib.config.widget.MyGradientRoundButton secondaryButton;
  @NonNull
  public final android.widget.TextView textView1;
  @NonNull
  public final android.widget.TextView textView2;
  @NonNull
  public final android.widget.TextView textView3;
  @NonNull
  public final android.widget.TextView textView4;
  @NonNull
  public final android.widget.TextView textView5;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so callers must
   * pass the views in exactly this declared order. Swapping two arguments of the same type would
   * still compile but point those fields at the wrong views.
   */
  protected MeActivityFansListBinding(Object bindingComponent, View root
      , int localFieldCount, com.lib.config.widget.MyGradientRoundButton primaryButton
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , android.widget.ImageView firstImageView
      , android.widget.ImageView secondImageView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
      , com.lib.config.widget.MyGradientRoundButton secondaryButton
      , android.widget.TextView textView1
      , android.widget.TextView textView2
      , android.widget.TextView textView3
      , android.widget.TextView textView4
      , android.widget.TextView textView5
  ) {
    // localFieldCount sets how many observable slots ViewDataBinding tracks for this layout.
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondaryButton = secondaryButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
}
