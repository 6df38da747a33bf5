/*
 * Binds the income detail tab screen to an IncomeDetailTabViewModel. The title gets a fixed string
 * and the view model's finish click, and the view pager gets the view model's tab list, item
 * binding and pager adapter. setViewModel and the tabs list listener only set bits in mDirtyFlags:
 * 0x1 tabs, 0x2 view model and 0x4 full invalidation. executeBindings takes and clears those bits,
 * then rebinds the title, the pager or both depending on which masks match.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.incomedetail.IncomeDetailTabViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.titleview.ViewAdapter;
import com.lib.config.ui.view.base.ItemViewModel;
import com.lib.config.widget.TitleView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeActivityIncomeDetailTabBindingImpl extends MeActivityIncomeDetailTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;
  static {
    // No included layouts here. The indicator and the divider line sit at slots 3 and 4, found by
    // id and written by no expression.
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tabs, 3);
    viewIds.put(R.id.view_line, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public MeActivityIncomeDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  private MeActivityIncomeDetailTabBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field: the tabs list, registered under id 0.
    super(bindingComponent, root, 1
        , (MagicIndicator) bindings[3]
        , (TitleView) bindings[1]
        , (View) bindings[4]
        , (ViewPager) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both the title mask (0x6) and the pager mask (0x7), so a full invalidation
      // rebinds everything.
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
      setViewModel((IncomeDetailTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable IncomeDetailTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also lies in both masks, because the finish click and the pager inputs all come from
      // the view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onItemListChanged((ObservableArrayList<ItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onItemListChanged(ObservableArrayList<ItemViewModel> ItemList, int fieldId) {
    // Any whole-list change marks 0x1, which rebinds only the pager.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are snapshotted and cleared under the lock so that changes arriving mid-bind are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand viewModelMOnClickFinish = null;
    IncomeDetailTabViewModel viewModel = mViewModel;
    // Example: a tabs change alone (0x1) gives 0x1 & 0x6 = 0, so the title is left alone; a new
    // view model (0x2) gives 0x2 and rebinds it.
    long titleDirtyFlags = dirtyFlags & 0x6L;
    int titleRes = titleDirtyFlags != 0 ? R.string.me_income_detail_tab_title : 0;
    // 0x7 covers every bit, so the pager block runs on every pass with pending flags.
    long pagerDirtyFlags = dirtyFlags & 0x7L;
    ObservableArrayList<ItemViewModel> viewModelTabs = null;
    OnItemBind<ItemViewModel> viewModelItemBinding = null;
    BindingViewPagerAdapter viewModelPagerAdapter = null;

    if (pagerDirtyFlags != 0) {



        if (viewModel != null) {
          viewModelItemBinding = viewModel.itemBinding;
          viewModelTabs = viewModel.tabs;
          viewModelPagerAdapter = viewModel.pagerAdapter;
        }


        // A null view model registers null, which drops the listener on any earlier tabs list.
        updateRegistration(0, viewModelTabs);


      // The title mask is a subset of the pager mask, so the finish click can be read inside this
      // block.
      if (titleDirtyFlags != 0) {

          if (viewModel != null) {
            viewModelMOnClickFinish = viewModel.mOnClickFinish;
          }
      }
    }
    if (titleDirtyFlags != 0) {
      ViewAdapter.bindTitleView(this.titleView, titleRes, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
    }
    if (pagerDirtyFlags != 0) {
      BindingCollectionAdapters.setAdapter(this.pager, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelTabs, viewModelPagerAdapter, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
