/*
 * Holds the views and bindable inputs of a fan-group management row: the root layout, the avatar
 * and badge images, and the name text. It also holds an ItemClick and a FansGroupMember, which
 * ItemFanGroupManageBindingImpl reads when it rebinds.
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

public abstract class ItemFanGroupManageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Read only for the click command that the subclass attaches to rootLayout.
   */
  @Bindable
  protected ItemClick click;

  @Bindable
  protected FansGroupMember member;

  /**
   * Each view is stored exactly as passed; the subclass finds the views and casts them before
   * calling this.
   */
  protected ItemFanGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView avatarView, ImageView badgeIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.badgeIcon = badgeIcon;
    this.nameText = nameText;
  }
}
