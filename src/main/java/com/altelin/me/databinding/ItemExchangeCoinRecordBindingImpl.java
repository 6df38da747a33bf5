/*
 * Turns a bean into the three cells' texts and background colours. setBean or invalidateAll ORs a
 * dirty bit and requests a rebind, and executeBindings then picks one of two looks. With no bean
 * the cells show string-resource column titles on R.color.color_f6f6f6. With a bean they show its
 * coins, time and amount on white, so the same layout serves as header and as data row.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.MoneyToCoinBean;

public class ItemExchangeCoinRecordBindingImpl extends ItemExchangeCoinRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views: all four slots come from binding tags, 0 root, 1 type, 2 time, 3 amount.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemExchangeCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExchangeCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.typeText.setTag(null);
    this.timeText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone forces a full rebind because it falls inside the 0x3 mask tested in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bean variable is accepted; other ids return false and change nothing.
    if (BR.bean == variableId) {
      setBean((com.altelin.me.bean.MoneyToCoinBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.altelin.me.bean.MoneyToCoinBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setBean arriving during the pass sets fresh
      // bits and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanAmountSpent = null;
    java.lang.String beanTimeValue = null;
    boolean beanIsNull = false;
    MoneyToCoinBean bean = mBean;
    java.lang.String beanCoins = null;
    int typeTextAndroidColorWhiteColorF6f6f6 = 0;
    java.lang.String typeTextAndroidStringMeGetCoinTypeTextAndroidStringMeDateCoinAmountSpentCoins = null;
    int timeTextBackgroundAndroidDrawableColorColor = 0;
    java.lang.String timeTextAndroidStringMeDateTimeTextAndroidStringMeGetCoinTimeValue = null;
    java.lang.String coinAmountSpentAmountTextAndroidStringMeExchangeToCoinAmountSpent = null;
    int amountTextBackgroundAndroidDrawableColorColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // without a bean the row shows the column titles
      beanIsNull = bean == null;
      if((dirtyFlags & 0x3L) != 0) {
        // These bits exist only in the local copy, since mDirtyFlags is already zeroed. A null
        // bean sets 0x8, 0x20, 0x80, 0x200, 0x800 and 0x2000, and a bean sets 0x4, 0x10, 0x40,
        // 0x100, 0x400 and 0x1000. Only 0x10, 0x100 and 0x400 are tested below, so the getters run
        // only for a non-null bean.
        if(beanIsNull) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
        }
      }

      // Each colour is resolved against its own view; the null-bean case uses color_f6f6f6 and the
      // bean case white.
      amountTextBackgroundAndroidDrawableColorColor = ViewDataBinding.getColorFromResource(this.amountText,
          beanIsNull ? R.color.color_f6f6f6 : R.color.white);
      typeTextAndroidColorWhiteColorF6f6f6 = beanIsNull
          ? ViewDataBinding.getColorFromResource(this.typeText, R.color.color_f6f6f6)
          : ViewDataBinding.getColorFromResource(this.typeText, R.color.white);
      timeTextBackgroundAndroidDrawableColorColor = ViewDataBinding.getColorFromResource(this.timeText,
          beanIsNull ? R.color.color_f6f6f6 : R.color.white);
    }
    // Bit 0x100 is set only in the bean branch, so timeValue is read only when a bean is bound.
    if ((dirtyFlags & 0x100L) != 0) {
      if (bean != null) {
        // read bean.timeValue
        beanTimeValue = bean.getTimeValue();
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {
      if (bean != null) {
        // read bean.amountSpent
        beanAmountSpent = bean.getAmountSpent();
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      if (bean != null) {
        // read bean.coins
        beanCoins = bean.getCoins();
      }
    }
    // Example: setBean(b) leaves 0x1, which passes the 0x3 mask. beanIsNull is false, so typeText
    // gets b.getCoins(), timeText gets b.getTimeValue() and amountText gets b.getAmountSpent().
    // setBean(null) gives the me_get_coin, me_date and me_exchange_to_coin strings instead.
    if ((dirtyFlags & 0x3L) != 0) {
      if (beanIsNull) {
        typeTextAndroidStringMeGetCoinTypeTextAndroidStringMeDateCoinAmountSpentCoins = this.typeText.getResources().getString(R.string.me_get_coin);
        timeTextAndroidStringMeDateTimeTextAndroidStringMeGetCoinTimeValue = this.timeText.getResources().getString(R.string.me_date);
        coinAmountSpentAmountTextAndroidStringMeExchangeToCoinAmountSpent = this.amountText.getResources().getString(R.string.me_exchange_to_coin);
      }
      else {
        typeTextAndroidStringMeGetCoinTypeTextAndroidStringMeDateCoinAmountSpentCoins = beanCoins;
        timeTextAndroidStringMeDateTimeTextAndroidStringMeGetCoinTimeValue = beanTimeValue;
        coinAmountSpentAmountTextAndroidStringMeExchangeToCoinAmountSpent = beanAmountSpent;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Backgrounds and texts are written together in one block, so switching between header and
      // data look never leaves a view with the other look's colour.
      ViewBindingAdapter.setBackground(this.typeText, Converters.convertColorToDrawable(typeTextAndroidColorWhiteColorF6f6f6));
      TextViewBindingAdapter.setText(this.typeText, typeTextAndroidStringMeGetCoinTypeTextAndroidStringMeDateCoinAmountSpentCoins);
      ViewBindingAdapter.setBackground(this.timeText, Converters.convertColorToDrawable(timeTextBackgroundAndroidDrawableColorColor));
      TextViewBindingAdapter.setText(this.timeText, timeTextAndroidStringMeDateTimeTextAndroidStringMeGetCoinTimeValue);
      ViewBindingAdapter.setBackground(this.amountText, Converters.convertColorToDrawable(amountTextBackgroundAndroidDrawableColorColor));
      TextViewBindingAdapter.setText(this.amountText, coinAmountSpentAmountTextAndroidStringMeExchangeToCoinAmountSpent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
