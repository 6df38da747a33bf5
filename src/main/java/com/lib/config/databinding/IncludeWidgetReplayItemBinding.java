/*
 * Abstract binding for a replay list item. It exposes a rounded image, two icons, an SVGA image
 * view and five text views as typed public final fields. It has two bindable inputs, a
 * RePlayItemView value and an ItemClick handler. Subclasses implement the two setters to store
 * these values and schedule a rebind of the views.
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
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.svga.MySVGAImageView;

public abstract class IncludeWidgetReplayItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final MySVGAImageView svgaImage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textContent;

  /**
   * Protected so that a subclass binding can read the current values when binding; either may be
   * null.
   */
  @Bindable
  protected RePlayItemView replayItem;

  @Bindable
  protected ItemClick itemClick;

  /**
   * Stores the nine located views as final fields; a subclass passes them in the parameter order
   * declared here.
   */
  protected IncludeWidgetReplayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView roundImage, ImageView icon, ImageView badge,
      MySVGAImageView svgaImage, TextView textName, TextView textCount, TextView textTime,
      TextView textTitle, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.icon = icon;
    this.badge = badge;
    this.svgaImage = svgaImage;
    this.textName = textName;
    this.textCount = textCount;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textContent = textContent;
  }

  public abstract void setReplayItem(@Nullable RePlayItemView replayItem);

  public abstract void setItemClick(@Nullable ItemClick itemClick);
}
