/*
 * Binds the search-result layout to a SearchResultViewModel. Setting the view model, or a change
 * in its purchasedFlag LiveData, sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * then reads and clears those bits, picks the edit text's hint from the flag, and wires the view
 * model's click command to the icon and the cancel button. On a full invalidate it also attaches
 * mCallback0 to the search container, whose clicks come back through _internalCallbackOnClick.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

public class MainActivitySearchResultBindingImpl extends MainActivitySearchResultBinding implements com.altelin.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views bound only by id take slots 5 to 9, after the root and the four bound views in
        // slots 0 to 4, so mapBindings is sized 10.
        sViewsWithIds.put(R.id.view_search_bg, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback0;

    public MainActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0, which executeBindings registers for
        // purchasedFlag and onFieldChange dispatches to onChangeLoading.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[5]
            );
        // The layout tags used to look up bound views are cleared once each view is resolved.
        this.searchEdit.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchContainer.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.altelin.main.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty for the first bind, which runs later through requestRebind, not
        // inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every block, because each mask in executeBindings (0x7, 0x6
                // and 0x4) includes it.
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
        // Only BR.viewModel is handled here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches 0x7 and 0x6, so a new view model refreshes the hint and the click
            // command but leaves the search container listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the purchasedFlag LiveData; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingResult, int fieldId) {
        // Only BR.all counts. The resulting 0x1 matches 0x7 alone, so the hint is recomputed while
        // the click bindings stay as they are.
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
            // The flags are copied and cleared under the lock, so bits set during the update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingResultGetValue = null;
        java.lang.Boolean viewModelLoadingResultGetValueBoolean0 = null;
        com.altelin.main.ui.view.SearchResultViewModel viewModel = mViewModel;
        boolean viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValue = false;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingResult = null;
        java.lang.String viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValueMainSearchPurchasedMainSearchHint = null;

        // 0x7 covers every input bit, so the hint is recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                    // The LiveData read here is purchasedFlag. A null view model leaves it null,
                    // and registering null drops any earlier observation in slot 0.
                    if (viewModel != null) {
                        // read viewModel.loadingResult
                        viewModelLoadingResult = viewModel.purchasedFlag;
                    }
                    updateLiveDataRegistration(0, viewModelLoadingResult);


                    if (viewModelLoadingResult != null) {
                        // read viewModel.loadingResult.getValue()
                        viewModelLoadingResultGetValue = viewModelLoadingResult.getValue();
                    }


                    viewModelLoadingResultGetValueBoolean0 = viewModelLoadingResultGetValue;
                    // read safeUnbox(loadingResult.getValue())
                    viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingResultGetValueBoolean0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read loadingResult.getValue() ? @string/main_search_purchased : @string/main_search_hint
                    viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValueMainSearchPurchasedMainSearchHint = ((viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValue) ? (searchEdit.getResources().getString(R.string.main_search_purchased)) : (searchEdit.getResources().getString(R.string.main_search_hint)));


                // The command is read only when the view model changed or on a full invalidate.
                // For a purchasedFlag-only change (0x1) it stays null here, but it is also not
                // applied below.
                if((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.searchEdit.setHint(viewModelLoadingResultGetValueUnboxViewModelLoadingResultGetValueMainSearchPurchasedMainSearchHint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The icon and the cancel button share the view model's single command, and a null
                // view model passes null.
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.icon, viewModelMOnClick, false, false, null);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.cancelButton, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // This is attached only on a full invalidate, because mCallback0 is created once
                // in the constructor and never replaced.
                this.searchContainer.setOnClickListener(this.mCallback0);
        }
    }
    // clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks on searchContainer land here through mCallback0. sourceId is not inspected
        // because that is the only callback on this binding.
        android.widget.EditText searchText = this.searchEdit;
        if (searchText != null) {
            searchText.setText("");
        }
    }
    // dirty flags: 0x1 viewModel.loadingResult, 0x2 viewModel, 0x4 invalidateAll, 0x8/0x10 the hint branches
    private long mDirtyFlags = 0xffffffffffffffffL;
}
