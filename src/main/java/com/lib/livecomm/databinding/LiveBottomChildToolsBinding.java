package com.lib.livecomm.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bottom tools layout; it exposes no views and no variables.
 */
public abstract class LiveBottomChildToolsBinding extends ViewDataBinding {

  protected LiveBottomChildToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
