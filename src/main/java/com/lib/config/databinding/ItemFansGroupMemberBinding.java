/*
 * Holds the views and bindable inputs of a fan-group member row: the root layout, the avatar, the
 * rank text and the intimacy text. It also holds a FansGroupMember and an ItemClick, which
 * ItemFansGroupMemberBindingImpl reads when it rebinds.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.impl.ItemClick;

public abstract class ItemFansGroupMemberBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView intimateText;

  @Bindable
  protected FansGroupMember member;

  @Bindable
  protected ItemClick click;

  /**
   * The subclass passes the views cast from its binding slots 0, 2, 6, 1, 3 and 5, in this
   * parameter order.
   */
  protected ItemFansGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarView, ImageView ivManageIcon, TextView rankText,
      TextView intimateText, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rankText = rankText;
    this.intimateText = intimateText;
  }
}
