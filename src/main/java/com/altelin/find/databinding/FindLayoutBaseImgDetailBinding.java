/*
 * Abstract binding for the base image detail layout that exposes its root ConstraintLayout as a
 * field, assigned once in the constructor from the value a subclass passes in.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FindLayoutBaseImgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected FindLayoutBaseImgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
