/*
 * Declares the views and bindable inputs for one fans or followed-user row: the attention icon,
 * the head image and the action icon, plus a FansAttentionViewModel.OnItemClick holder and a
 * FansAttentionListBean. A concrete subclass locates the views and fills them from the two
 * variables.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.FansAttentionListBean;
import com.altelin.me.ui.view.FansAttentionViewModel;
import com.lib.config.widget.MySkinLiveHeadImageView;

public abstract class MeItemFansAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attentionIcon;

  @NonNull
  public final MySkinLiveHeadImageView headImage;

  @NonNull
  public final ImageView actionIcon;

  @Bindable
  protected FansAttentionViewModel.OnItemClick itemClick;

  @Bindable
  protected FansAttentionListBean fansAttentionBean;

  /**
   * Receives the located views from the subclass and keeps the three it exposes.
   */
  protected MeItemFansAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attentionIcon, MySkinLiveHeadImageView headImage, ImageView actionIcon,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionIcon = attentionIcon;
    this.headImage = headImage;
    this.actionIcon = actionIcon;
  }
}
