/*
 * Binds a search screen layout to a SearchViewModel. The constructor resolves the views from the
 * inflated layout. Setters and LiveData change callbacks set bits in mDirtyFlags and schedule a
 * rebind. executeBindings later reads and clears those bits and updates only the affected views:
 * the searchPurchased flag picks the edit text's hint, the size of the history list shows or hides
 * the history group, and the view model's command and item listener are wired to the clickable
 * views. mDirtyFlags is read and written only inside synchronized(this), and clicks on
 * relativeLayout2 come back through _internalCallbackOnClick.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

public class MainActivitySearchBindingImpl extends MainActivitySearchBinding implements com.altelin.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 8 to 11 in the bindings
        // array, after slots 0 to 7 used by the root and the bound views, so mapBindings is sized
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_search_bg, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_history_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public MainActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 12-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for searchPurchased and slot 1 for
        // the history LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
        // Each bindings index must hold the view type it is cast to, or construction fails with a
        // cast error.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.lib.config.widget.AutoLineFeedView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The layout tags used to look up bound views are cleared once each view is resolved.
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.relativeLayout2.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView2.setTag(null);
        this.autoLineFeedView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.altelin.main.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty for the first bind, which runs later through requestRebind, not
        // inside this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 alone is enough because every mask in
                // executeBindings (0xc, 0xd, 0xe and 0x8) includes it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 set by the constructor, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and the value is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.main.ui.view.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the listener block (0xc), the hint block (0xd) and the history block
            // (0xe), because each of them reads from the view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for searchPurchased, 1
        // for the history LiveData. An unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePurchased((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeKeywords((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePurchased(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PurchasedSearch, int fieldId) {
        // Only the BR.all id marks the hint dirty; returning true tells the base class to schedule
        // a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeywords(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> Keywords, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so a history change re-evaluates the group
                    // visibility without touching the hint or the click bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while the views are
            // being updated is kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int numHistoryItems = 0;
        java.lang.Boolean viewModelPurchasedSearchGetValue = null;
        java.util.List<java.lang.String> viewModelKeywordsGetValue = null;
        boolean viewModelPurchasedSearchGetValueBoolean = false;
        com.altelin.main.ui.view.SearchViewModel viewModel = this.viewModel;
        boolean viewModelKeywordsGetValueNotEmpty = false;
        com.lib.config.ui.impl.MyOnItemClickListener viewModelItemClickListener = null;
        // The drawable is chosen only on a full invalidate. Otherwise the value stays 0 but is
        // never applied, because the setter below runs under the same 0x8 test.
        int historyTextBackgroundRes = ((dirtyFlags & 0x8L) != 0) ? R.drawable.shape_corners50_solid_ea : 0;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPurchasedSearch = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelKeywords = null;
        java.lang.String viewModelPurchasedSearchGetValueBooleanViewEmptyEtSearchAndroidStringMainSearchPurchasedViewEmptyEtSearchAndroidStringMainSearchHint = null;

        // 0xf covers every input bit, so when no input bit is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves both listeners null, and those nulls are then
                    // passed as-is to bindClick and setOnItemClickListener.
                    if (viewModel != null) {
                        // read viewModel.itemClickListener
                        viewModelItemClickListener = viewModel.itemClickListener;
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchPurchased
                        viewModelPurchasedSearch = viewModel.searchPurchased;
                    }
                    // Moves observation in slot 0 to the current searchPurchased LiveData before
                    // its value is read, so later changes arrive through onChangePurchased.
                    // Registering null drops any earlier observation.
                    updateLiveDataRegistration(0, viewModelPurchasedSearch);


                    if (viewModelPurchasedSearch != null) {
                        // read viewModel.searchPurchased.getValue()
                        viewModelPurchasedSearchGetValue = viewModelPurchasedSearch.getValue();
                    }


                    // safeUnbox turns a null or unset LiveData value into false, so the fallback
                    // hint is main_search_hint.
                    viewModelPurchasedSearchGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPurchasedSearchGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPurchasedSearchGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.searchPurchased.getValue() ? @string/main_search_purchased : @string/main_search_hint
                    viewModelPurchasedSearchGetValueBooleanViewEmptyEtSearchAndroidStringMainSearchPurchasedViewEmptyEtSearchAndroidStringMainSearchHint = ((viewModelPurchasedSearchGetValueBoolean) ? (editText.getResources().getString(R.string.main_search_purchased)) : (editText.getResources().getString(R.string.main_search_hint)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHistoryLiveData()
                        viewModelKeywords = viewModel.getHistoryLiveData();
                    }
                    // Moves observation in slot 1 to the current history LiveData, so later list
                    // changes arrive through onChangeKeywords.
                    updateLiveDataRegistration(1, viewModelKeywords);


                    if (viewModelKeywords != null) {
                        // read viewModel.getHistoryLiveData().getValue()
                        viewModelKeywordsGetValue = viewModelKeywords.getValue();
                    }

                    // A null list counts as zero items. For example, a list of three keywords
                    // gives numHistoryItems 3 and true below, while an empty or null list gives
                    // false.
                    if (viewModelKeywordsGetValue != null) {
                        numHistoryItems = viewModelKeywordsGetValue.size();
                    }
                    // the history group is shown only when there are keywords
                    viewModelKeywordsGetValueNotEmpty = numHistoryItems > 0;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The same 0xd test that computed the string guards this write, so a hint is
                // applied only when it was computed in this pass.
                this.editText.setHint(viewModelPurchasedSearchGetValueBooleanViewEmptyEtSearchAndroidStringMainSearchPurchasedViewEmptyEtSearchAndroidStringMainSearchHint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // imageView, relativeLayout and the text view all share the view model's single
                // command.
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.imageView, viewModelMOnClick, false, false, null);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.relativeLayout, viewModelMOnClick, false, false, null);
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView2, viewModelMOnClick, false, false, null);
                this.autoLineFeedView.setOnItemClickListener(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // mboundView7 is a ConstraintLayout Group, so the visibility applies to every view
                // the Group references.
                com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.mboundView7, viewModelKeywordsGetValueNotEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // This is set only on a full invalidate, because mCallback1 is created once in the
                // constructor and never replaced.
                this.relativeLayout2.setOnClickListener(this.mCallback1);
                this.autoLineFeedView.setTextBackgroundRes(historyTextBackgroundRes);
        }
    }
    // clears the search text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field into a local and null-checks it. sourceId is not inspected because
        // mCallback1 is the only callback on this binding.
        android.widget.EditText searchText = this.editText;
        if (searchText != null) {
            searchText.setText("");
        }
    }
    // dirty flags: 0x1 viewModel.searchPurchased, 0x2 viewModel.getHistoryLiveData(), 0x4 viewModel, 0x8 invalidateAll,
    // 0x10/0x20 the hint branches
    private long mDirtyFlags = 0xffffffffffffffffL;
}
