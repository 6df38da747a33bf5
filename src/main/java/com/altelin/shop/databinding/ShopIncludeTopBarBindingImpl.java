/*
 * Binds the top bar to its variables: one click command from the view model goes to both icons and
 * the container, and two strings are pushed into two text views. Each setter stores its value,
 * sets a dirty bit and requests a rebind, and executeBindings then updates only the views whose
 * bits are set. The bits are 0x1 subtitle, 0x2 view model, 0x4 title and 0x8 invalidateAll.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.shop.BR;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.view.base.BaseViewModel;

public class ShopIncludeTopBarBindingImpl extends ShopIncludeTopBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root layout and both text views are reached only through this class, so they are kept here
   * as private fields rather than in the base.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView subtitleView;
  // dirty flag
  private long mDirtyFlags = -1;

  public ShopIncludeTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the six views into bindings, at indices 0 to 5.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ShopIncludeTopBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
    );
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.container.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[5];
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each known id routes to its setter and any other id returns false; a value of the wrong type
    // fails the cast.
    boolean variableSet = true;
    if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((BaseViewModel) variable);
    } else if (BR.imgUrlId == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.imgUrlId);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Every setter sets its bit under the same lock that executeBindings uses when it copies and
    // clears the flags.
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subtitle = this.subtitle;
    BaseViewModel viewModel = this.viewModel;
    BindingCommand viewModelMOnClick = null;
    String title = this.title;

    // 0xb is subtitle, view model and invalidate; the inner 0xa test then drops subtitle-only
    // changes, so the click command is rebound only for a new view model or a full rebind.
    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {
        // With no view model the command stays null, and null is passed to all three click
        // bindings.
        if (viewModel != null) {
          // read viewModel.mOnClick
          viewModelMOnClick = viewModel.mOnClick;
        }

        ViewAdapter.bindClick(this.leftIcon, viewModelMOnClick, false, false, null);
        ViewAdapter.bindClick(this.rightIcon, viewModelMOnClick, false, false, null);
        ViewAdapter.bindClick(this.container, viewModelMOnClick, false, false, null);
      }
    }
    // 0x9 passes on a subtitle change or a full rebind; the 0xc test below passes on a title
    // change or a full rebind.
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, subtitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, title);
    }
  }
}
