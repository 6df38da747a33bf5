/*
 * Holds the views of the PickThirdEnd screen that other code reaches (four image views, four edit
 * fields, four text views and the title), plus the PickThirdEndViewModel that the concrete binding
 * reads. The subclass passes views in from their slots, and the fields below are the ones this
 * class keeps.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.PickThirdEndViewModel;
import com.lib.config.widget.TitleView;

public abstract class MeActivityPickThirdEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The subclass reads this on every pass, and its text listeners read it at the moment the user
   * types, so replacing it sends later edits to the new model.
   */
  @Bindable
  protected PickThirdEndViewModel mViewModel;

  /**
   * The view arguments arrive in the slot order chosen by the subclass, which casts each one from
   * the array that mapBindings filled.
   */
  protected MeActivityPickThirdEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      Guideline meGuideline, TextView meTextview2, TextView meTextview4, TextView meTextview5,
      TextView meTextview6, View meView, View meView2, TitleView titleView, EditText editText1,
      EditText editText2, TextView textView1, EditText editText3, EditText editText4,
      TextView textView2, TextView tvPickMoneyTitle, TextView textView3, TextView textView4,
      TextView tvTitle, View viewBgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.titleView = titleView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView1 = textView1;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
