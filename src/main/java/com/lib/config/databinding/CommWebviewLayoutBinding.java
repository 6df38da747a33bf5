/*
 * Declares the three views of a web page screen, a web view, a status view and a title bar, and
 * exposes them with no bindable variables.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cc.weblib.dsbridge.DWebView;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.TitleView;

public abstract class CommWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final TitleView titleView;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected CommWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView, MyMultipleStatusView statusView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.statusView = statusView;
    this.titleView = titleView;
  }
}
