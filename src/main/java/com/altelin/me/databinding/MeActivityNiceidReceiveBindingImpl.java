/*
 * Pushes a NiceIdReceiveViewModel's detail and receiveList LiveData, its click commands and a
 * fixed title into the receive screen's views. Setters and change callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits and refreshes only the views those bits affect. Observers sit in slot 0 for detail and
 * slot 1 for receiveList, and they are re-registered whenever their data is read, so a new model
 * carries them along.
 */
package com.altelin.me.databinding;

import app.labels.LevelResources;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.bean.NiceIdDetailBean;
import com.altelin.me.bean.NiceIdReceiveList;
import com.altelin.me.ui.view.NiceIdReceiveViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.recyclerview.LineManagers;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.TitleView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds NiceIdReceiveViewModel to the receive layout. Dirty bits: 0x1 detail changed, 0x2
 * receiveList changed, 0x4 model replaced, 0x8 full rebind. Slot 0 here is detail, unlike the
 * detail screen, and 0x8 lies in every mask.
 */
public class MeActivityNiceidReceiveBindingImpl extends MeActivityNiceidReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 9, after the root at 0 and the six bound views at 1 to 6.
        sViewsWithIds.put(R.id.view_id_bg, 7);
        sViewsWithIds.put(R.id.tv_id_title, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * The -1 is replaced by 8 in the constructor's invalidateAll; all access holds the lock on
     * this.
     */
    private long mDirtyFlags = -1L;

    public MeActivityNiceidReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings-array size: the root, six bound views and three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeActivityNiceidReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData slots, and each index must match the slot the layout
        // assigned, because the casts depend on it.
        super(bindingComponent, root, 2, (MyGradientRoundButton) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[5], (TitleView) bindings[1], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[7]);
        this.roundButton.setTag(null);
        this.ivClaimed.setTag(null);
        this.ivBadge.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvList.setTag(null);
        this.titleView.setTag(null);
        this.tvNiceId.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds everything, even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; there are no child bindings to ask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone falls inside every mask that executeBindings tests, so it refreshes all
            // views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((NiceIdReceiveViewModel) variable);
        } else {
            // Unknown variable ids are ignored and reported as unset.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable NiceIdReceiveViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x4 makes the next pass re-read both LiveData, the commands and the title.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is detail (bit 0x1) and slot 1 is receiveList (bit 0x2), matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeDetailData((androidx.lifecycle.MutableLiveData<com.altelin.me.bean.NiceIdDetailBean>) object, fieldId);
            case 1:
                return onChangeListData((androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.me.bean.NiceIdReceiveList>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailData(androidx.lifecycle.MutableLiveData<com.altelin.me.bean.NiceIdDetailBean> ModelDetailData, int fieldId) {
        // Only BR._all, the id that LiveData changes carry, marks the detail dirty; any other id
        // reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListData(androidx.lifecycle.MutableLiveData<java.util.List<com.altelin.me.bean.NiceIdReceiveList>> ModelListData, int fieldId) {
        // Same rule as above, applied to receiveList and setting 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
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
            // Clearing under the lock lets a change that arrives mid-pass leave its bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        NiceIdReceiveViewModel viewModel = model;
        long modelDirtyFlags = dirtyFlags & 0xcL;
        // The title string id and the commands depend only on the model reference, so they are
        // refreshed on model or full passes and not on data changes.
        int modelTitleGet = modelDirtyFlags != 0 ? R.string.me_id_receive_title : 0;
        OnItemBind<NiceIdReceiveList> modelItemBinding = null;
        // With a null model or empty LiveData these stay null or false, and the views get a null
        // list, null text, a false claimed-icon visibility and null click commands.
        List modelListDataValue = null;
        BindingCommand ModelMOnClick = null;
        int userNiceTypeIcon = 0;
        BindingCommand ModelMOnClickFinish = null;
        String modelDetailDataNiceId = null;
        boolean userNiceTypeVisible = false;

        // Worked case: a receiveList change alone gives 0x2, so only the list read and the final
        // setAdapter run. A detail change alone gives 0x1, so only the detail read and the
        // ivClaimed and tvNiceId updates run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe = receiveList | model | full. The item binding is read only here, together with the
            // list it is paired with.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData ModelListData = null;
                if (viewModel != null) {
                    modelItemBinding = viewModel.itemBinding;
                    ModelListData = viewModel.receiveList;
                }
                // Passing null unregisters the previous model's receiveList observer.
                updateLiveDataRegistration(1, ModelListData);
                // A LiveData with no value yet leaves the list null.
                if (ModelListData != null) {
                    // read ModelListData.getValue()
                    modelListDataValue = (List) ModelListData.getValue();
                }
            }

            // 0xd = detail | model | full.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData ModelDetailData = null;
                if (viewModel != null) {
                    ModelDetailData = viewModel.detail;
                }
                // Slot 0 must match case 0 in onFieldChange; passing null drops the observer on
                // the previous model's detail.
                updateLiveDataRegistration(0, ModelDetailData);
                NiceIdDetailBean modelDetailDataValue = null;
                if (ModelDetailData != null) {
                    // read ModelDetailData.getValue()
                    modelDetailDataValue = (NiceIdDetailBean) ModelDetailData.getValue();
                }
                String modelDetailDataUserNiceType = null;
                if (modelDetailDataValue != null) {
                    // read ModelDetailData.getValue().niceId
                    modelDetailDataNiceId = modelDetailDataValue.getNiceId();
                    // read ModelDetailData.getValue().userNiceType
                    modelDetailDataUserNiceType = modelDetailDataValue.getUserNiceType();
                }
                // Visibility and icon come from the same userNiceType string, so an empty or null
                // type gives a false visibility.
                boolean modelDetailDataUserNiceTypeIsEmpty = TextUtils.isEmpty(modelDetailDataUserNiceType);
                userNiceTypeIcon = LevelResources.getSmallBadgeIcon(modelDetailDataUserNiceType);
                userNiceTypeVisible = !modelDetailDataUserNiceTypeIsEmpty;
            }

            // modelDirtyFlags is the model-or-full mask 0xc computed above.
            if (modelDirtyFlags != 0 && viewModel != null) {
                // read ModelMOnClickFinish
                ModelMOnClickFinish = viewModel.mOnClickFinish;
                // read ModelMOnClick
                ModelMOnClick = viewModel.mOnClick;
            }
        }
        if (modelDirtyFlags != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.roundButton, ModelMOnClick, false, false, null);
            // ivBadge shares roundButton's mOnClick command, so a tap on either view runs the same
            // command.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBadge, ModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, modelTitleGet, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, ModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);

        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.ivClaimed, userNiceTypeVisible);
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.ivClaimed, null, 0, userNiceTypeIcon, null, false, false, false, 0, 0, 0, false);
            // The nice ID text is set to null when the detail value or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNiceId, modelDetailDataNiceId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, since the line manager depends on no model value.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindLineManager(this.rvList, LineManagers.createCompact());

        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Unlike the detail screen, no adapter instance from the model is passed here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(modelItemBinding), modelListDataValue, null, null, null, null);
        }
    }
}
