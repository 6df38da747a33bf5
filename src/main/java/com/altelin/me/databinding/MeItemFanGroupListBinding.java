/*
 * Holds the views and bindable inputs for one fan group list row: the action button, the group
 * name text, an item click holder, and the group data that a concrete subclass binds.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MyTextView;

public abstract class MeItemFanGroupListBinding extends ViewDataBinding {
  @NonNull
  public final MyGradientRoundButton actionButton;

  @NonNull
  public final MyTextView fansGroupNameText;

  @Bindable
  protected ItemClick itemClick;

  @Bindable
  protected FansGroupTotalData fansGroupData;

  /**
   * The subclass locates the views and hands them in; this constructor keeps the ones it exposes.
   */
  protected MeItemFanGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, MyGradientRoundButton actionButton, MyTextView fansGroupNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.fansGroupNameText = fansGroupNameText;
  }
}
