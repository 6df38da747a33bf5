/*
 * Declares the views of the person screen that code can reach directly, and the PersonViewModel
 * variable that a generated subclass binds into them. The constructor only stores views and binds
 * no values.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.altelin.me.ui.view.person.PersonViewModel;
import com.altelin.me.widget.PersonUserView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PersonUserView userView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected PersonViewModel viewModel;

  /**
   * Receives eighteen views but keeps sixteen: clBanner and coordinatorLayout are passed in yet
   * stored in no field.
   */
  protected MeActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clRoot, ConstraintLayout clBanner, CoordinatorLayout coordinatorLayout,
      ImageView ivAvatarBg, ImageView ivBanner, ImageView ivBack, PersonUserView userView,
      MagicIndicator indicator, Toolbar toolbar, TextView tvTitle, TextView tvSubtitle, TextView tvName,
      View viewStatusBar, View viewLine, View viewDivider, ViewPager viewPager, View viewBottom) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots a subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBanner = ivBanner;
    this.ivBack = ivBack;
    this.userView = userView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvName = tvName;
    this.viewStatusBar = viewStatusBar;
    this.viewLine = viewLine;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
    this.viewBottom = viewBottom;
  }
}
