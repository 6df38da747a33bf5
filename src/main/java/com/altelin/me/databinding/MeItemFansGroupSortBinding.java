/*
 * Declares the views and bindable inputs for one fan group sort row: two icons, an action button,
 * a name text and a divider. It also holds a selection flag, the group data and two click holders
 * of the same ItemClick type. A concrete subclass locates the views, passes them in, and turns the
 * four variables into view state.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.fansgroup.FansGroupTotalData;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MyTextView;

public abstract class MeItemFansGroupSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final MyGradientRoundButton actionButton;

  @NonNull
  public final MyTextView nameText;

  @NonNull
  public final View divider;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected FansGroupTotalData fansGroupData;

  @Bindable
  protected com.lib.config.ui.impl.ItemClick mClick;

  @Bindable
  protected ItemClick itemClick;

  protected MeItemFansGroupSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, TextView groupNameText,
      MyGradientRoundButton actionButton, MyTextView nameText, TextView groupDescText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.divider = divider;
  }
}
