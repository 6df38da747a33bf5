/*
 * Declares the views and bindable variables of a search-result user row: head image, attention
 * icon, level view, sex/age view and name text, plus the UserBean shown and the click handler
 * holder. MainItemSearchUserBindingImpl fills these views from mapped bindings and binds the
 * variables to them.
 */
package com.altelin.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.ui.view.SearchUserViewModel;
import com.lib.config.ui.bean.user.UserBean;

public abstract class MainItemSearchUserBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAttention;
  @NonNull
  public final com.lib.config.widget.MySkinLiveHeadImageView ivHead;
  @NonNull
  public final com.lib.config.widget.live.LevelView levelView;
  @NonNull
  public final com.lib.config.widget.SexAgeView sexAgeView;
  @NonNull
  public final TextView tvName;
  // variables
  @Bindable
  protected UserBean mUser;
  @Bindable
  protected SearchUserViewModel.MyOnItemClick mOnItemClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because this
   * row observes no fields.
   */
  protected MainItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAttention,
      com.lib.config.widget.MySkinLiveHeadImageView ivHead,
      com.lib.config.widget.live.LevelView levelView,
      com.lib.config.widget.SexAgeView sexAgeView,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAttention = ivAttention;
    this.ivHead = ivHead;
    this.levelView = levelView;
    this.sexAgeView = sexAgeView;
    this.tvName = tvName;
  }
}
