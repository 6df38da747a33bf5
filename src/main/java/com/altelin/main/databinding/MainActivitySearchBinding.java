/*
 * Declares the search screen's view references and its bindable SearchViewModel for a generated
 * subclass to fill. The constructor receives the views handed over by the layout mapping and
 * stores the ones exposed as fields: an EditText, an ImageView, a TextView, two RelativeLayouts
 * and an AutoLineFeedView.
 */
package com.altelin.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.ui.view.SearchViewModel;
import com.lib.config.widget.AutoLineFeedView;

public abstract class MainActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoLineFeedView autoLineFeedView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView;

  /**
   * Assigned by the generated subclass; it stays null until a model is set, so readers must allow
   * for that.
   */
  @Bindable
  protected SearchViewModel viewModel;

  protected MainActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2, TextView textView, TextView textView2,
      AutoLineFeedView autoLineFeedView, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLineFeedView = autoLineFeedView;
    this.editText = editText;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView2;
  }
}
