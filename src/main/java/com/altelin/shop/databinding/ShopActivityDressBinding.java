/*
 * Declares the view references for a dress screen layout as public final fields, together with a
 * bindable ShopDressViewModel. A concrete subclass builds it by passing the views into the
 * protected constructor, which forwards the binding component, root and observed-field count to
 * ViewDataBinding and then stores the views. The skin preview and top bar are kept as nested
 * bindings, so their inner views are reached through those objects.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.shop.ui.view.ShopDressViewModel;
import com.lib.config.databinding.IncludePreviewSkinBinding;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.svga.MySVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ShopActivityDressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView previewImage;

  /**
   * Nested binding for the included preview layout, held as a binding rather than as a single
   * view.
   */
  @NonNull
  public final IncludePreviewSkinBinding previewSkinBinding;

  @NonNull
  public final ShopIncludeTopBarBinding topBarBinding;

  @NonNull
  public final MySkinLiveHeadImageView liveHeadImage;

  @NonNull
  public final MySVGAImageView svgaImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ViewPager contentPager;

  @Bindable
  protected ShopDressViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks. The two
   * Barrier views and the Space are accepted but not stored, so they can't be reached through this
   * type; previewSkin and topBar are stored as previewSkinBinding and topBarBinding.
   */
  protected ShopActivityDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier actionBarrier, Barrier banner, IncludePreviewSkinBinding previewSkin,
      ShopIncludeTopBarBinding topBar, ImageView avatarImage, ImageView bannerImage,
      ImageView iconImage, ImageView coverImage, ImageView badgeImage, ImageView previewImage,
      MySkinLiveHeadImageView liveHeadImage, MySVGAImageView svgaImage, Space statusBarSpace,
      MagicIndicator tabIndicator, TextView titleText, TextView nameText, TextView priceText,
      TextView countText, TextView tagText, TextView stateText, TextView descText,
      View dividerView, View bottomLineView, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.previewImage = previewImage;
    this.previewSkinBinding = previewSkin;
    this.topBarBinding = topBar;
    this.liveHeadImage = liveHeadImage;
    this.svgaImage = svgaImage;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.tagText = tagText;
    this.stateText = stateText;
    this.descText = descText;
    this.dividerView = dividerView;
    this.bottomLineView = bottomLineView;
    this.contentPager = contentPager;
  }
}
