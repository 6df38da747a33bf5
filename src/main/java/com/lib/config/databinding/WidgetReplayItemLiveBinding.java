/*
 * Holds the views of the live replay item layout (GIF, recommend image and label, hot value text,
 * hot area and an included shared item layout) and the two bindable variables, a click handler and
 * an item view, which a concrete subclass assigns and binds.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RePlayItemView;
import com.lib.config.widget.roundview.RoundTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class WidgetReplayItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final IncludeWidgetReplayItemBinding includeLayout;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final RoundTextView tvRecommendLabel;

  @NonNull
  public final View areaHotView;

  @Bindable
  protected ItemClick mClick;

  @Bindable
  protected RePlayItemView mView;

  /**
   * The subclass passes each view already resolved from its layout, plus the count of observable
   * slots it registers; every reference is final.
   */
  protected WidgetReplayItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifImage, IncludeWidgetReplayItemBinding includeLayout, ImageView ivRecommend,
      TextView tvHotValue, RoundTextView tvRecommendLabel, View areaHotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifImage = gifImage;
    this.includeLayout = includeLayout;
    this.ivRecommend = ivRecommend;
    this.tvHotValue = tvHotValue;
    this.tvRecommendLabel = tvRecommendLabel;
    this.areaHotView = areaHotView;
  }

  public abstract void setClick(@Nullable ItemClick click);
}
