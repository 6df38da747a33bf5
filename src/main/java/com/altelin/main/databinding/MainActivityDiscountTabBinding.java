/*
 * Declares the views and bindable model for the discount tab screen: a tab indicator, a title bar
 * and a ViewPager. The generated subclass constructor supplies all three non-null and implements
 * the binding that fills them from a DiscountTabViewModel.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.main.ui.view.discount.DiscountTabViewModel;
import com.lib.config.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainActivityDiscountTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned through setViewModel in the subclass, which also marks it dirty and schedules a
   * rebind.
   */
  @Bindable
  protected DiscountTabViewModel viewModel;

  protected MainActivityDiscountTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TitleView titleView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
