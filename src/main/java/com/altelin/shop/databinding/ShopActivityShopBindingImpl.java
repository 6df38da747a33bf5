/*
 * Connects ShopViewModel to the activity layout: mapBindings locates the six views once, the
 * setters and observable callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes those bits, re-reads just the view-model values they cover and
 * pushes them into the views and the included top bar. Observables registered through
 * updateRegistration and updateLiveDataRegistration report changes into onFieldChange, which marks
 * only the matching bit. Bit 0x40 means the view model itself was set and bit 0x80 is set by
 * invalidateAll; both reach every group.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.BR;
import com.altelin.shop.R;
import com.lib.config.widget.MyMultipleStatusView;

public class ShopActivityShopBindingImpl extends ShopActivityShopBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots; the include table says the view in slot 0 holds the top bar layout, which
    // mapBindings stores in slot 4.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"shop_include_top_bar"},
            new int[] {4},
            new int[] {R.layout.shop_include_top_bar});
    sViewsWithIds = new SparseIntArray();
    // The view with id R.id.tabs is located by id and stored in slot 5, which the constructor
    // casts to the MagicIndicator.
    sViewsWithIds.put(R.id.tabs, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final MyMultipleStatusView statusView;

  public ShopActivityShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array of six views indexed by slot;
    // the private constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ShopActivityShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map as 0 root ConstraintLayout, 1 status view, 2 refresh layout, 3 recycler view, 4
    // top bar binding, 5 tab indicator; the 6 passed here is the number of local observable ids
    // this binding can register.
    super(bindingComponent, root, 6
        , (com.altelin.shop.databinding.ShopIncludeTopBarBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        );
    // Registering topBar as a contained binding makes a rebind requested by the top bar go through
    // this parent binding.
    setContainedBinding(this.topBar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags that mapBindings used to find these views are cleared; the tab indicator, found by id,
    // and the included top bar are not touched here.
    this.rootLayout.setTag(null);
    this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[1];
    this.statusView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Stores this binding on the root view so it can be fetched again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 is contained in every mask executeBindings tests, so the next pass re-reads and
        // re-applies all values; the flags are replaced, not ORed, under the same lock
        // executeBindings uses to take them.
        mDirtyFlags = 0x80L;
    }
    // The included top bar keeps its own flags, so it must be invalidated separately.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending when either this binding or the included top bar has unapplied changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and changes nothing, and an
    // object of another type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.altelin.shop.ui.view.ShopViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.altelin.shop.ui.view.ShopViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x40 lies in every inner mask of executeBindings, so setting the view model, even to
        // the same object or to null, re-applies all values; with null every read value stays at
        // its null or zero default.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included top bar observe its LiveData with the same lifecycle
    // as this binding.
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used with updateRegistration or updateLiveDataRegistration in
    // executeBindings; unknown ids return false so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onTopBarChanged((com.altelin.shop.databinding.ShopIncludeTopBarBinding) object, fieldId);
      case 5 :
        return onListChanged((androidx.databinding.ObservableList) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets its single bit under the lock and returns true only when fieldId
   * equals BR.allId; any other field id returns false and changes nothing.
   */
  private boolean onIntChanged(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoneyuseableLiveData, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onTopBarChanged(com.altelin.shop.databinding.ShopIncludeTopBarBinding TopBar, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onListChanged(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them under the lock means a change arriving while views are
    // being updated sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData = null;
    int viewModelStatusGet = 0;
    androidx.databinding.ObservableInt viewModelStatus = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelMoneyuseableLiveData = null;
    java.lang.String viewModelMoneyuseableLiveDataGetValue = null;
    com.lib.config.binding.command.BindingCommand viewModelRefreshCommand2 = null;
    java.lang.String viewModelTitleLiveDataGetValue = null;
    com.altelin.shop.ui.view.ShopViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
    androidx.databinding.ObservableList viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
    androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
    java.lang.String viewModelMessageGet = null;
    com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand2 = null;
    com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand4 = null;

    // Example: a message change sets only 0x8; 0x8 & 0xc9 is nonzero while 0x8 & 0xc0, 0xc2, 0xc4
    // and 0xe0 are all zero, so only the status group is read and only bindStatusView runs.
    if ((dirtyFlags & 0xefL) != 0) {
        // Status, message and the reload command are read together because bindStatusView takes
        // all three; the group runs for 0x1, 0x8, 0x40 or 0x80.
        if ((dirtyFlags & 0xc9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand4 = viewModel.reloadCommand;
                }
            // updateRegistration moves the listener for slots 0 and 3 from the previous observable
            // to the current one; passing null when there is no view model drops the old listener.
            updateRegistration(0, viewModelStatus);
            updateRegistration(3, viewModelMessage);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // These three values are plain fields with no registration, so they are re-read only when
        // the view model is set or everything is invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemAnimator
                    viewModelItemAnimator = viewModel.itemAnimator;
                    // read viewModel.refreshCommand2
                    viewModelRefreshCommand2 = viewModel.refreshCommand2;
                    // read viewModel.loadMoreCommand2
                    viewModelLoadMoreCommand2 = viewModel.loadMoreCommand2;
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moneyUseableLiveData
                    viewModelMoneyuseableLiveData = viewModel.moneyUseableLiveData;
                }
            // LiveData goes through updateLiveDataRegistration so it is observed with the
            // lifecycle owner; with no view model the value stays null and the top bar title is
            // set to null.
            updateLiveDataRegistration(1, viewModelMoneyuseableLiveData);


                if (viewModelMoneyuseableLiveData != null) {
                    // read viewModel.moneyUseableLiveData.getValue()
                    viewModelMoneyuseableLiveDataGetValue = viewModelMoneyuseableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLiveData
                    viewModelTitleLiveData = viewModel.titleLiveData;
                }
            // Slot 2 tracks titleLiveData, whose value feeds the top bar subtitle, while the
            // moneyUseable value above feeds the title.
            updateLiveDataRegistration(2, viewModelTitleLiveData);


                if (viewModelTitleLiveData != null) {
                    // read viewModel.titleLiveData.getValue()
                    viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Registering the list at slot 5 routes its change callbacks into onListChanged, which
            // marks 0x20 and re-runs setAdapter below.
            updateRegistration(5, viewModelItems);

        }
    }
    // Applied only for a set view model or invalidateAll: the top bar receives the same view
    // model, and the recycler view and refresh layout get the animator and the refresh and
    // load-more commands.
    if ((dirtyFlags & 0xc0L) != 0) {
        this.topBar.setViewModel(viewModel);
        com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
        com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand2, viewModelLoadMoreCommand2);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.topBar.setSubtitle(viewModelTitleLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.topBar.setTitle(viewModelMoneyuseableLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc9L) != 0) {
        // The two zeros and the two false values are fixed arguments that do not depend on the
        // view model.
        com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewModelStatusGet, viewModelReloadCommand4, 0, 0, viewModelMessageGet, false, false);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Passes null for the remaining adapter arguments, unlike the fragment binding, which also
        // supplies viewModel.adapter.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
    }
    // Runs the top bar's pending bindings in this same pass, after its view model, title and
    // subtitle were set above, so the included views update together with this layout.
    executeBindingsOn(topBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.status
      flag 1 (0x2L): viewModel.moneyUseableLiveData
      flag 2 (0x4L): viewModel.titleLiveData
      flag 3 (0x8L): viewModel.message
      flag 4 (0x10L): topBar
      flag 5 (0x20L): viewModel.items
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
