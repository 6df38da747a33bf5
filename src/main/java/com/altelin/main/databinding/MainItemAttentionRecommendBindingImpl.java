/*
 * Binds a RecommendViewModel and an ItemClick handler to the recommend card: the hint text, the
 * click commands on the refresh icon and the follow button, and the adapter of the users grid. The
 * setters and the two observed fields each set one dirty bit and request a rebind; the observed
 * fields are the view model's users list and its hint LiveData. Whenever any bit is set,
 * executeBindings rereads every input and reapplies all four views. Each pass also re-registers
 * the observers on the current list and LiveData, and the constructor's invalidateAll forces the
 * first pass.
 */
package com.altelin.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.main.BR;
import com.altelin.main.R;

/**
 * Layout main_item_attention_recommend: root ConstraintLayout holding the hint TextView binding_1, the refresh
 * ImageView @id/iv_refresh, the RecyclerView @id/recyclerView (GridLayoutManager, spanCount 3) and the follow button
 * TextView @id/btn_attention.
 */
public class MainItemAttentionRecommendBindingImpl extends MainItemAttentionRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids to their slots in the bindings array; the hint
        // TextView has no id and reaches slot 1 through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_attention, 2);
        sViewsWithIds.put(R.id.iv_refresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainItemAttentionRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the hint, and 2 to 4 the views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainItemAttentionRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: index 0 for users and index 1 for hint, matching the
        // cases in onFieldChange. The views are passed in the base constructor's order, not in
        // slot order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that was used to find the hint during mapping.
        this.tvHint.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside the 0x1f mask that executeBindings
                // checks.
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
            setViewModel((com.altelin.main.ui.view.attention.RecommendViewModel) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.main.ui.view.attention.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; the next rebind reads users, hint and itemBinding
            // from the new model and moves the observers onto its list and LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the users list registered by updateRegistration(0, ...), so the
                // unchecked cast matches what was registered.
                return onChangeViewModelUsers((androidx.databinding.ObservableList<com.lib.config.ui.bean.user.UserBean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsers(androidx.databinding.ObservableList<com.lib.config.ui.bean.user.UserBean> ViewModelUsers, int fieldId) {
        // Only a BR._all change marks the list dirty; returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        // The hint LiveData reports its changes as BR._all, so each new value sets 0x2 and leads
        // to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.main.ui.view.attention.RecommendViewModel viewModel = mViewModel;
        com.lib.config.ui.impl.ItemClick itemClick = mItemClick;
        androidx.databinding.ObservableList<com.lib.config.ui.bean.user.UserBean> viewModelUsers = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lib.config.ui.bean.user.UserBean> viewModelItemBinding = null;
        com.lib.config.binding.command.BindingCommand<android.view.View> itemClickOnItemChildClick = null;

        // 0x1f covers all five bits, so any change, even to itemClick alone, rereads every input.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null view model, users, hint and itemBinding stay null, so both observers are
            // removed and the hint is cleared.
            if (viewModel != null) {
                // read viewModel.users
                viewModelUsers = viewModel.users;
                // read viewModel.hint
                viewModelHint = viewModel.hint;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves the list observer to the current users list and drops the one on any earlier
            // list.
            updateRegistration(0, viewModelUsers);
            // LiveData changes reach this binding only while a lifecycle owner is set on it.
            updateLiveDataRegistration(1, viewModelHint);
            if (viewModelHint != null) {
                viewModelHintValue = viewModelHint.getValue();
            }
            // A null itemClick leaves the command null for both clickable views.
            if (itemClick != null) {
                // read itemClick.onItemChildClick
                itemClickOnItemChildClick = itemClick.onItemChildClick;
            }
        }
        // Same mask as above, so the views are updated in the same pass that read the values.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, viewModelHintValue);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivRefresh, itemClickOnItemChildClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.btnAttention, itemClickOnItemChildClick, false, false, null);
            // Example: a new hint value sets 0x2, and 0x2 & 0x1f is not zero, so setText gets the
            // new text while the grid adapter and both click commands are set again as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelUsers, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelUsers
        flag 1 (0x2L): viewModelHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
