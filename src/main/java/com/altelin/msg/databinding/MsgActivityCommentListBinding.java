/*
 * Abstract binding for the comment list screen. It exposes the root constraint layout, the
 * recycler view, the refresh layout, the send input view and the title view as final non-null
 * fields, and holds a bindable CommentListViewModel. The constructor passes the component, the
 * root and the local field count to ViewDataBinding and stores each view. A subclass must supply
 * the concrete views and bind mViewModel to them.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.msg.ui.view.CommentListViewModel;
import com.lib.config.widget.SendInputView;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MsgActivityCommentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SendInputView sendInputView;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected CommentListViewModel mViewModel;

  protected MsgActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SendInputView sendInputView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sendInputView = sendInputView;
    this.titleView = titleView;
  }
}
