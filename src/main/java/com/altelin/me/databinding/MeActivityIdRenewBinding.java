/*
 * Declares the view fields for the ID-renew screen's binding, plus a bindable IDRenewViewModel
 * slot. The protected constructor, called by a concrete subclass with views it has already
 * located, passes localFieldCount to ViewDataBinding and stores six views and the nested
 * MeLayoutMyBackpackIdUserBinding.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.backpack.IDRenewViewModel;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeActivityIdRenewBinding extends ViewDataBinding {
  @Bindable
  protected IDRenewViewModel viewModel;

  @NonNull
  public final MyGradientRoundButton roundButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView;

  /**
   * Binding of an included layout, so that layout's views are reached through this object rather
   * than through direct fields here.
   */
  @NonNull
  public final MeLayoutMyBackpackIdUserBinding userInfoBinding;

  protected MeActivityIdRenewBinding(Object bindingComponent, View root, int localFieldCount,
                                     MyGradientRoundButton roundButton, ImageView imageView, RecyclerView recyclerView,
                                     SmartRefreshLayout refreshLayout, TitleView titleView, TextView textView,
                                     TextView textView1, TextView textView2, View line2, View line, MeLayoutMyBackpackIdUserBinding userInfoBinding) {
    super(bindingComponent, root, localFieldCount);
    this.roundButton = roundButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.textView = textView;
    this.userInfoBinding = userInfoBinding;
  }
}
