package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the PK matching-pool tips dialog: a tip and the cancel and minimise buttons that PKPoolTipsDialog wires.
 */
public abstract class DialogPkStatePoolEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView cancelPkText;

  @NonNull
  public final TextView minimizeText;

  protected DialogPkStatePoolEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      TextView cancelPkText,
      TextView minimizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.cancelPkText = cancelPkText;
    this.minimizeText = minimizeText;
  }
}
