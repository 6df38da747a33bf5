/*
 * Declares the main screen's views and bindable MainViewModel: an ImageView, a bottom
 * PageNavigationView and a NoTouchViewPager. The generated subclass constructor hands each of them
 * in non-null, and the subclass binds the model to the ImageView.
 */
package com.altelin.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.ui.view.MainViewModel;
import com.altelin.main.widget.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PageNavigationView pageNavigationView;

  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Assigned by setViewModel in the subclass, which marks it dirty and requests a rebind.
   */
  @Bindable
  protected MainViewModel viewModel;

  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PageNavigationView pageNavigationView, NoTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.pageNavigationView = pageNavigationView;
    this.viewPager = viewPager;
  }
}
