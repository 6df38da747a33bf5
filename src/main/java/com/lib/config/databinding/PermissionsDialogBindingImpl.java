/*
 * Concrete binding for the permissions dialog that wires the subtitle's clicks to the dialog's
 * onClick command. setDialog and invalidateAll mark bits in a lock-guarded dirty mask and request
 * a rebind. executeBindings takes and clears the mask and, when either bit is set, rebinds the
 * click handler.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;

public class PermissionsDialogBindingImpl extends PermissionsDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression are located by id: tv_welcome, tv_title and
    // ll_content get slots 2, 3 and 4, leaving slots 0 and 1 for tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_welcome, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
  }

  private long mDirtyFlags = -1L;

  public PermissionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PermissionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is inner layout 0, subtitle 1, welcome text 2, title 3 and content layout 4.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the two tag-located views carry a binding tag to clear.
    this.layoutInner.setTag(null);
    this.textSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidation bit, replacing any pending 0x1; both bits still fall under the
      // 0x3 mask in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dialog == variableId) {
      setDialog((com.lib.config.widget.dialog.PermissionsDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable com.lib.config.widget.dialog.PermissionsDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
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
    com.lib.config.widget.dialog.PermissionsDialog dialog = this.dialog;
    com.lib.config.binding.command.BindingCommand dialogOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null dialog leaves the command null, so the subtitle is bound with a null click
        // command.
        if (dialog != null) {
          // read dialog.onClick
          dialogOnClick = dialog.onClick;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textSubtitle, dialogOnClick, false, false, null);
    }
  }
}
