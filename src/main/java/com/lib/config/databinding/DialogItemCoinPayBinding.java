/*
 * Base binding for one coin package item: it exposes the outlined card and its four text views and
 * holds the PayMealBean and ItemClick that the subclass binds into them.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.PayMealBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class DialogItemCoinPayBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout itemLayout;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView givePercentText;

  @NonNull
  public final TextView otherDescText;

  /**
   * The subclass stores the bean here under the BR.item variable id, not an id named after this
   * field.
   */
  @Bindable
  protected PayMealBean payMeal;

  @Bindable
  protected ItemClick itemClick;

  /**
   * The two guidelines and the sale placeholder are received but not kept; only the card and the
   * four text views become fields, under names that differ from the parameter names.
   */
  protected DialogItemCoinPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout rclItem, Guideline guidelineH, Guideline guidelineV,
      Placeholder placeholderSale, TextView tvCoinCount, TextView tvPrice, TextView tvGivePercent,
      TextView tvOtherDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = rclItem;
    this.coinCountText = tvCoinCount;
    this.priceText = tvPrice;
    this.givePercentText = tvGivePercent;
    this.otherDescText = tvOtherDesc;
  }
}
