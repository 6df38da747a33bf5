/*
 * Abstract binding that exposes the layout's WebView as a final public field, assigned once from
 * the view that the Impl subclass maps.
 */
package com.lib.config.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
