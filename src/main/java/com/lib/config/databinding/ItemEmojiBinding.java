/*
 * Abstract base for the emoji cell binding. It declares the emoji string and the click handler as
 * bindable variables and exposes the one TextView, while ItemEmojiBindingImpl fills in how they
 * reach the view.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @Bindable
  protected String mEmoji;

  @Bindable
  protected ItemClick mItemClick;

  @NonNull
  public final TextView emojiText;

  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emojiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiText = emojiText;
  }
}
