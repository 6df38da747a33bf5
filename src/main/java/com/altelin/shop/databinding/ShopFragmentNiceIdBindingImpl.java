/*
 * Binds ShopNiceIdFragmentVM to a layout made of a status view, a refresh layout and a list.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes those bits, re-reads just the values they cover and applies them to the
 * status view, the recycler adapter and the refresh command. Bit 0x8 marks a set view model and
 * bit 0x10 comes from invalidateAll; every mask tested contains both, so either one re-applies
 * everything.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.shop.BR;
import com.lib.config.widget.MyMultipleStatusView;

public class ShopFragmentNiceIdBindingImpl extends ShopFragmentNiceIdBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views located only by id, so mapBindings finds all three views by
    // their tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final MyMultipleStatusView statusView;

  public ShopFragmentNiceIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 status view, 1 refresh layout, 2 recycler view; the 3 passed on is the number
    // of local observable ids (status, message, items).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ShopFragmentNiceIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.statusView = (com.lib.config.widget.MyMultipleStatusView) bindings[0];
    // Tags that mapBindings used to locate these views are cleared once the fields hold them.
    this.statusView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask executeBindings tests, so the next pass re-applies all three
        // groups; with no included layout nothing else needs invalidating.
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
    // Only the viewModel id is accepted; other ids return false, and an object of another type
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.altelin.shop.ui.view.ShopNiceIdFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.altelin.shop.ui.view.ShopNiceIdFragmentVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // A view model, or null, sets 0x8, which reaches every group; with null all read values
        // stay at their null or zero defaults.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 status, 1 message, 2 items.
    switch (localFieldId) {
      case 0 :
        return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onListChanged((androidx.databinding.ObservableList) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets its bit under the lock and returns true only when fieldId equals BR.allId;
   * otherwise it returns false and changes nothing.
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
  private boolean onFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    if (fieldId == BR.allId) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onListChanged(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
    if (fieldId == BR.allId) {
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
    // Flags are taken and cleared under the lock, so changes arriving mid-pass set new bits for
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt viewModelStatus = null;
    int viewModelStatusGet = 0;
    com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand2 = null;
    com.altelin.shop.ui.view.ShopNiceIdFragmentVM viewModel = this.viewModel;
    me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
    androidx.databinding.ObservableList viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
    com.lib.config.binding.command.BindingCommand viewModelRefreshCommand2 = null;
    java.lang.String viewModelMessageGet = null;

    // Example: the list reporting a change sets 0x4; 0x4 & 0x1b and 0x4 & 0x18 are zero while 0x4
    // & 0x1c is not, so only the adapter group is read and only setAdapter runs.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand2 = viewModel.reloadCommand;
                }
            // updateRegistration swaps the listeners for slots 0 and 1 to the current observables,
            // or drops them when the view model is null.
            updateRegistration(0, viewModelStatus);
            updateRegistration(1, viewModelMessage);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // The adapter object from the view model is read together with the items and item binding
        // and handed to setAdapter.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            updateRegistration(2, viewModelItems);

        }
        // The refresh command is a plain field, re-read only when the view model is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand2
                    viewModelRefreshCommand2 = viewModel.refreshCommand2;
                }
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewModelStatusGet, viewModelReloadCommand2, 0, 0, viewModelMessageGet, false, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Only a refresh command is supplied; the load-more argument is null.
        com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand2, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.status
      flag 1 (0x2L): viewModel.message
      flag 2 (0x4L): viewModel.items
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
