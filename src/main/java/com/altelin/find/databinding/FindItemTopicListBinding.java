/*
 * Abstract binding for the topic list layout. It holds the RecyclerView, the SmartRefreshLayout
 * and the bindable view model, and FindItemTopicListBindingImpl supplies the views from its
 * binding array.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.find.ui.view.topic.TopicListViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class FindItemTopicListBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass and reread there on each binding pass.
   */
  @Bindable
  protected TopicListViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FindItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
