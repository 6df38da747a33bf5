/*
 * Abstract base binding with no view fields or variables; it only forwards the component, root and
 * slot count to ViewDataBinding.
 */
package com.altelin.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserActivityLoginStartBinding extends ViewDataBinding {

  protected UserActivityLoginStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
