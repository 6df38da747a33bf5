/*
 * Declares the contact screen binding: public indicator, title view and view pager fields, plus
 * the bindable ContactViewModel. The constructor passes the root and observable count to
 * ViewDataBinding and stores the three views, leaving view model assignment and rebinding to the
 * subclass.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.msg.ui.view.ContactViewModel;
import com.lib.config.widget.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MsgActivityContactBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ContactViewModel viewModel;

  protected MsgActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, TitleView titleView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
