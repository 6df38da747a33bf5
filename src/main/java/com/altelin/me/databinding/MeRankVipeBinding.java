/*
 * Declares the base type for the contribution-rank tab screen binding. It holds two image views, a
 * tab indicator and a view pager supplied by the implementing subclass, plus the bindable
 * ContributionRankTabViewModel that subclass reads.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.me.ui.view.ContributionRankTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeRankVipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ContributionRankTabViewModel mViewModel;

  /**
   * The subclass passes one local field count and the four views in this order: the two images,
   * the indicator, then the pager.
   */
  protected MeRankVipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
