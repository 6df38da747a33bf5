/*
 * Declares the typed view references and the bindable inputs for an all-topics list item. The
 * views are an icon, a count text and a name text, and they are fed by a click holder and a topic
 * bean. The protected fields are read by the implementation's executeBindings.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.find.SquareTopicBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RoundImageView;

public abstract class FindItemAllTopicBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView topicIconView;

  @NonNull
  public final TextView topicCountView;

  @NonNull
  public final TextView topicNameView;

  @Bindable
  protected ItemClick click;

  @Bindable
  protected SquareTopicBean bean;

  /**
   * The views arrive already cast from the bindings array, and this constructor only stores them
   * for direct access.
   */
  protected FindItemAllTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView topicIconView, TextView topicCountView, TextView topicNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicIconView = topicIconView;
    this.topicCountView = topicCountView;
    this.topicNameView = topicNameView;
  }
}
