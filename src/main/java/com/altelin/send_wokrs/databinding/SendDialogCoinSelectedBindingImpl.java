/*
 * Binds the coin-selection dialog layout to a CoinSelectedDialog. Bits in mDirtyFlags record what
 * changed: 0x1 when the dialog's observable items list reports a change, 0x2 when setDialog
 * replaces the dialog, 0x4 for a full rebind. executeBindings takes and clears those bits under
 * the lock, reads the dialog's fields and pushes them to the views through the lib.config view
 * adapters and the binding-collection RecyclerView adapter.
 */
package com.altelin.send_wokrs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.send_wokrs.BR;
import com.altelin.send_wokrs.R;
import com.altelin.send_wokrs.widget.CoinSelectedDialog;

public class SendDialogCoinSelectedBindingImpl extends SendDialogCoinSelectedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_pay_title, 5);
    sViewsWithIds.put(R.id.view_title_line, 6);
    sViewsWithIds.put(R.id.tv_cut_title, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SendDialogCoinSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills eight slots: 0 to 3 are the tagged root, image, recycler and edit text,
    // and 4 to 7 come from sViewsWithIds, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SendDialogCoinSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the observed items list, registered at slot 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        );
    this.editText.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes every mask tested in executeBindings (0x7, 0x6 and 0x4), so this
        // rebinds all views.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.dialog is accepted; any other id leaves the binding untouched and returns false.
    if (BR.dialog == variableId) {
      setDialog((com.altelin.send_wokrs.widget.CoinSelectedDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Does not move the list observer itself; the next executeBindings re-registers slot 0 on the
   * new dialog's items.
   */
  public void setDialog(@Nullable CoinSelectedDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDialogItems((androidx.databinding.ObservableList) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDialogItems(androidx.databinding.ObservableList DialogItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and reset under the lock, so a change arriving during binding sets fresh bits for
    // another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList dialogItems = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapterRecyclerView = null;
    com.lib.config.binding.command.BindingCommand<android.view.View> onClickCommand = null;
    com.altelin.send_wokrs.widget.CoinSelectedDialog dialog = this.dialog;
    me.tatarka.bindingcollectionadapter2.OnItemBind ItemBindingRecyclerView = null;
    com.lib.config.binding.command.BindingCommand<java.lang.String> editTextCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (dialog != null) {
          // read dialog.items
          dialogItems = dialog.items;
          // read dialog.adapter
          adapterRecyclerView = dialog.adapter;
          // read dialog.itemBinding
          ItemBindingRecyclerView = dialog.itemBinding;
        }
        // Points the slot-0 observer at the current items list, or at null when there is no
        // dialog, so later list changes reach onFieldChange.
        updateRegistration(0, dialogItems);


        // textChange and onClick depend only on the dialog reference, so an items-only change
        // (0x1) neither rereads them nor rebinds the edit text and image.
        if ((dirtyFlags & 0x6L) != 0) {

              if (dialog != null) {
                // read dialog.textChange
                editTextCommand = dialog.textChange;
                // read dialog.onClick
                onClickCommand = dialog.onClick;
              }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.editText, editTextCommand, null);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, onClickCommand, false, false, null);
    }
    // Only on full rebind: the root gets a constant background color -1 (0xFFFFFFFF) and fixed
    // corner values.
    if ((dirtyFlags & 0x4L) != 0) {

      com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgColor(this.rootLayout, -1);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindBgCorners(this.rootLayout, 0, 24, 24, 0, 0);
    }
    // Any bit resets the adapter, so an item-list change (0x1) also passes the current items,
    // adapter and item binding to the RecyclerView.
    if ((dirtyFlags & 0x7L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ItemBindingRecyclerView), dialogItems, adapterRecyclerView, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
