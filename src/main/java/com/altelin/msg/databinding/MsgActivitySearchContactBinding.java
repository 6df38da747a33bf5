/*
 * Declares the contact search screen binding: a search input, search and clear icons, a list with
 * its refresh layout and a text view, all public for callers, plus the bindable
 * SearchContactViewModel. The constructor passes the root and observable count to ViewDataBinding
 * and keeps those six views as fields.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.msg.ui.view.SearchContactViewModel;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class MsgActivitySearchContactBinding extends ViewDataBinding {

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected SearchContactViewModel viewModel;

  /**
   * Receives nine views in layout slot order and assigns six of them to the fields above.
   */
  protected MsgActivitySearchContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchInput, ImageView searchIcon, ImageView clearIcon,
      ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView textView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }
}
