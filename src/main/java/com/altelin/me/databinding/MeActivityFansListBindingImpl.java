/*
 * Binds a FansListViewModel to the fans list screen. The view model's status and message drive a
 * multi-state view, its merged item list and adapter fill the RecyclerView, and its commands wire
 * up clicks, refresh and load-more. Two LiveData values fill a member card and a group header.
 * Changes arrive through setViewModel or the five registered observables, and each sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the parts whose bits are set, derives extra branch bits on the way, and
 * writes views under the same masks, so a change to one source touches only its own views.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.BR;
import com.altelin.me.R;
import com.altelin.me.ui.view.me.FansListViewModel;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.user.UserBean;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MeActivityFansListBindingImpl extends MeActivityFansListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives tv_self, a view with an id but no binding expressions, a fixed slot so mapBindings can
     * place it; sIncludes is null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_self lands at index 13 of the 14-slot bindings array, which the constructor passes to
        // the superclass.
        sViewsWithIds.put(R.id.tv_self, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The multi-state status view at index 4, written only by bindStatusView in executeBindings.
     */
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView4;
    // 0x1 status, 0x2 message, 0x4 items, 0x8 fansRankLiveData, 0x10 fansGroupLiveData, 0x20 viewModel
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 14-slot array, and the private constructor casts its
     * entries by index.
     */
    public MeActivityFansListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MeActivityFansListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.lib.config.widget.MyGradientRoundButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view carried a layout tag that mapBindings used to place it; clearing it here
        // leaves the view tags free for other code.
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lib.config.widget.MyMultipleStatusView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // setRootTag ties root to this binding. mDirtyFlags starts at -1, and invalidateAll
        // replaces it with 0x40 and schedules the first bind, so views are filled with defaults
        // even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits rather than adding to them. 0x40 is the invalidate-all bit and
        // falls inside every mask executeBindings tests, so every view is rebound; bits above it
        // (0x80 to 0x10000) are set only inside executeBindings to choose branches.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter call or
     * observed change until the next pass clears the bits.
     */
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
        // Only BR.viewModel is accepted; any other id returns false, so the caller learns this
        // layout has no such variable and the value is dropped.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.altelin.me.ui.view.me.FansListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed, and executeBindings then binds null, 0 or false everywhere.
     * Bit 0x20 is inside every mask, so a new view model refreshes all views and moves all five
     * observable registrations to it.
     */
    public void setViewModel(@Nullable com.altelin.me.ui.view.me.FansListViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. The slots are 0 status, 1 message, 2 items, 3 fansRankLiveData and 4
        // fansGroupLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelMemberLiveData((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.fansgroup.FansGroupMember>) object, fieldId);
            case 4 :
                return onChangeViewModelGroupLiveData((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.fansgroup.FansGroupBean>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Reacts only to BR._all and ignores property-specific ids; returning true makes the caller
     * request a rebind. Slot 0 sets the status bit 0x1.
     */
    private boolean onChangeViewModelRankField(androidx.databinding.ObservableInt ViewModelRankField, int fieldId) {
        if (fieldId != com.altelin.me.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1, the message field, sets bit 0x2, which reruns only the status view binding.
     */
    private boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        if (fieldId != com.altelin.me.BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2 fires on changes to the merged list; bit 0x4 reruns only the adapter binding.
     */
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 3 is reached through the LiveData observer whenever fansRankLiveData emits; bit 0x8
     * reruns the member card and its visibility.
     */
    private boolean onChangeViewModelMemberLiveData(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.fansgroup.FansGroupMember> ViewModelMemberLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4 is fansGroupLiveData. Bit 0x10 reruns the group header and, through mask 0x78, the
     * card's visibility, because that depends on the group's anchor.
     */
    private boolean onChangeViewModelGroupLiveData(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.fansgroup.FansGroupBean> ViewModelGroupLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock before any reads, so a change arriving
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every branch below uses this one read of mModel.
        FansListViewModel viewModel = mModel;
        OnItemBindClass<Object> itemBinding;
        String statusText;
        boolean memberMissing;
        BindingRecyclerViewAdapter memberAdapter;
        boolean groupPresent;
        BindingCommand onRefreshCommand;
        BindingCommand onClickFinish;
        String groupName;
        String avatarUrl;
        String rankStr;
        boolean rankIsOne;
        RecyclerView.ItemAnimator itemAnimator;
        String userName;
        MergeObservableList items;
        BindingCommand onClick;
        String intimateText;
        boolean rankBelowThree;
        boolean notForever;
        BindingCommand<Integer> onStatusClickCommand;
        LiveData memberLiveData;
        int status;
        FansGroupMember member;
        BindingCommand onLoadMoreCommand;
        LiveData groupLiveData;
        FansGroupBean group;
        int rank;
        // 0x7f covers every source bit. When none is set, the else branch resets each local, and
        // the view writes below, which test the same bits, are all skipped.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x63 is status, message, view model or invalidate-all. Registering slots 0 and 1
            // moves the listeners to the current view model's fields, or drops them when it is
            // null.
            if ((dirtyFlags & 0x63L) != 0L) {
                ObservableInt viewModelRankField;
                ObservableField<String> viewModelNameField;
                if (viewModel != null) {
                    viewModelRankField = viewModel.status;
                    viewModelNameField = viewModel.message;
                    onStatusClickCommand = viewModel.reloadCommand;
                } else {
                    viewModelRankField = null;
                    viewModelNameField = null;
                    onStatusClickCommand = null;
                }
                updateRegistration(0, viewModelRankField);
                updateRegistration(1, viewModelNameField);
                if (viewModelRankField != null) {
                    status = viewModelRankField.get();
                } else {
                    status = 0;
                }
                if (viewModelNameField != null) {
                    statusText = viewModelNameField.get();
                } else {
                    statusText = null;
                }
            } else {
                status = 0;
                statusText = null;
                onStatusClickCommand = null;
            }
            // Commands, the item animator and click handlers are read only when the view model
            // changed or all was invalidated (0x60). Otherwise they stay null, and the writes
            // under 0x60 below are skipped as well.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                itemAnimator = viewModel.itemAnimator;
                onRefreshCommand = viewModel.refreshCommand;
                onLoadMoreCommand = viewModel.loadMoreCommand;
                onClickFinish = viewModel.mOnClickFinish;
                onClick = viewModel.mOnClick;
            } else {
                onClickFinish = null;
                onClick = null;
                onLoadMoreCommand = null;
                onRefreshCommand = null;
                itemAnimator = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                    memberAdapter = viewModel.memberAdapter;
                    itemBinding = viewModel.itemBinding;
                } else {
                    itemBinding = null;
                    items = null;
                    memberAdapter = null;
                }
                // Registering slot 2 on the merged list lets later list changes set bit 0x4
                // without touching other views.
                updateRegistration(2, items);
            } else {
                itemBinding = null;
                items = null;
                memberAdapter = null;
            }
            if ((dirtyFlags & 0x78L) != 0L) {
                if (viewModel != null) {
                    memberLiveData = viewModel.fansRankLiveData;
                } else {
                    memberLiveData = null;
                }
                // Re-registering moves the LiveData observer to the current view model's
                // fansRankLiveData, or removes it when there is none.
                updateLiveDataRegistration(3, memberLiveData);
                if (memberLiveData != null) {
                    member = (FansGroupMember) memberLiveData.getValue();
                } else {
                    member = null;
                }
                // 0x68 is member LiveData, view model or invalidate-all. A group-only change
                // (0x10) skips this branch and leaves the member fields at their defaults.
                long memberFlags = dirtyFlags & 0x68L;
                if (memberFlags != 0L) {
                    String rankValue;
                    UserBean userInfo;
                    boolean forever;
                    if (member != null) {
                        rankValue = member.getRankValue();
                        userInfo = member.getUserInfo();
                        rankStr = member.getRankStr();
                        forever = member.isForever();
                        rank = member.getRank();
                    } else {
                        rank = 0;
                        rankValue = null;
                        userInfo = null;
                        rankStr = null;
                        forever = false;
                    }
                    intimateText = textView3.getResources().getString(R.string.intimate, rankValue);
                    notForever = !forever;
                    // For example, rank 2 gives rankBelowThree true and rankIsOne false. A missing
                    // member gives rank 0, so rankBelowThree is true as well.
                    rankBelowThree = rank < 3;
                    rankIsOne = rank == 1;
                    // 0x10000 marks rank 1 and 0x8000 any other rank. Only 0x8000 leads into the
                    // rank-two check below, which in turn sets 0x200 when the rank is not 2
                    // either.
                    if (memberFlags != 0L) {
                        if (rankIsOne) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if (userInfo != null) {
                        avatarUrl = userInfo.getAvatarUrl();
                        userName = userInfo.getUserName();
                    } else {
                        userName = null;
                        avatarUrl = null;
                    }
                } else {
                    rank = 0;
                    intimateText = null;
                    notForever = false;
                    rankBelowThree = false;
                    rankIsOne = false;
                    userName = null;
                    avatarUrl = null;
                    rankStr = null;
                }
                // Computed under 0x78, so a group change alone also refreshes it. 0x2000 (member
                // present) enables the anchor comparison below; 0x4000 marks a missing member.
                memberMissing = member == null;
                if ((dirtyFlags & 0x78L) != 0L) {
                    if (memberMissing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                member = null;
                memberLiveData = null;
                intimateText = null;
                rank = 0;
                rankBelowThree = false;
                notForever = false;
                rankIsOne = false;
                userName = null;
                avatarUrl = null;
                memberMissing = false;
                rankStr = null;
            }
            // 0x70 is group LiveData, view model or invalidate-all; slot 4 follows the current
            // view model's fansGroupLiveData, or is dropped when there is none.
            if ((dirtyFlags & 0x70L) != 0L) {
                if (viewModel != null) {
                    groupLiveData = viewModel.fansGroupLiveData;
                } else {
                    groupLiveData = null;
                }
                updateLiveDataRegistration(4, groupLiveData);
                if (groupLiveData != null) {
                    group = (FansGroupBean) groupLiveData.getValue();
                } else {
                    group = null;
                }
                groupName = group != null ? group.getName() : null;
                groupPresent = group != null;
            } else {
                groupLiveData = null;
                groupPresent = false;
                groupName = null;
                group = null;
            }
        } else {
            itemAnimator = null;
            rankStr = null;
            rankBelowThree = false;
            notForever = false;
            intimateText = null;
            status = 0;
            userName = null;
            onClickFinish = null;
            onClick = null;
            onLoadMoreCommand = null;
            onStatusClickCommand = null;
            onRefreshCommand = null;
            group = null;
            itemBinding = null;
            rank = 0;
            member = null;
            items = null;
            memberLiveData = null;
            memberMissing = false;
            rankIsOne = false;
            groupLiveData = null;
            statusText = null;
            groupName = null;
            avatarUrl = null;
            memberAdapter = null;
            groupPresent = false;
        }
        boolean rankIsTwo;
        boolean isAnchor;
        // 0xa000 can only be set by the member branch above: 0x8000 when the rank is not 1, and
        // 0x2000 when a member exists. Member and group are read again here from the same LiveData
        // objects.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (viewModel != null) {
                memberLiveData = viewModel.fansRankLiveData;
            }
            updateLiveDataRegistration(3, memberLiveData);
            if (memberLiveData != null) {
                member = (FansGroupMember) memberLiveData.getValue();
            }
            // memberUserId stays null unless a member exists, so isAnchor can be true only for a
            // present member.
            String memberUserId = (dirtyFlags & 0x2000L) != 0L && member != null ? member.getUserId() : null;
            long rankColorFlags = dirtyFlags & 0x8000L;
            if (rankColorFlags != 0L) {
                if (member != null) {
                    rank = member.getRank();
                }
                // Reached only when the rank is not 1. Rank 2 sets 0x400; any other rank sets
                // 0x200, so the rank-three check runs.
                rankIsTwo = rank == 2;
                if (rankColorFlags != 0L) {
                    if (rankIsTwo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                rankIsTwo = false;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (viewModel != null) {
                    groupLiveData = viewModel.fansGroupLiveData;
                }
                updateLiveDataRegistration(4, groupLiveData);
                if (groupLiveData != null) {
                    group = (FansGroupBean) groupLiveData.getValue();
                }
                UserBean anchorInfo;
                // The member counts as the anchor when the group's anchor user id equals the
                // member's user id. A missing group, anchor or anchor id leaves isAnchor false.
                if (group != null) {
                    anchorInfo = group.getAnchorInfo();
                } else {
                    anchorInfo = null;
                }
                String anchorUserId;
                if (anchorInfo != null) {
                    anchorUserId = anchorInfo.getUserId();
                } else {
                    anchorUserId = null;
                }
                if (anchorUserId != null) {
                    isAnchor = anchorUserId.equals(memberUserId);
                } else {
                    isAnchor = false;
                }
            } else {
                isAnchor = false;
            }
        } else {
            isAnchor = false;
            rankIsTwo = false;
        }
        // the own-member card is hidden when there is no member or the member is the group's anchor
        long selfFlags = dirtyFlags & 0x78L;
        int selfVisibility;
        if (selfFlags != 0L) {
            // A missing member is folded into isAnchor, so one flag decides GONE.
            if (memberMissing) {
                isAnchor = true;
            }
            if (selfFlags != 0L) {
                dirtyFlags |= isAnchor ? 4096L : 2048L;
            }
            if (isAnchor) {
                selfVisibility = View.GONE;
            } else {
                selfVisibility = View.VISIBLE;
            }
        } else {
            selfVisibility = View.VISIBLE;
        }
        // rank colour: rank1, rank2, rank3, otherwise the default text colour
        long rankThreeFlags = dirtyFlags & 0x200L;
        int rankColor;
        // Rank 3: 0x8000 and then 0x200 are set, so this picks rank3, and the two later steps keep
        // it. Rank 5, or a missing member with rank 0, ends with color_333333.
        if (rankThreeFlags != 0L) {
            boolean rankIsThree = rank == 3;
            if (rankThreeFlags != 0L) {
                dirtyFlags |= rankIsThree ? 256L : 128L;
            }
            rankColor = ViewDataBinding.getColorFromResource(textView2,
                    rankIsThree ? R.color.rank3 : R.color.color_333333);
        } else {
            rankColor = 0;
        }
        // For rank 2, 0x200 is clear, so the step above leaves 0 and this step sets rank2. When
        // 0x8000 is clear, the colour is reset to 0 here.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (rankIsTwo) {
                rankColor = ViewDataBinding.getColorFromResource(textView2, R.color.rank2);
            }
        } else {
            rankColor = 0;
        }
        // Rank 1 leaves both steps above with 0 and gets rank1 here. Without a member pass the
        // colour ends at 0 and is never written, because the view writes below share this mask.
        long memberBindFlags = 0x68L & dirtyFlags;
        if (memberBindFlags != 0L) {
            if (rankIsOne) {
                rankColor = ViewDataBinding.getColorFromResource(textView2, R.color.rank1);
            }
        } else {
            rankColor = 0;
        }
        if (memberBindFlags != 0L) {
            // primaryButton is shown only for members whose membership is not forever.
            ViewAdapter.bindVisible(primaryButton, notForever);
            // With no member, avatarUrl is null and is passed as such.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(secondImageView, avatarUrl, 0, 0, null,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            TextViewBindingAdapter.setText(textView1, userName);
            TextViewBindingAdapter.setText(textView2, rankStr);
            // The colour from the three steps above is applied only in a member pass, so it is
            // never 0 here.
            textView2.setTextColor(rankColor);
            ViewAdapter.bindNumFont(textView2, rankBelowThree, false);
            TextViewBindingAdapter.setText(textView3, intimateText);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // primaryButton and textView4 share the same mOnClick command.
            ViewAdapter.bindClick(primaryButton, onClick, false, false, null);
            ViewAdapter.bindClick(firstImageView, onClickFinish, false, false, null);
            // The item animator and the refresh and load-more commands are rebound only for a new
            // view model; null is passed when there is none.
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(recyclerView, itemAnimator);
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(refreshLayout, onRefreshCommand, onLoadMoreCommand);
            ViewAdapter.bindClick(textView4, onClick, false, false, null);
        }
        if ((dirtyFlags & 0x78L) != 0L) {
            // Written under 0x78, so a change to either LiveData can show or hide the card.
            contentLayout.setVisibility(selfVisibility);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            // The status view takes its state from status and its text from message. Both are
            // 0 or null when there is no view model.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(mboundView4, status, onStatusClickCommand, 0, 0, statusText,
                    false, false);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            // Runs under 0x64, so a list change or a new view model reapplies itemBinding, items
            // and memberAdapter together; toItemBinding wraps the OnItemBindClass for the adapter.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), items, memberAdapter, null,
                    null, null);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // textView4 is shown only while a group value exists; textView5 shows that group's
            // name, or null when it is absent.
            ViewAdapter.bindVisible(textView4, groupPresent);
            TextViewBindingAdapter.setText(textView5, groupName);
        }
    }
}
