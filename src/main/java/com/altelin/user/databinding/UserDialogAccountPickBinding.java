/*
 * Declares the view fields and the bindable dialog variable of the account-pick dialog binding: a
 * recycler view of accounts and two title text views.
 */
package com.altelin.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.user.widget.dialog.AccountPickDialog;

public abstract class UserDialogAccountPickBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAccounts;

  @NonNull
  public final TextView tvTitleFirst;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * The dialog is the only bound variable, and a rebind reads the LiveData titles and the account
   * list from it.
   */
  @Bindable
  protected AccountPickDialog dialog;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected UserDialogAccountPickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerAccounts, TextView tvTitleFirst,
      TextView tvTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAccounts = recyclerAccounts;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleSecond = tvTitleSecond;
  }
}
