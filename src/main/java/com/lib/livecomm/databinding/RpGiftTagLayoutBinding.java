/*
 * Gives typed access to the root linear layout, gift view pager and dot row of a gift tab layout,
 * each set once by the concrete binding.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class RpGiftTagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout giftDot;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout receives slot 0, the same view the subclass passes as _root.
   */
  protected RpGiftTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giftDot, ViewPager giftViewPager, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftDot = giftDot;
    this.giftViewPager = giftViewPager;
    this.rootLayout = rootLayout;
  }
}
