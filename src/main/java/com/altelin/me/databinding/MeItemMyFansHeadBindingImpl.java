/*
 * Binds the fans-group header to a MyFansHeadViewModel. The model's members list and item binding
 * feed the RecyclerView. Its parent view model's fansGroupLiveData supplies the member count and
 * the notice, and its mOnClick command is attached to four views. The flag bits are 0x1 when the
 * members list reports a change, 0x2 when the LiveData emits, 0x4 when the view model is replaced
 * and 0x8 for invalidateAll. executeBindings rewrites the click views under mask 0xc, the list
 * under 0xd and the texts under 0xe. The list and the LiveData are observed through local field
 * slots 0 and 1, and each bind re-registers them so that a replaced source is followed.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.me.BR;
import com.altelin.me.R;

public class MeItemMyFansHeadBindingImpl extends MeItemMyFansHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 8 to 11 of the twelve-slot array. Slots 0 to 7 hold the root
        // and the bound views.
        sViewsWithIds.put(R.id.space_notice_icon, 8);
        sViewsWithIds.put(R.id.iv_notice_icon, 9);
        sViewsWithIds.put(R.id.tv_group_notice, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeItemMyFansHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MeItemMyFansHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the members ObservableList and slot 1 is
        // fansGroupLiveData. These match the indices passed to updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.recyclerView.setTag(null);
        this.memberCountText.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which every rebind mask (0xc, 0xd, 0xe) includes, so the first
        // pass writes every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.MyFansHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.altelin.me.ui.view.MyFansHeadViewModel ViewModel) {
        // Bit 0x4 is in all three masks, so swapping the view model rebuilds the click bindings,
        // the list adapter and both texts.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler: a list change marks 0x1 and a LiveData emission
        // marks 0x2. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMembers((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelParentViewModelFansGroupLiveData((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.fansgroup.FansGroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMembers(androidx.databinding.ObservableList ViewModelMembers, int fieldId) {
        // Only the whole-object notification id counts. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentViewModelFansGroupLiveData(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.fansgroup.FansGroupBean> ViewModelParentViewModelFansGroupLiveData, int fieldId) {
        // A LiveData emission sets 0x2, which is only in mask 0xe, so only the member count and
        // notice texts are redrawn.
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
            // The flags are snapshotted and cleared under the lock, so changes arriving mid-bind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altelin.me.ui.view.MyFansHeadViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        java.lang.String stringMemberCountTextAndroidStringGroupPeopleNum = null;
        androidx.lifecycle.LiveData viewModelParentViewModelFansGroupLiveData = null;
        com.altelin.me.ui.view.me.FansListViewModel viewModelParentViewModel = null;
        java.lang.String dataNoticeIsEmptyNoticeNoticeTextStringNoNotice = null;
        androidx.databinding.ObservableList viewModelMembers = null;
        int dataMemberNum = 0;
        java.lang.String dataNotice = null;
        com.lib.config.ui.bean.fansgroup.FansGroupBean viewModelParentViewModelFansGroupLiveDataValue = null;
        com.lib.config.binding.command.BindingCommand viewModelParentViewModelDotMOnClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers a members change, a view model change and invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.members
                        viewModelMembers = viewModel.members;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the slot 0 listener to whichever list is current. A list that has been
                    // replaced therefore stops triggering this binding.
                    updateRegistration(0, viewModelMembers);
            }
            // Mask 0xe covers a LiveData emission, a view model change and invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.parentViewModel
                            viewModelParentViewModel = viewModel.getParentViewModel();
                        }
                        if (viewModelParentViewModel != null) {
                            // read viewModel.parentViewModel.fansGroupLiveData
                            viewModelParentViewModelFansGroupLiveData = viewModelParentViewModel.fansGroupLiveData;
                        }
                        // Observes the current LiveData in slot 1. LiveData changes reach this
                        // binding only if a lifecycle owner has been set on it.
                        updateLiveDataRegistration(1, viewModelParentViewModelFansGroupLiveData);


                        if (viewModelParentViewModelFansGroupLiveData != null) {
                            // read viewModel.parentViewModel.fansGroupLiveData.getValue()
                            viewModelParentViewModelFansGroupLiveDataValue = (com.lib.config.ui.bean.fansgroup.FansGroupBean) viewModelParentViewModelFansGroupLiveData.getValue();
                        }


                        // If the LiveData is missing or holds null, the count stays 0 and the
                        // notice stays null, so the header shows groupPeopleNum formatted with 0,
                        // together with no_notice.
                        if (viewModelParentViewModelFansGroupLiveDataValue != null) {
                            // read viewModel.parentViewModel.fansGroupLiveData.getValue().currentMemberNum
                            dataMemberNum = viewModelParentViewModelFansGroupLiveDataValue.getCurrentMemberNum();
                            // read viewModel.parentViewModel.fansGroupLiveData.getValue().notice
                            dataNotice = viewModelParentViewModelFansGroupLiveDataValue.getNotice();
                        }
                // These branch bits go to the local copy only. The writes below test 0xc, 0xd and
                // 0xe.
                if((dirtyFlags & 0xeL) != 0) {
                    // The test is only for null, so an empty notice string is shown as empty text
                    // rather than as no_notice.
                    if(dataNotice  == null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                            // read @string/groupPeopleNum
                            stringMemberCountTextAndroidStringGroupPeopleNum = java.lang.String.format(memberCountText.getResources().getString(R.string.groupPeopleNum), java.lang.Integer.valueOf(dataMemberNum));
                            // read notice == null ? @string/no_notice : notice
                            dataNoticeIsEmptyNoticeNoticeTextStringNoNotice = dataNotice == null ? noticeText.getResources().getString(R.string.no_notice) : dataNotice;

                // mOnClick is re-read only when the view model is replaced or everything is
                // invalidated. A LiveData emission alone keeps the click bindings as they were.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModelParentViewModel != null) {
                            // read viewModel.parentViewModel.mOnClick
                            viewModelParentViewModelDotMOnClick = viewModelParentViewModel.mOnClick;
                        }
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The same command is attached to both images and both radio buttons, so the handler
            // receives every one of those taps.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.leftImage, viewModelParentViewModelDotMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.rightImage, viewModelParentViewModelDotMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.radioFirst, viewModelParentViewModelDotMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.radioSecond, viewModelParentViewModelDotMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is built from the current item binding and members list. When either is
            // null, the adapter receives that null as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelMembers, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, stringMemberCountTextAndroidStringGroupPeopleNum);
            // Example: if the group value has currentMemberNum 12 and a null notice, the count
            // text shows groupPeopleNum formatted with 12 and the notice text shows no_notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, dataNoticeIsEmptyNoticeNoticeTextStringNoNotice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
