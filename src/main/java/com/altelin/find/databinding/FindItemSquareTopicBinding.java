/*
 * Declares the view references and the bindable inputs for a square topic item: the root layout, a
 * circular topic icon and a name text, fed by a click holder and a topic bean. The implementation
 * binds the click to the root layout and loads the icon from the bean with a fixed mipmap
 * argument. The constructor also takes one more image view.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.TLCircleImageView;

public abstract class FindItemSquareTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TLCircleImageView topicIconView;

  @NonNull
  public final TextView topicNameView;

  @Bindable
  protected ItemClick click;

  @Bindable
  protected SquareTopicBean bean;

  protected FindItemSquareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TLCircleImageView topicIconView, ImageView ivIcon,
      TextView topicNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topicIconView = topicIconView;
    this.topicNameView = topicNameView;
  }
}
