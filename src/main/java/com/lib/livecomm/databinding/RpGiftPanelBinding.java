/*
 * Declares the views of a gift panel (title, tip texts and their group, tab indicator, pager) plus
 * a bindable dialog; the concrete binding fills the view fields and renders data read from
 * mDialog.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lib.livecomm.dialog.GiftPanelDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class RpGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final Group tipsGroup;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigned through setDialog in the subclass, which reads the pager adapter, tab titles and
   * click command from it; null leaves those bindings empty.
   */
  @Bindable
  protected GiftPanelDialog mDialog;

  /**
   * Each view argument is stored once; the order must match what the subclass casts out of its
   * bindings array.
   */
  protected RpGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group tipsGroup, MagicIndicator magicIndicator, TextView tvTitle, TextView tvTipsContent,
      TextView tvTipsName, View vTopBg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsGroup = tipsGroup;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsName = tvTipsName;
    this.viewPager = viewPager;
  }
}
