/*
 * Fills the account-pick dialog's two titles and its account list from the bound
 * AccountPickDialog. Each of the three observed MutableLiveData values owns one dirty bit (0x1
 * second title, 0x2 first title, 0x4 list), the dialog owns 0x8 and 0x10 means all. Any change
 * sets a bit and requests a rebind, and executeBindings then refreshes only the views whose mask
 * holds a set bit.
 */
package com.altelin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.BR;
import com.altelin.user.widget.dialog.AccountPickDialog;

public class UserDialogAccountPickBindingImpl extends UserDialogAccountPickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null, so every view kept here is found through its binding tag rather than
    // by resource id.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout layoutRoot;

  private long mDirtyFlags = -1L;

  public UserDialogAccountPickBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the two titles at 1 and 2, and the recycler at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserDialogAccountPickBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields, one for each LiveData id handled in onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.recyclerAccounts.setTag(null);
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvTitleFirst.setTag(null);
    this.tvTitleSecond.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask tested (0x1f, 0x19, 0x1a and 0x1c), so a full pass refreshes both
        // titles and the list.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The dialog is stored under the BR.dialog id, and setDialog notifies that same id. Any
    // other id is refused.
    if (BR.dialog == variableId) {
      setDialog((com.altelin.user.widget.dialog.AccountPickDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable AccountPickDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new dialog, or null, rebinds all three views and
      // re-registers all three LiveData slots.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 match the updateLiveDataRegistration slots in executeBindings; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTitleFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeAccountList((androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.user.ui.bean.AccountsPickBean>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleSecond(
      androidx.lifecycle.MutableLiveData<java.lang.String> TitleSecond, int fieldId) {
    // Only a whole-value change, BR._all, counts; returning true tells the base class to schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleFirst(
      androidx.lifecycle.MutableLiveData<java.lang.String> TitleFirst, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAccountList(
      androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.user.ui.bean.AccountsPickBean>> AccountList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set during the bind trigger a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> titleSecond = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.user.ui.bean.AccountsPickBean>> accountList = null;
    java.lang.String titleSecondGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> titleFirst = null;
    java.util.List<com.altelin.user.ui.bean.AccountsPickBean> accountListGet = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.altelin.user.ui.bean.AccountsPickBean> mAdapter = null;
    java.lang.String titleFirstGet = null;
    com.altelin.user.widget.dialog.AccountPickDialog dialog = this.dialog;
    me.tatarka.bindingcollectionadapter2.OnItemBind<com.altelin.user.ui.bean.AccountsPickBean> itemBinding = null;

    if ((dirtyFlags & 0x1fL) != 0) {



      // Example: a second-title change sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 &
      // 0x1c are zero, so only tvTitleSecond is read and set.
      if ((dirtyFlags & 0x19L) != 0) {

        if (dialog != null) {
          // read dialog.mTitleSecond
          titleSecond = dialog.mTitleSecond;
        }
        // With a null dialog this registers null, so slot 0 then holds no LiveData.
        updateLiveDataRegistration(0, titleSecond);

        if (titleSecond != null) {
          // read dialog.mTitleSecond.getValue()
          titleSecondGet = titleSecond.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (dialog != null) {
          // read dialog.mTitleFirst
          titleFirst = dialog.mTitleFirst;
        }
        updateLiveDataRegistration(1, titleFirst);

        if (titleFirst != null) {
          // read dialog.mTitleFirst.getValue()
          titleFirstGet = titleFirst.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (dialog != null) {
          // read dialog.listAccountsPickBean
          accountList = dialog.listAccountsPickBean;
          // read dialog.mAdapter
          mAdapter = dialog.mAdapter;
          // read dialog.itemBinding
          itemBinding = dialog.itemBinding;
        }
        // The list, the adapter and the item binding are read under one mask because they are
        // applied together.
        updateLiveDataRegistration(2, accountList);

        if (accountList != null) {
          // read dialog.listAccountsPickBean.getValue()
          accountListGet = accountList.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A null list value is passed on unchanged, together with the dialog's adapter and item
      // binding.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerAccounts, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), accountListGet, mAdapter, null, null, null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // titleFirstGet stays null when the dialog or its LiveData is absent.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleFirst, titleFirstGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSecond, titleSecondGet);
    }
  }
}
