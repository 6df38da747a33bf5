/*
 * Declares the typed view and variable holders for the buy-list screen layout. A generated
 * subclass fills the four non-null view fields in the constructor and does the binding work. The
 * viewStub field wraps a ViewStub, so the views inside it exist only after the stub is inflated.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.altelin.main.ui.view.BuyListViewModel;
import com.lib.config.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainActivityBuyListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Bindable layout variable; the subclass assigns it through setViewModel, which also marks it
   * dirty and schedules a rebind.
   */
  @Bindable
  protected BuyListViewModel viewModel;

  protected MainActivityBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TitleView titleView, ViewPager viewPager,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }
}
