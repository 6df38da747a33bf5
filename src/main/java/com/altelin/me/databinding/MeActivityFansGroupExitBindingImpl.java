/*
 * Binds the exit-fans-group screen to an ExitFansGroupViewModel. It only wires the model's
 * mOnClick command as the click handler of the exit text and the secondary text. There are no
 * observable fields, so rebinding happens only through setModel or invalidateAll. Views with ids
 * but no expressions are located through sViewsWithIds.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.ExitFansGroupViewModel;
import com.lib.config.widget.TitleView;

public class MeActivityFansGroupExitBindingImpl extends MeActivityFansGroupExitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Title bar, pick text and arrow have ids but no binding expressions, so this table tells
    // mapBindings to put them at slots 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.tv_pick, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // bit 0: model, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public MeActivityFansGroupExitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 secondary text, 2 exit text, 3 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MeActivityFansGroupExitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because nothing observable is registered.
    super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TitleView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
    );
    // Tags are cleared only on the bound views and the root; id-only views carry no binding tag.
    this.exitText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the full-rebind flag; bit 0 marks a model change.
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
    if (BR.model == variableId) {
      setModel((ExitFansGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ExitFansGroupViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lib.config.binding.command.BindingCommand modelMOnClick = null;
    com.altelin.me.ui.view.ExitFansGroupViewModel model = mModel;

    // 0x3 covers both bits, so a new model and a full rebind take the same path.
    if ((dirtyFlags & 0x3L) != 0) {



      if (model != null) {
        // read Model.mOnClick
        modelMOnClick = model.mOnClick;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both text views share one command; with a null model each receives a null command.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.exitText, modelMOnClick, false, false, null);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.secondaryText, modelMOnClick, false, false, null);
    }
  }
}
