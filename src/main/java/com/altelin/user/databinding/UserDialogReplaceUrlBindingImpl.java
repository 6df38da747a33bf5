/*
 * Connects the URL-replacement dialog's confirm button to the bound dialog's onClick command. No
 * LiveData is observed, so the only dirty bits are 0x1 for a new dialog and 0x2 for a full rebind.
 * Whenever either bit is set, executeBindings reads the command and binds the click.
 */
package com.altelin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.user.BR;
import com.altelin.user.R;
import com.altelin.user.ui.view.DebugReplaceUrlDialog;

public class UserDialogReplaceUrlBindingImpl extends UserDialogReplaceUrlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached only by resource id fill slots 2 to 8; slot 0 is the root and slot 1 is the
    // bound confirm button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_head_url, 2);
    sViewsWithIds.put(R.id.rg_server, 3);
    sViewsWithIds.put(R.id.rb_server_online, 4);
    sViewsWithIds.put(R.id.rb_server_other, 5);
    sViewsWithIds.put(R.id.rb_server_online_debug, 6);
    sViewsWithIds.put(R.id.et_other, 7);
    sViewsWithIds.put(R.id.et_online_debug_token, 8);
  }

  @NonNull
  private final LinearLayout layoutRoot;

  private long mDirtyFlags = -1L;

  public UserDialogReplaceUrlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, matching indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private UserDialogReplaceUrlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the button and the root carry binding tags, so only those two are cleared.
    this.btnComfirm.setTag(null);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside mask 0x3, so the first pass binds the click.
        mDirtyFlags = 0x2L;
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
    // The dialog is stored under the BR.dialog id; other ids return false.
    if (BR.dialog == variableId) {
      setDialog((com.altelin.user.ui.view.DebugReplaceUrlDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable DebugReplaceUrlDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // 0x1 also falls in mask 0x3, so a null dialog leads to a null command being bound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lib.config.widget.dialog.base.BaseCenterDialog dialog = this.dialog;
    com.lib.config.binding.command.BindingCommand dialogOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Without a dialog the command stays null, and bindClick receives null.
        if (dialog != null) {
          // read dialog.onClick
          dialogOnClick = dialog.onClick;
        }
    }
    // This uses the same mask as the read above, so dialogOnClick is current whenever it is bound.
    if ((dirtyFlags & 0x3L) != 0) {

      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.btnComfirm, dialogOnClick, false, false, null);
    }
  }
}
