/*
 * Binds a search-result screen to its view model: a status view, a refresh layout with refresh and
 * load-more commands, a recycler view fed from an observable list, and a result text whose
 * visibility follows an emptiness flag. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. Later, executeBindings copies and clears those bits, reads only the
 * view-model members whose bits are set, and pushes them into the views. Bits 0x1 to 0x10 belong
 * to the five observed members, 0x20 to a new view model and 0x40 to invalidateAll, so a full
 * rebind touches every view.
 */
package com.altelin.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.shop.BR;
import com.altelin.shop.ui.view.ShopNiceIdSearchResultFragVM;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.recyclerview.ViewAdapter;
import com.lib.config.widget.MyMultipleStatusView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShopFragmentNiceIdSearchResultBindingImpl extends ShopFragmentNiceIdSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ShopFragmentNiceIdSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into the bindings array, indexed by
        // the tags the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopFragmentNiceIdSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of observed slots, ids 0 to 4, which onFieldChange and
        // the registration calls in executeBindings share.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (MyMultipleStatusView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.statusView.setTag(null);
        this.resultText.setTag(null);
        // setRootTag links this binding to the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view even before a view model is
        // set; with no view model every read stays null, false or zero.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40, which every mask in executeBindings includes, so the
     * next pass rebinds all five views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the lock matches the writers, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.viewModel, telling the caller this layout has no such
        // variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShopNiceIdSearchResultFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 sits in every mask, so a new view model, or null, rereads all members and re-points
     * every observer registration.
     */
    public void setViewModel(@Nullable ShopNiceIdSearchResultFragVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeErrorText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeText((MutableLiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt Status, int fieldId) {
        // Only a change reported with id BR.allId marks the status bit 0x1, and returning true
        // asks for a rebind; the four handlers below follow the same pattern with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == BR.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(MutableLiveData<Boolean> IsEmpty, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(MutableLiveData<CharSequence> Text, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList Items, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopNiceIdSearchResultFragVM viewModel = this.viewModel;
        boolean safeUnboxViewModelIsEmptyGetValue = false;
        CharSequence viewModelTextGetValue = null;
        BindingCommand viewModelOnRefreshCommand = null;
        LiveData<Boolean> viewModelIsEmpty = null;
        Boolean viewModelIsEmptyGetValue = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand<Integer> viewModelErrorCallback = null;
        ObservableInt viewModelStatus = null;
        int viewModelStatusGetValue = 0;
        ObservableList viewModelItems = null;
        OnItemBind viewModelItemBinding = null;
        String viewModelErrorTextGet = null;
        LiveData<CharSequence> viewModelText = null;
        ObservableField<String> viewModelErrorText = null;
        int viewModelIsEmptyGetValueViewVISIBLEViewGONE = 0;
        RecyclerView.ItemAnimator viewModelItemAnimator = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;

        // 0x7f covers all seven bits; with none set, the reads are skipped and every later mask
        // test fails too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is status, error text, view model and invalidate; for example a status change
            // alone (0x1) passes this test but fails 0x60, 0x62, 0x70 and 0x68, so only the status
            // view is rebound.
            if ((dirtyFlags & 0x65L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.message;
                        // read viewModel.errorCallback
                        viewModelErrorCallback = viewModel.reloadCommand;
                    }
                    // Re-registering slots 0 and 2 moves the observers to whatever status and
                    // message objects the current view model holds, or drops them when it is null.
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(2, viewModelErrorText);


                    // With no view model or no status object the status value stays 0 and the
                    // error text stays null.
                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGetValue = viewModelStatus.get();
                    }
                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }
            // The item animator and both commands have no observer slot, so they are reread only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAnimator
                        viewModelItemAnimator = viewModel.itemAnimator;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.refreshCommand2;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand2;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmptyResult;
                    }
                    // LiveData members use updateLiveDataRegistration rather than
                    // updateRegistration for their slot.
                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.isEmpty.getValue())
                    safeUnboxViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxViewModelIsEmptyGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // safeUnbox turns a null value into false, so the result text is VISIBLE only when
                // isEmptyResult holds true and GONE for false or null.
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxViewModelIsEmptyGetValue) {
                            // read safeUnbox(viewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                            viewModelIsEmptyGetValueViewVISIBLEViewGONE = ((safeUnboxViewModelIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
                    }
                    else {
                            // read safeUnbox(viewModel.isEmpty.getValue()) ? View.VISIBLE : View.GONE
                            viewModelIsEmptyGetValueViewVISIBLEViewGONE = ((safeUnboxViewModelIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
                    }
                }
            }
            // Items, item binding and adapter are reread together whenever the list reports a
            // change (0x10), so setAdapter always receives a matching set.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Only items is observed; a new itemBinding or adapter on the same view model
                    // is picked up only when the view model is set again or everything is
                    // invalidated.
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.tips;
                    }
                    updateLiveDataRegistration(3, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
        }
        // View updates mirror the read masks, so each view is touched only when a value it uses
        // may have changed.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // toItemBinding wraps the OnItemBind, and the adapter from the view model is handed to
            // setAdapter together with the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The status value, the reload command and the message are passed together, so a
            // change to either status or message rebinds the whole status view.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.statusView, viewModelStatusGetValue, viewModelErrorCallback, 0, 0, viewModelErrorTextGet, false, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.resultText, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the visibility value computed under the same 0x62 mask above.
            this.resultText.setVisibility(viewModelIsEmptyGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
