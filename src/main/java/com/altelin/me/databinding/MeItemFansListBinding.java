/*
 * Base type of a fans-list row binding. It exposes the row's views as public final fields, plus
 * the bindable member data and click handler that a subclass reads while binding. The constructor
 * takes seven views but keeps five as fields; the manage icon and the background view are passed
 * in and not stored here.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeItemFansListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenuLayout;
    @NonNull
    public final android.widget.TextView tvRank;
    @NonNull
    public final android.widget.TextView tvIntimate;
    @NonNull
    public final android.widget.TextView tvAction;
  /**
   * mData and mClick are written by the subclass setters and read in its executeBindings.
   */
  @Bindable
  protected com.lib.config.ui.bean.fansgroup.FansGroupMember mData;
  @Bindable
  protected com.lib.config.ui.impl.ItemClick mClick;

  /**
   * A subclass must pass the views in this parameter order, each cast from its own slot of the
   * bindings array.
   */
  protected MeItemFansListBinding(Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.ImageView ivAvatar
    , android.widget.ImageView ivManageIcon
    , com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenuLayout
    , android.widget.TextView tvRank
    , android.widget.TextView tvIntimate
    , android.widget.TextView tvAction
    , android.view.View viewBg
 ) {
    super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvRank = tvRank;
    this.tvIntimate = tvIntimate;
    this.tvAction = tvAction;
  }
}
