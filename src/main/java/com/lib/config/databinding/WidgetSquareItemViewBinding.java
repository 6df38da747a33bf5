/*
 * Holds the views of a square grid item: a rounded image, avatar and head images, a badge, a like
 * button and four texts. It also declares three bindable variables: the SquareItemView, the click
 * handler and the product. The views are set once in the constructor, and the subclass implements
 * the setters and decides which views each variable refreshes.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.product.ProductBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.SquareItemView;
import com.lib.config.widget.like_button.LikeButton;

public abstract class WidgetSquareItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MySkinLiveHeadImageView headImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected SquareItemView squareItemView;

  @Bindable
  protected ItemClick itemClick;

  @Bindable
  protected ProductBean product;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments must come in the order listed.
   */
  protected WidgetSquareItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RoundImageView roundImage, ImageView avatarImage,
      MySkinLiveHeadImageView headImage, ImageView badgeImage, LikeButton likeButton,
      TextView titleText, TextView nameText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.roundImage = roundImage;
    this.avatarImage = avatarImage;
    this.headImage = headImage;
    this.badgeImage = badgeImage;
    this.likeButton = likeButton;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  /**
   * Abstract, so the concrete binding decides how the product reaches the views; null is allowed
   * by the annotation.
   */
  public abstract void setProduct(@Nullable ProductBean product);

  /**
   * Same contract for the click handler: null is allowed and handling is left to the subclass.
   */
  public abstract void setItemClick(@Nullable ItemClick itemClick);
}
