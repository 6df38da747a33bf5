/*
 * Abstract binding for the coin-selection dialog layout: keeps the edit text, image and recycler
 * view as fields and holds the CoinSelectedDialog variable that the Impl subclass binds.
 */
package com.altelin.send_wokrs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.send_wokrs.widget.CoinSelectedDialog;

public abstract class SendDialogCoinSelectedBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CoinSelectedDialog dialog;

  /**
   * Receives all seven views from the Impl's bindings array but keeps only three; the three title
   * texts and the line view are not stored.
   */
  protected SendDialogCoinSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, RecyclerView recyclerView, TextView tvCutTitle,
      TextView tvPayTitle, TextView tvTitle, View viewTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
