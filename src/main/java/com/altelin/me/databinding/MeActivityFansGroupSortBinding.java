/*
 * Declares the abstract binding for the fans group sort screen. It holds a FansGroupSortViewModel
 * as a bindable variable, plus final references to the list, refresh layout and title view, which
 * the constructor sets once.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.FansGroupSortViewModel;

public abstract class MeActivityFansGroupSortBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected FansGroupSortViewModel mModel;

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.lib.config.widget.TitleView titleView;

  protected MeActivityFansGroupSortBinding(Object bindingComponent, View root
      , int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView
      , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
      , com.lib.config.widget.TitleView titleView
      , android.widget.TextView tvDesc
      , android.widget.TextView tvTop
  ) {
    // localFieldCount is the number of observable slots the subclass watches, and it is passed to
    // ViewDataBinding unchanged.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
