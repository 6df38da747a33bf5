/*
 * Declares the view fields of one account-pick list row and its two bindable variables: the row's
 * AccountsPickBean and an ItemClick handler.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.altelin.user.ui.bean.AccountsPickBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class UserItemAccountPickBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @Bindable
  protected AccountsPickBean item;

  /**
   * The click handler is a second bindable variable, held apart from the row's data.
   */
  @Bindable
  protected ItemClick itemClick;

  /**
   * Six views are passed in, but ivThird is not kept as a field; _localFieldCount goes to the base
   * class for its table of observed fields.
   */
  protected UserItemAccountPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }
}
