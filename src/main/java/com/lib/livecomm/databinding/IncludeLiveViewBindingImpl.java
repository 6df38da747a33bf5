/*
 * Connects the live-room layout to LiveBaseViewModel and keeps its views in step with four
 * observables on the model: the unread tips text, the unread count, the loading state and the chat
 * items. A change notice from one of them, a new view model, or a full invalidation each sets one
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and reads only the model values whose bits are set. It then re-registers listeners on
 * those values and pushes the results to the views through binding adapters.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.attach.BaseSubAttach;

public class IncludeLiveViewBindingImpl extends IncludeLiveViewBinding {

    /**
     * No included sub-layouts need binding here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to fixed slots in the bindings array.
     * Views that carry expressions get slots 0 to 5 from their layout tags instead, which is why
     * the constructor clears the tags of exactly those six views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 31 are assigned here, and together with slots 0 to 5 they fill the 32-entry
        // array built by the public constructor.
        sViewsWithIds.put(R.id.svg_coverCard, 6);
        sViewsWithIds.put(R.id.iv_king_border_git, 7);
        sViewsWithIds.put(R.id.view_pk, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.guardRankView, 10);
        sViewsWithIds.put(R.id.v_guardRank, 11);
        sViewsWithIds.put(R.id.rv_naming, 12);
        sViewsWithIds.put(R.id.view_pk_info, 13);
        sViewsWithIds.put(R.id.view_notice, 14);
        sViewsWithIds.put(R.id.svga_view_car, 15);
        sViewsWithIds.put(R.id.enter_room_view, 16);
        sViewsWithIds.put(R.id.non_privileged_enter_room_view, 17);
        sViewsWithIds.put(R.id.enter_room_msg, 18);
        sViewsWithIds.put(R.id.like_view, 19);
        sViewsWithIds.put(R.id.live_bottom, 20);
        sViewsWithIds.put(R.id.svga_view_gift, 21);
        sViewsWithIds.put(R.id.naming_gift, 22);
        sViewsWithIds.put(R.id.ll_gift, 23);
        sViewsWithIds.put(R.id.iv_refuse, 24);
        sViewsWithIds.put(R.id.iv_wait_icon, 25);
        sViewsWithIds.put(R.id.tv_pk_accept_countdown, 26);
        sViewsWithIds.put(R.id.view_horn_msg, 27);
        sViewsWithIds.put(R.id.sysDanmakuView, 28);
        sViewsWithIds.put(R.id.danmakuView, 29);
        sViewsWithIds.put(R.id.live_close, 30);
        sViewsWithIds.put(R.id.guardRankView_top_view, 31);
    }

    public IncludeLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot, 31, plus one. A smaller size would leave the mapped views with
        // no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private IncludeLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, which are ids 0 to 3 in onFieldChange and
        // updateRegistration. Each argument is the bindings entry at that view's slot, cast to its
        // type.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[29]
            , (com.lib.livecomm.widget.live.LiveEnterRoomView) bindings[18]
            , (com.lib.livecomm.widget.live.LiveEnterRoomView) bindings[16]
            , (com.lib.livecomm.widget.GuardRankingView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (com.lib.config.widget.heart_layout.HeartView) bindings[19]
            , (com.lib.livecomm.widget.live.LiveBottomView) bindings[20]
            , (com.lib.livecomm.widget.live.LiveCloseView) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (com.lib.config.widget.svga.SVGAQueueView) bindings[22]
            , (com.lib.livecomm.widget.live.LiveEnterRoomView) bindings[17]
            , (com.lib.config.widget.RecyclerViewAtViewPager) bindings[1]
            , (com.lib.config.widget.RecyclerViewAtViewPager) bindings[12]
            , (com.lib.config.widget.svga.MySVGAImageView) bindings[6]
            , (com.lib.config.widget.svga.SVGAQueueView) bindings[15]
            , (com.lib.config.widget.svga.SVGAQueueView) bindings[21]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[28]
            , (com.lib.livecomm.widget.live.LiveTopView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.lib.livecomm.widget.live.LiveHornMsgView) bindings[27]
            , (com.lib.livecomm.widget.live.LiveNoticeView) bindings[14]
            , (com.lib.livecomm.widget.live.pk.PKView) bindings[8]
            , (com.lib.livecomm.widget.live.pk.LivePKInfoView) bindings[13]
            );
        // These six views held the layout tags that mapBindings used to place them at slots 0 to
        // 5, and the tags are reset to null once resolved.
        this.layoutRoot.setTag(null);
        this.layoutContainer.setTag(null);
        this.ivBackground.setTag(null);
        this.ivOverlay.setTag(null);
        this.recyclerViewMain.setTag(null);
        this.tvContent.setTag(null);
        // Tags the root with this binding so that the binding can be found again from the root
        // view.
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings pass reads every model value and sets every
        // view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the value instead of OR-ing it in. 0x20 lies in every mask that
        // executeBindings tests, so this one bit forces a full pass and any earlier bits add
        // nothing.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any change bit waits. executeBindings clears the bits, so this turns
        // false after a pass unless a change arrived in the meantime.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point for setting variables by BR id, and only BR.viewModel is known here.
        // Any other id leaves the binding untouched and returns false. A value that is not a
        // LiveBaseViewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lib.livecomm.ui.view.LiveBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lib.livecomm.ui.view.LiveBaseViewModel ViewModel) {
        // The field is written before bit 0x10 is set, so the pass that the bit triggers reads the
        // new model. Bit 0x10 lies in all five masks of executeBindings, so a new model rebinds
        // every view.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // ViewDataBinding is itself observable, so listeners on this binding learn that viewModel
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached through the listeners that executeBindings registers. localFieldId is the slot
        // passed at registration: 0 for tips, 1 for count, 2 for loading and 3 for chat items.
        // Returning true asks the base to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIntChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onListChanged((androidx.databinding.ObservableList<BaseSubAttach>) object, fieldId);
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUnreadTips, int fieldId) {
        // Each handler below sets its bit only for BR._all, the id sent when the whole value
        // changes; any other property id returns false and triggers nothing. The bits are 0x1 for
        // tips, 0x2 for count, 0x4 for loading and 0x8 for chat items.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntChanged(androidx.databinding.ObservableInt ViewModelUnreadCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<BaseSubAttach> ViewModelChatItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local makes the whole pass use one model, even if
        // setViewModel runs in the meantime.
        com.lib.livecomm.ui.view.LiveBaseViewModel viewModel = this.viewModel;
        int viewModelUnreadCountGet0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
        com.lib.config.binding.command.BindingCommand viewModelMOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnreadTips = null;
        java.lang.String viewModelUnreadTipsGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BaseSubAttach> viewModelChatItemBinding = null;
        androidx.databinding.ObservableList<BaseSubAttach> viewModelChatItems = null;
        boolean viewModelUnreadCountGreaterThan0 = false;
        boolean viewModelLoadingLiveDataBooleanTrueViewModelLoadingLiveDataGetValueBoolean = false;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<BaseSubAttach> viewModelChatAdapter = null;
        androidx.databinding.ObservableInt viewModelUnreadCount = null;

        // 0x3f covers all six bits, where 0x10 is a new model and 0x20 a full invalidation. Each
        // inner mask pairs one value's bit with 0x30; for example, a count change alone (0x2) runs
        // only the 0x32 block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadTips
                        viewModelUnreadTips = viewModel.unreadTips;
                    }
                    // Runs even when viewModel is null. Registering null drops the listener on the
                    // old model's field, so a replaced model no longer triggers rebinds.
                    updateRegistration(0, viewModelUnreadTips);


                    if (viewModelUnreadTips != null) {
                        // read viewModel.unreadTips.get()
                        viewModelUnreadTipsGet = viewModelUnreadTips.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chatItemBinding
                        viewModelChatItemBinding = viewModel.chatItemBinding;
                        // read viewModel.chatAdapter
                        viewModelChatAdapter = viewModel.chatAdapter;
                        // read viewModel.chatItems
                        viewModelChatItems = viewModel.chatItems;
                    }
                    // Only chatItems is observed. chatItemBinding and chatAdapter are plain
                    // fields, reread only when bit 0x8, 0x10 or 0x20 is set.
                    updateRegistration(3, viewModelChatItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unreadCount
                        viewModelUnreadCount = viewModel.unreadCount;
                    }
                    updateRegistration(1, viewModelUnreadCount);


                    // A null observable leaves the count at 0, which gives false and hides
                    // tvContent. A count of 3 gives true and shows it.
                    if (viewModelUnreadCount != null) {
                        // read viewModel.unreadCount.get()
                        viewModelUnreadCountGet0 = viewModelUnreadCount.get();
                    }


                    // read viewModel.unreadCount.get() > 0
                    viewModelUnreadCountGreaterThan0 = (viewModelUnreadCountGet0) > (0);
            }
            // mOnClick is a plain field that is not observed, so it is reread only for a new model
            // or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mOnClick
                        viewModelMOnClick = viewModel.mOnClick;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelLoadingLiveData = viewModel.loadingLiveData;
                    }
                    // LiveData is registered apart from Observable fields and only delivers
                    // changes once the binding has a lifecycle owner.
                    updateLiveDataRegistration(2, viewModelLoadingLiveData);


                    // A null LiveData or a null value unboxes to false, so the result is true and
                    // layoutRoot stays visible. A value of true gives false, which hides it.
                    if (viewModelLoadingLiveData != null) {
                        // read viewModel.loadingLiveData.getValue()
                        viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                    }


                    // read !(viewModel.loadingLiveData.getValue())
                    viewModelLoadingLiveDataBooleanTrueViewModelLoadingLiveDataGetValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.loadingLiveData.getValue()))
                    viewModelLoadingLiveDataBooleanTrueViewModelLoadingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingLiveDataBooleanTrueViewModelLoadingLiveDataGetValueBoolean);
            }
        }
        // The view updates run after all reads, and each block applies only the values computed
        // above for the same bits.
        if ((dirtyFlags & 0x34L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.layoutRoot, viewModelLoadingLiveDataBooleanTrueViewModelLoadingLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All five views get the same mOnClick value, which is null when no model is set.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutRoot, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.layoutContainer, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivBackground, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.ivOverlay, viewModelMOnClick, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.tvContent, viewModelMOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter is set again only on a chat item change, a new model or a full
            // invalidation. The item binding is wrapped by toItemBinding before it is passed along
            // with the list and the adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerViewMain, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelChatItemBinding), viewModelChatItems, viewModelChatAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.tvContent, viewModelUnreadCountGreaterThan0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The tips text is null when no model or no tips field is present, and that null is
            // passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelUnreadTipsGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
