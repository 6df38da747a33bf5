/*
 * Declares the binding type for a dialog layout with one image view and four text views, plus a
 * bindable PropPreBuyDialog variable held in mDialog. The constructor receives the views and
 * stores them in final fields. Because the class is abstract, it can only be used through a
 * subclass.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.dialog.PropPreBuyDialog;

public abstract class DialogBigSamllHornBuyBinding extends ViewDataBinding {
  @Bindable
  protected PropPreBuyDialog mDialog;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView3;

  /**
   * Parameters come in the order textView1, textView2, textView4, textView3, and each is stored
   * under its own name, so callers must pass the views in that order.
   */
  protected DialogBigSamllHornBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1, TextView textView2, TextView textView4,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView3 = textView3;
  }
}
