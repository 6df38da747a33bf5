/*
 * Abstract binding that exposes five views as final public fields: a dialog TextView, a ListView,
 * a SideBar, a TitleView and a ClearableEditText. Each field is assigned once by the constructor
 * from the views that the Impl subclass maps.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.ClearableEditText;
import com.lib.config.widget.TitleView;
import com.lib.config.widget.country.SideBar;

public abstract class ActivityCountrypickBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryDialog;

  @NonNull
  public final ListView countryList;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ClearableEditText tv;

  /**
   * The parameter order (countryDialog, countryList, sideBar, titleView, tv) must match the
   * subclass casts, which pass bindings[4], [3], [5], [1] and [2].
   */
  protected ActivityCountrypickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryDialog, ListView countryList, SideBar sideBar, TitleView titleView,
      ClearableEditText tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryDialog = countryDialog;
    this.countryList = countryList;
    this.sideBar = sideBar;
    this.titleView = titleView;
    this.tv = tv;
  }
}
