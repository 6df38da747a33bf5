/*
 * Declares the abstract binding for the income detail tab screen. It exposes the tab indicator,
 * title bar and view pager, and holds the bindable view model that a generated subclass binds.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.me.ui.view.incomedetail.IncomeDetailTabViewModel;
import com.lib.config.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeActivityIncomeDetailTabBinding extends ViewDataBinding {
  @Bindable
  protected IncomeDetailTabViewModel mViewModel;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager pager;

  /**
   * Views arrive already resolved by the subclass from its mapped bindings array.
   */
  protected MeActivityIncomeDetailTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, TitleView titleView, View viewLine,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleView = titleView;
    this.pager = pager;
  }
}
