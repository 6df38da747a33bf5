/*
 * Declares the fans-group-list screen's binding base: it keeps four image views, the RecyclerView
 * and the refresh layout as public final fields, and holds the bindable JoinFansListViewModel that
 * a generated subclass reads when it binds the screen.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.JoinFansListViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MeActivityFansGroupListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected and null until a model is set; the subclass reads it on each bind.
   */
  @Bindable
  protected JoinFansListViewModel mModel;

  /**
   * The superclass receives the root and the observable slot count; six of the passed views are
   * stored as public fields, in the order firstImage, secondImage, thirdImage, fourthImage,
   * recyclerView and refreshLayout.
   */
  protected MeActivityFansGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView title, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
