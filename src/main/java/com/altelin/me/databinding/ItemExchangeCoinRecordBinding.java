/*
 * Abstract binding for one exchange-record row, with type, time and amount text views and a
 * bindable bean; the concrete subclass fills the views from the bean, or with column titles when
 * the bean is null.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.bean.MoneyToCoinBean;

public abstract class ItemExchangeCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @Bindable
  protected MoneyToCoinBean mBean;

  protected ItemExchangeCoinRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeText, TextView timeText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.timeText = timeText;
    this.typeText = typeText;
  }
}
