/*
 * Abstract view holder for a reply row under a comment. It keeps the row's avatar and text views
 * as final fields and declares two variables, the reply bean and the click handler, which a
 * concrete subclass turns into view updates. The constructor gives the base class its component,
 * root and observable-slot count, then stores the views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.dialog.comment.bean.ChildCommentBean;

public abstract class CommentItemChildBinding extends ViewDataBinding {
  @NonNull
  public final MySkinHeadImageView avatarView;

  @NonNull
  public final TextView commentContentView;

  @NonNull
  public final TextView fromNameView;

  @NonNull
  public final TextView reqNameView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView timeView;

  /**
   * Reply shown by the row; the subclass reads its getters whenever it rebinds.
   */
  @Bindable
  protected ChildCommentBean comment;

  @Bindable
  protected ItemClick itemClick;

  protected CommentItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySkinHeadImageView avatarView, Placeholder placeholder, TextView commentContentView,
      TextView fromNameView, TextView reqNameView, TextView actionView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.commentContentView = commentContentView;
    this.fromNameView = fromNameView;
    this.reqNameView = reqNameView;
    this.actionView = actionView;
    this.timeView = timeView;
  }
}
