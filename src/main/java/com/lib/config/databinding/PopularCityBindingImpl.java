/*
 * Binds the popular city layout to a PopularCityViewModel: a selected city appears in a name text,
 * and a city list appears in a RecyclerView, with an empty text in its place when the list has no
 * items. setViewModel and the two change callbacks set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings takes and clears those bits and rereads only the view
 * model members whose bits are set. It then re-registers the selected city LiveData under local id
 * 0 and the list under id 1, and updates visibility, text, click handling and the adapter.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.config.BR;

public class PopularCityBindingImpl extends PopularCityBinding {

    /**
     * Both maps are null: the layout has no included layouts and no views with only an id, so all
     * 5 slots come from binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slots 0, 1 and 3 have binding expressions but no field in the base class, so this class
     * holds them.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textCode;
    @NonNull
    private final android.widget.TextView textEmpty;

    public PopularCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopularCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the selectedCityData LiveData at id 0 and the items list at id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has the tag that marked it for mapBindings cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCode = (android.widget.TextView) bindings[1];
        this.textCode.setTag(null);
        this.textEmpty = (android.widget.TextView) bindings[3];
        this.textEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x8, which every read mask (0xc, 0xd, 0xe)
        // contains, so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.viewModel is accepted. Other ids return false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.config.ui.view.PopularCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three read masks, so a new view model rereads its list, selected city and
     * click command. A null view model hides the name, the code and the list, and shows the empty
     * text.
     */
    public void setViewModel(@Nullable com.lib.config.ui.view.PopularCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids 0 and 1 match the updateRegistration calls, and returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UsualCitysBean>) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1, which lies only in mask 0xd, so a new selected city rebinds just
     * the name and code views.
     */
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.user.UsualCitysBean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0xe, so a list change rebinds the empty text, the RecyclerView and
     * its adapter.
     */
    private boolean onListChanged(androidx.databinding.ObservableList list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes made during the pass trigger another
     * rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        androidx.lifecycle.LiveData viewModelSelectedCityData = null;
        java.lang.String selectedCityDataValueName = null;
        boolean textCodeSelectedCityDataValueCodeIsEmpty = false;
        java.lang.String selectedCityDataValueCode = null;
        boolean selectedCityDataValueSel = false;
        int viewModelObservableListSize = 0;
        boolean viewModelObservableListSizeGt0 = false;
        com.lib.config.binding.command.BindingCommand viewModelClickCommand = null;
        com.lib.config.ui.bean.user.UsualCitysBean selectedCityDataValue = null;
        com.lib.config.ui.view.PopularCityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;

        // 0xe covers the list, the view model and invalidateAll. Example: a list with 0 entries
        // gives a size that is not above 0, so textEmpty shows and the RecyclerView hides.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(1, viewModelObservableList);


                if (viewModelObservableList != null) {
                    // read viewModel.items.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }


                // read viewModel.items.size() > 0
                viewModelObservableListSizeGt0 = (viewModelObservableListSize) > (0);
        }
        // 0xd covers the selected city LiveData, the view model and invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCityData
                    viewModelSelectedCityData = viewModel.selectedCityData;
                }
                // Observes the LiveData under id 0. Its changes reach onDataChanged only once a
                // lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelSelectedCityData);


                if (viewModelSelectedCityData != null) {
                    // read viewModel.selectedCityData.getValue()
                    selectedCityDataValue = (com.lib.config.ui.bean.user.UsualCitysBean) viewModelSelectedCityData.getValue();
                }


                if (selectedCityDataValue != null) {
                    // read viewModel.selectedCityData.getValue().Sel
                    selectedCityDataValueSel = selectedCityDataValue.isSel();
                    // read viewModel.selectedCityData.getValue().name
                    selectedCityDataValueName = selectedCityDataValue.getName();
                    // read viewModel.selectedCityData.getValue().code
                    selectedCityDataValueCode = selectedCityDataValue.getCode();
                }


                // read TextUtils.isEmpty(viewModel.selectedCityData.getValue().code)
                textCodeSelectedCityDataValueCodeIsEmpty = android.text.TextUtils.isEmpty(selectedCityDataValueCode);
        }
        // The click command depends only on the view model and invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // The code and name views both hide when the code is null or empty. TextUtils.isEmpty
        // treats null as empty, so a null LiveData value or view model also hides them. The name
        // text and the selected state are set whether or not the name shows.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textCode, !textCodeSelectedCityDataValueCodeIsEmpty);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textName, !textCodeSelectedCityDataValueCodeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, selectedCityDataValueName);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindCompoundDrawables(this.textName, 0, 0, 0, 0, selectedCityDataValueSel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.textName, viewModelClickCommand, false, false, null);
        }
        // toItemBinding wraps the view model's OnItemBind in the ItemBinding that setAdapter
        // takes. The list size decides which of the empty text and the RecyclerView shows.
        if ((dirtyFlags & 0xeL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.textEmpty, !viewModelObservableListSizeGt0);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.recyclerView, viewModelObservableListSizeGt0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCityData
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
