/*
 * Declares a guard list item binding: a head image, a rank image, a coins text and a name text,
 * plus bindable ItemClick and GuardUserBean variables that the implementation subclass turns into
 * the row's click, images and texts.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.livecomm.ui.bean.GuardUserBean;

public abstract class ItemGuardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MySkinHeadImageView ivHead;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ItemClick mItemClick;

  @Bindable
  protected GuardUserBean mGuardUser;

  /**
   * Stores the four views that the subclass has located in the inflated layout.
   */
  protected ItemGuardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySkinHeadImageView ivHead, ImageView ivRank, TextView tvCoins, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRank = ivRank;
    this.tvCoins = tvCoins;
    this.tvName = tvName;
  }
}
