/*
 * Binds a DiscountTabViewModel to the discount tab layout. The ViewPager adapter follows the
 * model's items, item binding and pager adapter, while the title bar is set from a fixed string
 * resource. mDirtyFlags uses 0x1 for an items change, 0x2 for a new model and 0x4 for full
 * invalidation. Setters and list callbacks only set bits and request a rebind, and executeBindings
 * applies them.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.ui.view.discount.DiscountTabViewModel;

public class MainActivityDiscountTabBindingImpl extends MainActivityDiscountTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the MagicIndicator is found by id (slot 3). The root, TitleView and ViewPager in slots
    // 0 to 2 are mapped without an id, and their tags are cleared in the constructor.
    sViewsWithIds.put(R.id.tabs, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit counts as pending until invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;
  public MainActivityDiscountTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainActivityDiscountTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable slot, id 0, which is used for the items list.
    super(bindingComponent, root, 1
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (com.lib.config.widget.TitleView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.viewPager.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that refreshes the title bar, so only a full invalidation, such as the
      // one in the constructor, sets the title.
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
      setViewModel((DiscountTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DiscountTabViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 lies in the 0x7 mask but not in 0x4, so a new model rebinds the pager but leaves the
      // title untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onListChange((ObservableArrayList) object, fieldId);
    }
    return false;
  }
  private boolean onListChange(ObservableArrayList ViewModelItems, int fieldId) {
    // Only a BR.all notification from the list counts as a change; other field ids return false.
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
    int viewModelTabResId = 0;
    me.tatarka.bindingcollectionadapter2.OnItemBind ViewModelItemBinding = null;
    com.lib.config.ui.view.base.BaseViewPagerViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableArrayList ViewModelItems = null;
    me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter ViewModelPagerAdapter = null;

    if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, all three values stay null and are still passed to
                // setAdapter.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                    // read viewModel.pagerAdapter
                    ViewModelPagerAdapter = viewModel.pagerAdapter;
                }
                // Re-registering slot 0 moves the list observer to the current model's items.
                updateRegistration(0, ViewModelItems);
    }
    if ((dirtyFlags & 0x4L) != 0) {

                    // The title resource is a constant rather than a model field, so it is
                    // resolved only on full invalidation.
                    viewModelTabResId = R.string.main_discount_tab_title;

    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only the resource id varies; every other title option is a constant, and safeUnbox(true)
        // is plain true.
        com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, viewModelTabResId, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, androidx.databinding.ViewDataBinding.safeUnbox(true), null, null, null, false, false, false, 0, 0, 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a list change sets 0x1. Since 0x1 & 0x7 is nonzero, the adapter is rebound.
        // Since 0x1 & 0x4 is zero, the title call above is skipped.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelItems, ViewModelPagerAdapter, null);
    }
}
}
