/*
 * Binds one coin option row: the bean sets the price text, its color and a compound drawable, and
 * the ItemClick supplies the container's click command. Bits in mDirtyFlags are 0x1 for setClick,
 * 0x2 for setBean and 0x4 for a full rebind; executeBindings takes and clears them under the lock
 * and updates only the views whose source changed.
 */
package com.altelin.send_wokrs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean;
import com.lib.config.ui.impl.ItemClick;

public class SendDialogItemCoinBindingImpl extends SendDialogItemCoinBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SendDialogItemCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No view ids are needed: both views are found by their binding tags, filling two slots with
    // the root container first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SendDialogItemCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (com.lib.config.widget.roundview.RoundConstraintLayout) bindings[0]
        , (com.lib.config.widget.MyTextView) bindings[1]
        );
    this.roundLayout.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both masks 0x5 and 0x6, so every view is rebound.
        mDirtyFlags = 0x4L;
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
    // The click arrives under BR.itemClick and the bean under BR.bean; other ids return false.
    if (BR.itemClick == variableId) {
      setClick((com.lib.config.ui.impl.ItemClick) variable);
    }
    else if (BR.bean == variableId) {
      setBean((com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable ProductionCoinItemBean Bean) {
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public void setClick(@Nullable ItemClick Click) {
    this.click = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemClick);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int IsSelectedPriceTextColorColor333333ColorAppMain = 0;
    int BeanPriceUrl = 0;
    com.lib.config.binding.command.BindingCommand onClickCommand = null;
    com.lib.config.ui.impl.ItemClick click = this.click;
    boolean isBeanIsFree = false;
    java.lang.String beanPriceName = null;
    com.altelin.send_wokrs.ui.bean.ProductionCoinItemBean bean = this.bean;
    boolean isBeanIsSelected = false;

    // 0x5 means the click changed or a full rebind is due.
    if ((dirtyFlags & 0x5L) != 0) {

        if (click != null) {
          // read click.itemClick
          onClickCommand = click.itemClick;
        }
    }
    // 0x6 means the bean changed or a full rebind is due.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null bean the defaults stand: not selected, not free, null text, so the price
        // shows in color_333333 with the coin drawable.
        if (bean != null) {
          // read bean.isSelected()
          isBeanIsSelected = bean.isSelected();
          // read bean.isFree()
          isBeanIsFree = bean.isFree();
          // read bean.getPriceName()
          beanPriceName = bean.getPriceName();
        }
      // These branch bits go only into the local copy; mDirtyFlags is not touched.
      if ((dirtyFlags & 0x6L) != 0) {
        if(isBeanIsSelected) {
              dirtyFlags |= 0x40L;
        }
        else {
              dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
            if(isBeanIsFree) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
      }


        // read (bean.isSelected()) ? (@color/color_app_main) : (@color/color_333333)
        IsSelectedPriceTextColorColor333333ColorAppMain = ((isBeanIsSelected) ? (getColorFromResource(priceText, R.color.color_app_main)) : (getColorFromResource(priceText, R.color.color_333333)));
        // read (bean.isFree()) ? (0) : (@mipmap/ic_coin_24)
        BeanPriceUrl = ((isBeanIsFree) ? (0) : (R.mipmap.ic_coin_24));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null click leaves onClickCommand null, which is passed to bindClick as is.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundLayout, onClickCommand, false, false, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: a selected, non-free bean gets color_app_main and the ic_coin_24 drawable; a free
      // one passes 0 in place of the drawable.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPriceName);
      this.priceText.setTextColor(IsSelectedPriceTextColorColor333333ColorAppMain);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindCompoundDrawables(this.priceText, BeanPriceUrl, 0, 0, 0, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
