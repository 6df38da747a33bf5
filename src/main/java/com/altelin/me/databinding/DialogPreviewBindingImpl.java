/*
 * Finds the dialog layout's views and keeps the click handler of both text views in step with the
 * bound dialog. Setting the dialog or invalidating ORs a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the lock. If either bit was set, it binds
 * the dialog's onClick command to the top and bottom texts.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;

public class DialogPreviewBindingImpl extends DialogPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with an id but no binding expression get fixed slots: the explain text at 3 and the
    // SVGA view at 4, while slots 1 and 2 are the tagged top and bottom texts.
    sViewsWithIds.put(R.id.tv_explain, 3);
    sViewsWithIds.put(R.id.iv_svg, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 top text, 2 bottom text, 3 explain text, 4 SVGA view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.lib.config.widget.svga.MySVGAImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.bottomText.setTag(null);
    this.topText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with bit 1 alone rather than ORing it in; that bit still passes the 0x3
      // mask, so the next pass rebinds everything.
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
    // The dialog is bound under the viewModel variable id; any other id returns false.
    if (BR.viewModel == variableId) {
      setDialog((com.altelin.me.widget.PreviewSvgaDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialog(@Nullable com.altelin.me.widget.PreviewSvgaDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there are no field changes to track.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand dialogOnClick = null;
    com.altelin.me.widget.PreviewSvgaDialog dialog = mDialog;

    // Example: after setDialog the flags are 0x1, and 0x1 & 0x3 is nonzero, so onClick is read;
    // with a null dialog both texts get a null command.
    if ((dirtyFlags & 0x3L) != 0) {
      if (dialog != null) {
        // read dialog.onClick
        dialogOnClick = dialog.onClick;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewAdapter.bindClick(this.bottomText, dialogOnClick, false, false, null);
      ViewAdapter.bindClick(this.topText, dialogOnClick, false, false, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
