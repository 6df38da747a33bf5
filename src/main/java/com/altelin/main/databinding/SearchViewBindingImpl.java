/*
 * Binds a BuyListViewModel to a search bar inside a ConstraintLayout, two-way for the search text.
 * executeBindings pushes keywordLiveData into the EditText, and the textWatcher inverse listener
 * writes each edit back into keywordLiveData. The mOnClick command is bound to the clear icon and
 * the search button, and a click on the search layout empties the text. Bits in mDirtyFlags record
 * what changed and are consumed under the binding's monitor. As a result, a keyword change, a new
 * view model and a full invalidation each reapply only their dependent views.
 */
package com.altelin.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.main.BR;
import com.altelin.main.R;

public class SearchViewBindingImpl extends SearchViewBinding implements com.altelin.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keywordLiveData.getValue()
            //         is viewModel.keywordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // viewModel.keywordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeywordLiveData = null;
            // viewModel
            com.altelin.main.ui.view.BuyListViewModel viewModel = SearchViewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // With no view model, the edited text is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeywordLiveData = viewModel.keywordLiveData;


                if (viewModelKeywordLiveData != null) {
                    // The value comes back through onChangeViewModelKeywordLiveData and setText,
                    // which leaves the view alone when the text is unchanged, so the round trip
                    // ends there.
                    viewModelKeywordLiveData.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    static {
        sIncludes = null;
        // Views without binding expressions are found by id: view_search_bg, iv_search and
        // view_line go to slots 5, 6 and 7 of the 8-slot array, and slots 0 to 4 hold the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_search_bg, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    public SearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, 0, serves keywordLiveData.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[5]
        );
        this.searchEditText.setTag(null);
        this.clearImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.altelin.main.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the first pass attaches a non-null listener
        // to the search layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside every mask tested in executeBindings, so a full invalidation reapplies
            // all views.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // The view model is accepted under the variable id BR.bean, and setViewModel notifies that
        // same id.
        if (BR.bean == variableId) {
            setViewModel((com.altelin.main.ui.view.BuyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.BuyListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 rereads keywordLiveData and mOnClick but does not reattach the text watcher
            // or the layout click listener, which depend on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration; other slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelKeywordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelKeywordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeywordLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a keyword change during binding sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.altelin.main.ui.view.BuyListViewModel viewModel = this.viewModel;
        com.lib.config.binding.command.BindingCommand ViewModelOnClick = null;
        java.lang.String ViewModelKeywordLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeywordLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.keywordLiveData
                ViewModelKeywordLiveData = viewModel.keywordLiveData;
            }
            // Observes the current keywordLiveData in slot 0, or stops observing when it is null;
            // LiveData updates reach onFieldChange only while a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, ViewModelKeywordLiveData);


            if (ViewModelKeywordLiveData != null) {
                // read viewModel.keywordLiveData.getValue()
                ViewModelKeywordLiveDataGetValue = ViewModelKeywordLiveData.getValue();
            }
            // mOnClick is read only when the view model is replaced or on a full invalidation,
            // because it is a plain field and is not observed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mOnClick
                    ViewModelOnClick = viewModel.mOnClick;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, ViewModelKeywordLiveDataGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation; textWatcher carries each edit back to
            // keywordLiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
            this.searchLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The clear icon and the search button share the same mOnClick command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.clearImage, ViewModelOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.searchButton, ViewModelOnClick, false, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clear the search text
        android.widget.EditText searchEditText = this.searchEditText;
        // sourceId is not checked because mCallback1, id 1, is the only callback; emptying the
        // text runs textWatcher, which stores the new text in keywordLiveData when a view model is
        // set.
        if (searchEditText != null) {
            searchEditText.setText("");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keywordLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
