/*
 * Abstract binding type for the splash layout; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package com.altelin.deer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
