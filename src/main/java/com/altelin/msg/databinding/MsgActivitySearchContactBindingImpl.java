/*
 * Connects the contact search screen to a SearchContactViewModel. The search EditText is bound
 * both ways to the keyword LiveData, and textView's enabled state follows searchEnabled. Three
 * views share one click command, and the status view, refresh layout and list are driven from the
 * view model's fields. Five slots are observed, three data-binding observables and two LiveData,
 * and each ORs its own bit into mDirtyFlags. executeBindings rebinds every view whenever any bit
 * is set, but reinstalls the text watchers only when the view model changes or on a full rebind.
 */
package com.altelin.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.msg.BR;
import com.altelin.msg.R;

/**
 * Layout msg_activity_search_contact: root ConstraintLayout; a search bar with the back ImageView
 * @id/iv_back, the bar background View @id/view_search_bg, the search ImageView @id/iv_search, the
 * EditText binding_1 (two-way keyword), the clear ImageView @id/iv_clear and the search TextView
 * @id/tv_search; the divider View @id/view_line; then the MyMultipleStatusView binding_2 holding the
 * SmartRefreshLayout binding_3 with the RecyclerView binding_4 (LinearLayoutManager).
 */
public class MsgActivitySearchContactBindingImpl extends MsgActivitySearchContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 5 to 10 of the mapBindings array,
        // after the bound views in slots 0 to 4, so the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.view_search_bg, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Status view in slot 2. It receives the status code, the message and the reload command.
     */
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView2;
    /**
     * The same view as bindings[7], the back ImageView that the base class also receives. This
     * reference is the one given the click command.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change once executeBindings installs it as the watcher's change
        // listener. It copies the EditText text into viewModel.keyword, and drops the text when
        // the view model or keyword is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            com.altelin.msg.ui.view.SearchContactViewModel viewModel = MsgActivitySearchContactBindingImpl.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

            if (viewModel != null) {
                viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // Uses setValue, which LiveData requires on the main thread, where this
                    // text-watcher callback runs.
                    viewModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MsgActivitySearchContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 are found by binding tags and 5 to 10 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MsgActivitySearchContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed slots: status, message, items, keyword and searchEnabled.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lib.config.widget.MyMultipleStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones initializer runs before this constructor call narrows it to
                // 0x40. 0x40 lies in both 0x7f and 0x60, so the first pass sets every view and
                // installs the text watchers.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.altelin.msg.ui.view.SearchContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.msg.ui.view.SearchContactViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both masks, so a new view model rebinds every view and also reinstalls
            // the watchers carrying its searchCommand.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are data-binding observables and slots 3 and 4 are LiveData. Slot n sets
        // bit 1 << n, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, it marks the flag only for BR._all and otherwise returns false.
     */
    private boolean onChangeViewModelSearchEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so an edit made during binding sets a new bit
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.msg.ui.view.SearchContactViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        androidx.databinding.ObservableList viewModelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchEnabled = null;
        int viewModelStatusGet = 0;
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelKeywordGetValue = null;
        boolean viewModelSearchEnabledGetValue = false;
        com.lib.config.binding.command.BindingCommand<java.lang.Integer> viewModelReloadCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.lib.config.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        com.lib.config.binding.command.BindingCommand<java.lang.String> viewModelSearchCommand = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> viewModelMOnClick = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator viewModelItemAnimator = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;

        // No per-field narrowing happens here. Example: typing updates keyword, whose LiveData
        // sets 0x8, and 0x8 & 0x7f is nonzero, so every field is read again and all five slots are
        // re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (viewModel != null) {
                viewModelStatus = viewModel.status;
                viewModelMessage = viewModel.message;
                viewModelItems = viewModel.items;
                // read viewModel.keyword
                viewModelKeyword = viewModel.keyword;
                // read viewModel.searchEnabled
                viewModelSearchEnabled = viewModel.searchEnabled;
                viewModelReloadCommand = viewModel.reloadCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelSearchCommand = viewModel.searchCommand;
                viewModelMOnClick = viewModel.mOnClick;
                viewModelItemAnimator = viewModel.itemAnimator;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
            }
            updateRegistration(0, viewModelStatus);
            updateRegistration(1, viewModelMessage);
            updateRegistration(2, viewModelItems);
            // LiveData slots only deliver changes once a lifecycle owner is set on the binding.
            // Without one, keyword and searchEnabled updates do not reach the views.
            updateLiveDataRegistration(3, viewModelKeyword);
            updateLiveDataRegistration(4, viewModelSearchEnabled);
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
            if (viewModelKeyword != null) {
                viewModelKeywordGetValue = viewModelKeyword.getValue();
            }
            // read safeUnbox(viewModel.searchEnabled.getValue())
            viewModelSearchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchEnabled != null ? viewModelSearchEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches. This
            // way the keyword that the inverse listener just stored does not reset the EditText
            // being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
            this.textView.setEnabled(viewModelSearchEnabledGetValue);
            // The back icon, the clear icon and textView all receive the same mOnClick command,
            // whose type argument is View.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView7, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.clearIcon, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textView, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView2, viewModelStatusGet, viewModelReloadCommand, 0, 0, viewModelMessageGet, false, false);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.recyclerView, viewModelItemAnimator);
            // Installs the wrapped item binding, the items and the view model's adapter. Each is
            // null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItems, viewModelAdapter, null, null, null);
        }
        // Only 0x20 or 0x40 reaches here, so a keyword, status or list change leaves the installed
        // watchers in place. The first call hooks up the inverse listener. The second attaches the
        // view model's searchCommand through the edittext adapter.
        if ((dirtyFlags & 0x60L) != 0) {
            // The keyword follows the typed text both ways; the command only updates searchEnabled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            com.lib.config.binding.viewadapter.edittext.ViewAdapter.bindTextWatcher(this.searchInput, viewModelSearchCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): viewModel.searchEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
