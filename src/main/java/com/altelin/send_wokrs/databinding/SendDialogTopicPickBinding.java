/*
 * Abstract binding for the topic pick dialog layout, keeping three of its views as fields and
 * holding the TopicPickDialog variable.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.widget.TopicPickDialog;
import com.lib.config.widget.flowlayout.TagFlowLayout;

public abstract class SendDialogTopicPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected TopicPickDialog dialog;

  protected SendDialogTopicPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imgClose, TagFlowLayout tagLayout, TextView tvSearch,
      TextView tvSure, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    // The imageView field takes the imgClose argument, not the imageView one, and textView takes
    // tvSure; the other four views are not stored.
    this.imageView = imgClose;
    this.tagLayout = tagLayout;
    this.textView = tvSure;
  }
}
