/*
 * Binds a MainViewModel to the main screen, where only the ImageView is driven. Its image follows
 * the integer held in the model's downloadState LiveData, and its click goes to the model's
 * mOnClick command. In mDirtyFlags, 0x1 marks a downloadState change, 0x2 a new model and 0x4 full
 * invalidation. The LiveData callback and the setter set bits and request a rebind, and
 * executeBindings applies them.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.ui.view.MainViewModel;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the ViewPager (slot 2) and the bottom tab bar (slot 3) are found by id. The root and
    // the ImageView in slots 0 and 1 are mapped without an id, and their tags are cleared below.
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.pager_bottom_tab, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, so all bits count as pending until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable slot, id 0, which holds the downloadState LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[3]
        , (com.altelin.main.widget.NoTouchViewPager) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies in both the 0x7 and 0x6 masks, so a new model rebinds both the image and the
      // click handler.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDataChange((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR.all notification counts as a change, and it sets 0x1.
   */
  private boolean onDataChange(MutableLiveData<Integer> ViewModelDownloadState, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = this.viewModel;
    int viewModelDownloadStateBindComandInt0 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadState = null;
    java.lang.Integer viewModelDownloadStateValue = null;
    com.lib.config.binding.command.BindingCommand ViewModelOnClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mOnClick
                        ViewModelOnClick = viewModel.mOnClick;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.downloadState
                            ViewModelDownloadState = viewModel.downloadState;
                        }
                        // updateLiveDataRegistration observes the LiveData through the binding's
                        // lifecycle owner. If no owner is set on this binding, value changes do
                        // not trigger a rebind.
                        updateLiveDataRegistration(0, ViewModelDownloadState);


                        if (ViewModelDownloadState != null) {
                            // read viewModel.downloadState.getValue()
                            viewModelDownloadStateValue = ViewModelDownloadState.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadStateValue)
                        viewModelDownloadStateBindComandInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadStateValue);
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The download state goes in as the fourth argument. The other arguments are constants,
        // and safeUnbox(true) is plain true.
        com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.imageView, null, 0, viewModelDownloadStateBindComandInt0, null, false, false, false, 0, 0, 0, androidx.databinding.ViewDataBinding.safeUnbox(true));
    }
    // 0x6 leaves out the downloadState bit. Example: a posted downloadState sets 0x1. Since 0x1 &
    // 0x7 is nonzero, loadImage reruns. Since 0x1 & 0x6 is zero, the click binding is not redone.
    if ((dirtyFlags & 0x6L) != 0) {

        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, ViewModelOnClick, false, false, null);
    }
}
}
