/*
 * Abstract view holder for a top-level comment row. It keeps the avatar and text views as final
 * fields and declares the comment bean and click handler that a concrete subclass binds into them.
 * The constructor passes the component, root and observable-slot count to the base class and
 * stores the views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.dialog.comment.bean.MainCommentBean;

public abstract class CommentItemMainBinding extends ViewDataBinding {
  @NonNull
  public final MySkinHeadImageView avatarView;

  @NonNull
  public final TextView commentContentView;

  @NonNull
  public final TextView fromNameView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView timeView;

  @Bindable
  protected MainCommentBean comment;

  /**
   * Handler whose commands the subclass attaches to the row's clicks.
   */
  @Bindable
  protected ItemClick itemClick;

  protected CommentItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySkinHeadImageView avatarView, TextView commentContentView, TextView fromNameView,
      TextView actionView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.commentContentView = commentContentView;
    this.fromNameView = fromNameView;
    this.actionView = actionView;
    this.timeView = timeView;
  }
}
