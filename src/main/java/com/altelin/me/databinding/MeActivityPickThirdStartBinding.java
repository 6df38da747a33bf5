/*
 * Holds the views of the PickThirdStart screen that other code reaches (an edit field, an image,
 * the title and three text views), plus the PickThirdStartViewModel that a concrete binding reads.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.PickThirdStartViewModel;
import com.lib.config.widget.TitleView;

public abstract class MeActivityPickThirdStartBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected PickThirdStartViewModel mViewModel;

  /**
   * Stores the views it receives by argument position, so a subclass must pass them in this order.
   */
  protected MeActivityPickThirdStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView imageView, TitleView titleView,
      TextView textView1, TextView tvPickMoney, TextView textView2, TextView textView3,
      TextView tvTitle, View viewBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.titleView = titleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }
}
