/*
 * Declares the nice-id search screen's views used by ShopActivityNiceIdSearchBindingImpl, the
 * search input, two clickable layouts, an empty-state text and a history tag view, plus a bindable
 * ShopNiceIdSearchVM.
 */
package com.altelin.shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.shop.ui.view.ShopNiceIdSearchVM;
import com.lib.config.widget.AutoLineFeedView;

public abstract class ShopActivityNiceIdSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout clearLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AutoLineFeedView historyTagsView;

  @Bindable
  protected ShopNiceIdSearchVM viewModel;

  /**
   * Only five views are kept: clearLayout receives the argument named searchLayout and
   * searchLayout the one named containerLayout, while the icon, history title, line and top bar
   * views are accepted but not stored.
   */
  protected ShopActivityNiceIdSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView iconSearch, RelativeLayout searchLayout,
      RelativeLayout containerLayout, TextView historyTitle, TextView emptyText,
      AutoLineFeedView historyTagsView, View viewLine, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearLayout = searchLayout;
    this.searchLayout = containerLayout;
    this.emptyText = emptyText;
    this.historyTagsView = historyTagsView;
  }
}
