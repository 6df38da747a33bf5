/*
 * Binds an address row. A view model supplies the title, subtitle and description from its address
 * object, plus a list, an item layout and an adapter for a nested RecyclerView; a click object
 * supplies the icon's click command. The model's observable list is also watched through local
 * field 0, so list changes mark bit 0x1 and refresh only the RecyclerView. The bits are 0x1 list,
 * 0x2 click, 0x4 model and 0x8 full refresh, and executeBindings tests combined masks to limit
 * each pass to the affected views.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.BR;

public class MeItemPersonShowAddresBindingImpl extends MeItemPersonShowAddresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerAd;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    // state
    private long mDirtyFlags = -1L;

    public MeItemPersonShowAddresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; the container and the RecyclerView are kept here as private fields
        // because the base class does not expose them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeItemPersonShowAddresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot for the model's list; view slots are out of
        // field order: title is 1, desc 2, subTitle 3 and icon 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.containerAd = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerAd.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.desc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xa, 0xc and 0xd, so a full refresh runs every block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.altelin.me.ui.view.PersonAddresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setModel(@Nullable com.altelin.me.ui.view.PersonAddresViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model's item list, is the only registered observable; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onListChange((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onListChange(androidx.databinding.ObservableList ListChangeObj
        , int fieldId) {
        // Only a notification carrying BR._all marks the list bit and returns true to request a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Flags are taken and cleared under the lock so setter or list changes during binding
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lib.config.ui.impl.ItemClick click = mClick;
        java.lang.String modelAddressBeanTitle = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind modelItemBinding = null;
        com.altelin.me.ui.view.PersonAddresViewModel model = mModel;
        java.lang.String modelAddressBeanDesc = null;
        java.lang.String modelAddressBeanSubTitle = null;
        com.lib.config.binding.command.BindingCommand clickOnItemChildClickOnClick = null;
        com.altelin.me.bean.AddressBean modelAddressBean = null;
        androidx.databinding.ObservableList modelItems = null;

        // Mask 0xa means a new click object or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                if (click != null) {
                    // read click.onItemChildClick
                    clickOnItemChildClickOnClick = click.onItemChildClick;
                }
        }
        // Mask 0xd covers a list change, a new model or a full refresh. Example: an item added to
        // model.items gives flags 0x1; 0x1 & 0xd is nonzero, so the adapter is reset, while 0x1 &
        // 0xc and 0x1 & 0xa are zero, so the texts and the click stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                    // read model.items
                    modelItems = model.items;
                }

                // Moves the slot 0 observer onto the current model's list, so replacing the model
                // stops listening to the old list; with a null model the list reference is null.
                updateRegistration(0, modelItems);

            // Texts depend only on the model object itself, so a list-only change (0x1) skips
            // them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.getAddressBean()
                    modelAddressBean = model.getAddressBean();
                }

                // A null model or a null address object leaves all three strings null before they
                // reach the text setters.
                if (modelAddressBean != null) {
                    // read model.getAddressBean().desc
                    modelAddressBeanDesc = modelAddressBean.getDesc();
                    // read model.getAddressBean().title
                    modelAddressBeanTitle = modelAddressBean.getTitle();
                    // read model.getAddressBean().subTitle
                    modelAddressBeanSubTitle = modelAddressBean.getSubTitle();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.icon, clickOnItemChildClickOnClick, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Wraps the model's item binding and passes the list and adapter; nulls from a missing
            // model are passed through unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelItems, modelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, modelAddressBeanSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelAddressBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, modelAddressBeanDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): click
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
