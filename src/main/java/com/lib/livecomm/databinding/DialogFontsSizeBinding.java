/*
 * Declares the views of the font-size dialog layout; only the RulerSeekBar is kept as a field,
 * while tvTitle and vLine are not stored.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.RulerSeekBar;

public abstract class DialogFontsSizeBinding extends ViewDataBinding {
  @NonNull
  public final RulerSeekBar seekBar;

  protected DialogFontsSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RulerSeekBar seekBar, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }
}
