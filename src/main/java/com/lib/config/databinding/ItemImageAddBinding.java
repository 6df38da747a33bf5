/*
 * Holds the views and bindable inputs of an image-add grid cell: a rounded image, add and remove
 * icons, and a background view. It also holds an ImageAddBean, a maximum count and an
 * ImageAddView.OnAddClick listener, which are supplied by the code that binds the cell.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.imageaddview.ImageAddBean;
import com.lib.config.widget.imageaddview.ImageAddView;

public abstract class ItemImageAddBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final View background;

  @Bindable
  protected ImageAddBean bean;

  /**
   * Boxed Integer, so it can stay null until it is set.
   */
  @Bindable
  protected Integer maxCount;

  @Bindable
  protected ImageAddView.OnAddClick listener;

  protected ItemImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RoundImageView imageView, ImageView addIcon, ImageView removeIcon,
      Placeholder addButton, Placeholder removeIconView, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.addIcon = addIcon;
    this.removeIcon = removeIcon;
    this.background = background;
  }
}
