/*
 * Abstract view holder for the row that loads, expands or collapses more comments. It keeps a
 * progress bar, two text actions and a separator, and declares the CommentMoreView state object
 * and the click handler that a subclass binds. The constructor forwards the component, root and
 * observable-slot count, then stores the views.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.dialog.comment.CommentMoreView;

public abstract class CommentItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView collapseView;

  @NonNull
  public final TextView expandView;

  @NonNull
  public final View separatorView;

  /**
   * Source of the LiveData flags that decide which of these views are shown.
   */
  @Bindable
  protected CommentMoreView commentMoreView;

  @Bindable
  protected ItemClick itemClick;

  protected CommentItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Placeholder placeholder, ProgressBar progressBar, TextView collapseView, TextView expandView,
      View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.collapseView = collapseView;
    this.expandView = expandView;
    this.separatorView = separatorView;
  }
}
