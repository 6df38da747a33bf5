/*
 * Declares typed references for the PK box receive dialog layout: nested bindings for three
 * best-item rows and two gift rows, the root layout, four icon images and two text views. No
 * bindable variable is declared here, so the class only exposes views and nested bindings.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPkBoxReceiveBinding extends ViewDataBinding {
  /**
   * Each best or gift item is a nested binding of its own type rather than a plain view, so its
   * inner views are reached through that binding.
   */
  @NonNull
  public final ItemPkBoxReceiveBestBinding firstBestItem;

  @NonNull
  public final ItemPkBoxReceiveBestBinding secondBestItem;

  @NonNull
  public final ItemPkBoxReceiveBestBinding thirdBestItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ItemPkBoxReceiveGiftBinding firstGiftItem;

  @NonNull
  public final ItemPkBoxReceiveGiftBinding secondGiftItem;

  @NonNull
  public final ImageView leftIconImage;

  @NonNull
  public final ImageView centerIconImage;

  @NonNull
  public final ImageView rightIconImage;

  @NonNull
  public final ImageView extraIconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Fields are assigned from parameters by name. A subclass that passes views by binding-array
   * index must keep to this parameter order.
   */
  protected DialogPkBoxReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPkBoxReceiveBestBinding firstBestItem, ItemPkBoxReceiveBestBinding secondBestItem,
      ItemPkBoxReceiveBestBinding thirdBestItem, ConstraintLayout rootLayout,
      ItemPkBoxReceiveGiftBinding firstGiftItem, ItemPkBoxReceiveGiftBinding secondGiftItem,
      ImageView imageView7, ImageView leftIconImage, ImageView centerIconImage,
      ImageView rightIconImage, ImageView extraIconImage, ImageView imageView12, Space vTopSpace,
      Space vBestSpace, Space vGiftSpace, TextView titleText, TextView countText, View vBg,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBestItem = firstBestItem;
    this.secondBestItem = secondBestItem;
    this.thirdBestItem = thirdBestItem;
    this.rootLayout = rootLayout;
    this.firstGiftItem = firstGiftItem;
    this.secondGiftItem = secondGiftItem;
    this.leftIconImage = leftIconImage;
    this.centerIconImage = centerIconImage;
    this.rightIconImage = rightIconImage;
    this.extraIconImage = extraIconImage;
    this.titleText = titleText;
    this.countText = countText;
  }
}
