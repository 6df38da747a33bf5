/*
 * Binds a BuyListViewModel to the buy-list layout. It wires the ViewPager adapter from the model's
 * items, drives the status view from the current tab, tab command and search text, and forwards
 * the model into the search ViewStub once that stub is inflated. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and refreshes only the views whose bits are set. The bits are 0x1
 * currentTab, 0x2 items, 0x4 searchText, 0x8 viewModel and 0x10 full invalidation.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;
import com.altelin.main.ui.view.BuyListViewModel;
import com.lib.config.ui.view.base.ItemViewModel;

public class MainActivityBuyListBindingImpl extends MainActivityBuyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array built by mapBindings. Slots 0 and 2 are not
    // listed, so mapBindings locates them another way, and the constructor clears the tags on
    // those two views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vs_search, 1);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.tabs, 4);
  }
  // views
  @NonNull
  private final com.lib.config.widget.MyMultipleStatusView mboundView0;

  /**
   * Pending-change bitmask guarded by this. Starting at -1 makes every bit pending until the
   * constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;
  public MainActivityBuyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-slot array: 0 root status view, 1 ViewStub, 2 ViewPager, 3 TitleView,
    // 4 MagicIndicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainActivityBuyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable fields this binding can register, matching local ids 0 to
    // 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
        , (com.lib.config.widget.TitleView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
    this.mboundView0 = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    // Links the stub to this binding so that the binding it inflates can be reached through
    // getBinding in executeBindings.
    this.viewStub.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x10 instead of OR-ing it is enough, because 0x10 falls inside every mask
      // executeBindings tests (0x1f, 0x1a, 0x1d, 0x18), so every view refreshes.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BuyListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BuyListViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is also inside every mask executeBindings tests, so a new model re-reads all its
      // fields and re-registers all three observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 currentTab, 1 items, 2
    // searchText. An unknown id reports no change.
    switch (localFieldId) {
      case 0 :
        return onIndexChange((ObservableInt) object, fieldId);
      case 1 :
        return onListChange((ObservableArrayList<ItemViewModel>) object, fieldId);
      case 2 :
        return onTextChange((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Like the two handlers below, only a BR.all notification marks the field dirty; any other field
   * id is ignored and returns false.
   */
  private boolean onIndexChange(ObservableInt ViewModelCurrentTab, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onListChange(ObservableArrayList<ItemViewModel> ViewModelItems, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChange(ObservableField<String> ViewModelSearchText, int fieldId) {
    if (fieldId == BR.all) {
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
      // The snapshot and clear happen under the lock, so changes that arrive during binding set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BuyListViewModel viewModel = this.viewModel;
    int androidxDatabindingViewDataBindingSafeUnboxCurrentTabViewModelCurrentTab0 = 0;
    me.tatarka.bindingcollectionadapter2.OnItemBind<ItemViewModel> ViewModelItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText = null;
    androidx.databinding.ObservableInt ViewModelCurrentTab = null;
    java.lang.String viewModelSearchTextGet = null;
    int viewModelCurrentTabGet = 0;
    com.lib.config.binding.command.BindingCommand<java.lang.Integer> ViewModelTabCommand = null;
    me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter ViewModelPagerAdapter = null;
    androidx.databinding.ObservableArrayList<ItemViewModel> ViewModelItems = null;

    if ((dirtyFlags & 0x1fL) != 0) {



                // 0x1a covers full invalidation, a model change or an items change. Re-registering
                // id 1 here moves the list observer to the current model's items list.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        ViewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        ViewModelItems = viewModel.items;
                        // read viewModel.pagerAdapter
                        ViewModelPagerAdapter = viewModel.pagerAdapter;
                    }
                    updateRegistration(1, ViewModelItems);
                }
                // 0x1d covers full invalidation, a model change, a currentTab change or a
                // searchText change. Example: a searchText update alone sets 0x4. Since 0x4 & 0x1d
                // is nonzero, this block and bindStatusView run. Since 0x4 & 0x1a is zero, the
                // pager adapter is left alone.
                if ((dirtyFlags & 0x1dL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentTab
                            ViewModelCurrentTab = viewModel.currentTab;
                            // read viewModel.searchText
                            ViewModelSearchText = viewModel.searchText;
                            // read viewModel.tabCommand
                            ViewModelTabCommand = viewModel.tabCommand;
                        }
                        updateRegistration(0, ViewModelCurrentTab);
                        updateRegistration(2, ViewModelSearchText);


                        if (ViewModelCurrentTab != null) {
                            // read viewModel.currentTab.get()
                            viewModelCurrentTabGet = ViewModelCurrentTab.get();
                        }
                       // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabGet)
                        androidxDatabindingViewDataBindingSafeUnboxCurrentTabViewModelCurrentTab0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabGet);


                        if (ViewModelSearchText != null) {
                            // read viewModel.searchText.get()
                            viewModelSearchTextGet = ViewModelSearchText.get();
                        }
                }
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // Only the tab index, tab command and search text come from the model; the remaining zeros
        // and false flags are constants.
        com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxCurrentTabViewModelCurrentTab0, ViewModelTabCommand, 0, 0, viewModelSearchTextGet, false, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelItems, ViewModelPagerAdapter, null);
    }
    // 0x18 covers full invalidation or a model change. Only then is the model pushed into the
    // stub's binding, and only if the stub has already been inflated.
    if ((dirtyFlags & 0x18L) != 0) {

            if (this.viewStub.isInflated()) {
                    this.viewStub.getBinding().setVariable(BR.viewModel, viewModel);
            }
    }
    // Runs the stub binding's pending work in the same pass, whatever the dirty bits, as long as
    // the stub has produced a binding.
    if(this.viewStub.getBinding() != null) {
        executeBindingsOn(this.viewStub.getBinding());
    }
}
}
