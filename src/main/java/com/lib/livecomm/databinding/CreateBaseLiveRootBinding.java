/*
 * Abstract binding for a layout that exposes one LinearLayout; the constructor stores it after
 * passing the binding component, root and local field count to ViewDataBinding.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CreateBaseLiveRootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  protected CreateBaseLiveRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
}
