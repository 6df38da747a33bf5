/*
 * Binds a fans-group member dialog layout to three variables, a FansGroupBean, a FansGroupMember
 * and a FansGroupMemberDialog, and writes their values into its views. Setters and observable
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits, then recomputes only the values whose masks
 * match. Bits 0x1 to 0x20 track six observables read from the dialog (registered as local fields 0
 * to 5), 0x40, 0x80 and 0x100 track the three variables, and 0x200 forces everything; higher bits
 * are set only inside executeBindings to record which branch each condition took. The bean feeds
 * titles, counts, notice and top avatar; the member feeds user name, avatar, rank text and colour;
 * bean and member together choose between the own and the other view; the dialog supplies
 * commands, status, visibility flags and the two list adapters.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.FansGroupBean;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.dialog.FansGroupMemberDialog;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The base class receives the view references through its constructor and holds mBean, mMember and
 * mDialog; this class decides when each view is refreshed from them.
 */
public class DialogFansGroupMemberBindingImpl extends DialogFansGroupMemberBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views found by id rather than by binding tag to their slots 23 to 30 in
     * the bindings array, next to the tagged views in slots 0 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 23);
        sViewsWithIds.put(R.id.toolbar_layout, 24);
        sViewsWithIds.put(R.id.iv_top_bg, 25);
        sViewsWithIds.put(R.id.iv_notice_bg, 26);
        sViewsWithIds.put(R.id.space_notice_icon, 27);
        sViewsWithIds.put(R.id.iv_notice_icon, 28);
        sViewsWithIds.put(R.id.tv_group_notice, 29);
        sViewsWithIds.put(R.id.tool_bar, 30);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold the bound views at slots 0, 9, 18, 19 and 20, which the base
     * class has no field for.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.lib.config.widget.MyMultipleStatusView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects 31 views (slots 0 to 30) from the inflated root, the tagged ones plus those listed
     * in sViewsWithIds, and hands the array to the private constructor.
     */
    public DialogFansGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogFansGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields and matches the slots 0 to 5 used by
        // updateRegistration and onFieldChange; each array slot is cast to the type the base
        // constructor expects.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.lib.config.widget.MyGradientRoundButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.lib.config.widget.refresh.layout.SmartRefreshLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.mBtnJoin.setTag(null);
        this.mRootLayout.setTag(null);
        this.mIvTopBg.setTag(null);
        this.mIvAvatar.setTag(null);
        this.mIvFansBadge.setTag(null);
        this.mIvClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.lib.config.widget.MyMultipleStatusView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mRbAll.setTag(null);
        this.mRbOnline.setTag(null);
        this.mRvMembers.setTag(null);
        this.mRefreshLayout.setTag(null);
        this.mRvRanking.setTag(null);
        this.mTvTitle.setTag(null);
        this.mTvTips.setTag(null);
        this.mTvCount.setTag(null);
        this.mTvTime.setTag(null);
        this.mTvName.setTag(null);
        this.mTvSubtitle.setTag(null);
        this.mTvEmpty.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x200: every mask tested in executeBindings contains
                // 0x200, so this bit alone makes the next pass recompute and write all values.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field callback not yet bound, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not use returns false so the caller can tell
        // the variable was ignored.
        boolean variableSet = true;
        if (BR.bindingId10 == variableId) {
            setBean((com.lib.config.ui.bean.fansgroup.FansGroupBean) variable);
        }
        else if (BR.bindingId44 == variableId) {
            setMember((com.lib.config.ui.bean.fansgroup.FansGroupMember) variable);
        }
        else if (BR.viewModel == variableId) {
            setDialog((com.lib.config.widget.dialog.FansGroupMemberDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupBean Bean) {
        // The value is stored before the bit is set, so a pass that sees 0x40 reads the new bean;
        // listeners of the binding are then notified and a pass is scheduled.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bindingId10);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // 0x80 makes the next pass recompute member texts, avatar, rank colour and the
            // own/other visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bindingId44);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.lib.config.widget.dialog.FansGroupMemberDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x100 covers every dialog-derived value, since each dialog mask (0x303, 0x300,
            // 0x320, 0x304, 0x308, 0x310) contains it; the next pass also re-registers the new
            // dialog's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 viewStatus, 1
        // viewStatusStr, 2 isFromLive, 3 itemsManagement, 4 showMyTa, 5 items; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDialogViewStatusStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogIsFromLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDialogItemsManagement((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeDialogShowMyTa((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDialogItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogViewStatus(androidx.databinding.ObservableInt DialogViewStatus, int fieldId) {
        // Only a change reported with BR.bindingId0 counts; any other field id leaves the flags
        // alone and returns false, so no rebind follows. 0x1 reruns the status view (mask 0x303).
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewStatusStr(androidx.databinding.ObservableField<java.lang.String> DialogViewStatusStr, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                // Same rule; 0x2 also reruns only the status view.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogIsFromLive(androidx.databinding.ObservableBoolean DialogIsFromLive, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                // 0x4 reruns the join button visibility (mask 0x304).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItemsManagement(androidx.databinding.ObservableList DialogItemsManagement, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                // 0x8 resets the ranking list adapter (mask 0x308).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogShowMyTa(androidx.databinding.ObservableField<java.lang.Boolean> DialogShowMyTa, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                // 0x10 reruns the visibility of mboundView9 (mask 0x310).
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItems(androidx.databinding.ObservableList DialogItems, int fieldId) {
        if (fieldId == BR.bindingId0) {
            synchronized(this) {
                // 0x20 resets the members list adapter (mask 0x320).
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; a change arriving while views are written
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one set of values even if
        // a setter runs meanwhile.
        FansGroupBean bean = mBean;
        FansGroupMember member = mMember;
        FansGroupMemberDialog dialog = mDialog;
        String beanName = null;
        UserBean beanAnchorInfo = null;
        boolean beanNoticeIsNull = false;
        String beanAnchorInfoAvatarUrl = null;
        String memberCountText = null;
        String beanNotice = null;
        String numberWithPeopleText = null;

        // 0x240 means the bean or everything changed. A null bean leaves the count 0 and name,
        // anchor info and notice null, so both count texts still format, with 0 members.
        if ((dirtyFlags & 0x240L) != 0) {
            int beanCurrentMemberNum = 0;

                if (bean != null) {
                    // read mBean.currentMemberNum
                    beanCurrentMemberNum = bean.getCurrentMemberNum();
                    // read mBean.name
                    beanName = bean.getName();
                    // read mBean.anchorInfo
                    beanAnchorInfo = bean.getAnchorInfo();
                    // read mBean.notice
                    beanNotice = bean.getNotice();
                }
            memberCountText = mTvTips.getResources().getString(R.string.fans_group_member_count, Integer.valueOf(beanCurrentMemberNum));
            numberWithPeopleText = mboundView19.getResources().getString(R.string.number_with_people, Integer.valueOf(beanCurrentMemberNum));
            // The null test is also recorded as bit 0x8000000 (null) or 0x4000000 (present), but
            // noticeText below uses the boolean itself.
            beanNoticeIsNull = beanNotice == null;
            if ((dirtyFlags & 0x240L) != 0) {
                if (beanNoticeIsNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }

                // The anchor avatar stays null when the bean or its anchor info is null.
                if (beanAnchorInfo != null) {
                    // read mBean.anchorInfo.avatarUrl
                    beanAnchorInfoAvatarUrl = beanAnchorInfo.getAvatarUrl();
                }
        }

        boolean memberRankIsFirst = false;
        boolean memberIsNull = false;
        String memberAvatarUrl = null;
        String memberRankStr = null;
        String intimateText = null;
        boolean memberRankInTopThree = false;
        int memberRank = 0;
        String memberUserName = null;

        // 0x2c0 means bean, member or everything; the own/other decision depends on both, so a
        // bean change alone also reruns it.
        if ((dirtyFlags & 0x2c0L) != 0) {
            if ((dirtyFlags & 0x280L) != 0) {
                UserBean memberUserInfo = null;
                String memberRankValue = null;

                // A null member leaves rank 0 and all member strings null.
                if (member != null) {
                    memberUserInfo = member.getUserInfo();
                    memberRankValue = member.getRankValue();
                    memberRankStr = member.getRankStr();
                    memberRank = member.getRank();
                }
                if (memberUserInfo != null) {
                    memberUserName = memberUserInfo.getUserName();
                    memberAvatarUrl = memberUserInfo.getAvatarUrl();
                }
                intimateText = mTvSubtitle.getResources().getString(R.string.intimate, memberRankValue);
                // Rank 1 sets 0x20000; any other rank, including 0 for a null member, sets
                // 0x10000, which later picks the rank 2, rank 3 or default colour.
                memberRankIsFirst = memberRank == 1;
                // True for any rank below 3, so also for 0 when the member is null; it feeds
                // bindNumFont.
                memberRankInTopThree = memberRank < 3;
                if ((dirtyFlags & 0x280L) != 0) {
                    if (memberRankIsFirst) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x800 records a null member and 0x400 a present one; only 0x400 leads to the anchor
            // id comparison below.
            memberIsNull = member == null;
            if ((dirtyFlags & 0x2c0L) != 0) {
                if (memberIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        int dialogViewStatusGet = 0;
        String dialogViewStatusStrGet = null;
        BindingCommand<Integer> dialogOnReloadClick = null;
        RecyclerView.ItemAnimator dialogItemAnimator = null;
        BindingCommand dialogOnRefreshCommand = null;
        BindingCommand dialogOnLoadMoreCommand = null;
        BindingCommand<View> dialogOnClick = null;
        OnItemBind dialogItemBinding = null;
        ObservableList dialogItems = null;
        int dialogIsFromLiveVisibility = 0;
        ObservableList dialogItemsManagement = null;
        OnItemBind dialogItemBindingManagement = null;
        boolean dialogShowMyTaGet = false;

        // 0x33f means any dialog observable, the dialog itself or everything. Each inner block
        // reads one group of dialog fields and re-registers its observables so later changes reach
        // onFieldChange.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x303L) != 0) {
                ObservableInt dialogViewStatus = null;
                ObservableField<String> dialogViewStatusStr = null;

                if (dialog != null) {
                    // read dialog.viewStatus
                    dialogViewStatus = dialog.viewStatus;
                    // read dialog.viewStatusStr
                    dialogViewStatusStr = dialog.viewStatusStr;
                    // read dialog.onReloadClick
                    dialogOnReloadClick = dialog.onReloadClick;
                }
                // Registers the current observables under slots 0 and 1; a null dialog drops the
                // old listeners, and the values default to 0 and null.
                updateRegistration(0, dialogViewStatus);
                updateRegistration(1, dialogViewStatusStr);

                if (dialogViewStatus != null) {
                    // read dialog.viewStatus.get()
                    dialogViewStatusGet = dialogViewStatus.get();
                }
                if (dialogViewStatusStr != null) {
                    // read dialog.viewStatusStr.get()
                    dialogViewStatusStrGet = dialogViewStatusStr.get();
                }
            }
            // Commands and animator are plain fields, not observables, so they are reread only
            // when the dialog is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (dialog != null) {
                    dialogItemAnimator = dialog.itemAnimator;
                    dialogOnLoadMoreCommand = dialog.onLoadMoreCommand;
                    dialogOnClick = dialog.onClick;
                    dialogOnRefreshCommand = dialog.onRefreshCommand;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (dialog != null) {
                    dialogItemBinding = dialog.itemBinding;
                    dialogItems = dialog.items;
                }
                // Slot 5 watches the items list so its changes set 0x20.
                updateRegistration(5, dialogItems);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean dialogIsFromLive = null;

                if (dialog != null) {
                    dialogIsFromLive = dialog.isFromLive;
                }
                // A null dialog or field counts as false, which hides the join button with GONE.
                updateRegistration(2, dialogIsFromLive);
                boolean dialogIsFromLiveGet = false;
                if (dialogIsFromLive != null) {
                    dialogIsFromLiveGet = dialogIsFromLive.get();
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (dialogIsFromLiveGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                dialogIsFromLiveVisibility = dialogIsFromLiveGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (dialog != null) {
                    // read dialog.itemsManagement
                    dialogItemsManagement = dialog.itemsManagement;
                    // read dialog.itemBindingManagement
                    dialogItemBindingManagement = dialog.itemBindingManagement;
                }
                // Slot 3 watches itemsManagement so its changes set 0x8.
                updateRegistration(3, dialogItemsManagement);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<Boolean> dialogShowMyTa = null;

                if (dialog != null) {
                    dialogShowMyTa = dialog.showMyTa;
                }
                updateRegistration(4, dialogShowMyTa);
                // safeUnbox turns a null Boolean, whether from the dialog, the field or its value,
                // into false.
                dialogShowMyTaGet = safeUnbox(dialogShowMyTa != null ? dialogShowMyTa.get() : null);
            }
        }

        // notice falls back to a placeholder text when missing
        String noticeText = null;
        // Example: a null notice gives the no_notice string, while a notice of "Hi" is shown as it
        // is.
        if ((dirtyFlags & 0x240L) != 0) {
            if (beanNoticeIsNull) {
                noticeText = mTvCount.getResources().getString(R.string.no_notice);
            }
            else {
                noticeText = beanNotice;
            }
        }

        String anchorInfoUserId = null;
        // Runs only when a member is present. The anchor info is read again because the earlier
        // read sits under 0x240 and is skipped when only the member changed (0x80).
        if ((dirtyFlags & 0x400L) != 0) {
            if (bean != null) {
                beanAnchorInfo = bean.getAnchorInfo();
            }
            if (beanAnchorInfo != null) {
                anchorInfoUserId = beanAnchorInfo.getUserId();
            }
        }

        boolean memberIsAnchor = false;
        boolean memberRankIsSecond = false;
        // 0x10400 means a member is present or the rank is not 1.
        if ((dirtyFlags & 0x10400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // memberIsAnchor becomes true only when the anchor's user id is non-null and equal
                // to the member's; a null member id gives false.
                String memberUserId = member != null ? member.getUserId() : null;
                if (anchorInfoUserId != null) {
                    memberIsAnchor = anchorInfoUserId.equals(memberUserId);
                }
            }
            // For a rank other than 1: bit 0x8000 if it is 2, otherwise 0x4000, which leads to the
            // rank 3 test.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (member != null) {
                    memberRank = member.getRank();
                }
                memberRankIsSecond = memberRank == 2;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (memberRankIsSecond) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        String myOrTaText = null;
        int mineVisibility = 0;
        int othersVisibility = 0;
        // A null member is treated like the anchor: mIvClose shows, mRootLayout hides and
        // mboundView9 reads R.string.my; otherwise the id match decides, so a non-anchor member
        // gives R.string.ta, a visible mRootLayout and a hidden mIvClose.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // without a member the own ("my") state is shown
            if (memberIsNull) {
                memberIsAnchor = true;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                // The bits 0x2000, 0x800000, 0x2000000 versus 0x1000, 0x400000, 0x1000000 record
                // the branch; only the boolean is used below.
                if (memberIsAnchor) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            mineVisibility = memberIsAnchor ? View.VISIBLE : View.GONE;
            myOrTaText = mboundView9.getResources().getString(memberIsAnchor ? R.string.my : R.string.ta);
            othersVisibility = memberIsAnchor ? View.GONE : View.VISIBLE;
        }

        int rankTextColor = 0;
        // Reached only for ranks other than 1 and 2: rank 3 takes R.color.rank3, any other rank,
        // including 0, takes R.color.color_333333.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean memberRankIsThird = memberRank == 3;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (memberRankIsThird) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            rankTextColor = getColorFromResource(mTvName, memberRankIsThird ? R.color.rank3 : R.color.color_333333);
        }
        // Rank 2 overrides with R.color.rank2; without 0x10000 (rank 1, or no member pass) the
        // colour is reset to 0 before the next step.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (memberRankIsSecond) {
                rankTextColor = getColorFromResource(mTvName, R.color.rank2);
            }
        }
        else {
            rankTextColor = 0;
        }
        // Rank 1 finally gets R.color.rank1. Traces: rank 1 gives 0 then rank1, rank 2 gives
        // rank2, rank 3 gives rank3, rank 7 gives color_333333. Outside a member pass the 0 is
        // never written, since setTextColor runs only under 0x280.
        if ((dirtyFlags & 0x280L) != 0) {
            if (memberRankIsFirst) {
                rankTextColor = getColorFromResource(mTvName, R.color.rank1);
            }
        }
        else {
            rankTextColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {
            // The join button is visible only while isFromLive is true.
            this.mBtnJoin.setVisibility(dialogIsFromLiveVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Every clickable view here, including mTvEmpty below, gets the same dialog.onClick
            // command.
            ViewAdapter.bindClick(this.mBtnJoin, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.mIvTopBg, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.mIvAvatar, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.mIvClose, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.mRbAll, dialogOnClick, false, false, null);
            ViewAdapter.bindClick(this.mRbOnline, dialogOnClick, false, false, null);
            com.lib.config.binding.viewadapter.recyclerview.ViewAdapter.bindItemAnimator(this.mRvMembers, dialogItemAnimator);
            // Refresh and load-more commands both come from the dialog and are rebound together.
            com.lib.config.binding.viewadapter.smartrefreshlayout.ViewAdapter.bindRefreshLoadMoreCommands(this.mRefreshLayout, dialogOnRefreshCommand, dialogOnLoadMoreCommand);
            ViewAdapter.bindClick(this.mTvEmpty, dialogOnClick, false, false, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // mRootLayout and mIvClose always get opposite visibilities from the member test.
            this.mRootLayout.setVisibility(othersVisibility);
            this.mIvClose.setVisibility(mineVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, myOrTaText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The top background shows the anchor avatar; the URL is null when the bean or its
            // anchor info is null.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.mIvTopBg, beanAnchorInfoAvatarUrl, 0, 0, null,
                    safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            // The group name goes into both mboundView18 and mTvTitle; mboundView19 and mTvTips
            // show the same member count with two different formats.
            TextViewBindingAdapter.setText(this.mboundView18, beanName);
            TextViewBindingAdapter.setText(this.mboundView19, numberWithPeopleText);
            TextViewBindingAdapter.setText(this.mTvTitle, beanName);
            TextViewBindingAdapter.setText(this.mTvTips, memberCountText);
            TextViewBindingAdapter.setText(this.mTvCount, noticeText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.mIvFansBadge, memberAvatarUrl, 0, 0, null,
                    safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            // The member's user name goes into mTvTime; mTvName shows the rank text in the colour
            // chosen above.
            TextViewBindingAdapter.setText(this.mTvTime, memberUserName);
            TextViewBindingAdapter.setText(this.mTvName, memberRankStr);
            this.mTvName.setTextColor(rankTextColor);
            ViewAdapter.bindNumFont(this.mTvName, memberRankInTopThree, false);
            TextViewBindingAdapter.setText(this.mTvSubtitle, intimateText);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            // The status layout gets the status code, its text and the reload command, all read
            // under the 0x303 bits.
            com.lib.config.binding.viewadapter.mymultiplestatusview.ViewAdapter.bindStatusView(this.mboundView20, dialogViewStatusGet, dialogOnReloadClick, 0,
                    0, dialogViewStatusStrGet, false, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // mboundView9 has two writers: its text follows the member test (0x2c0) and its
            // visibility follows showMyTa (0x310).
            ViewAdapter.bindVisible(this.mboundView9, dialogShowMyTaGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A new adapter is set whenever items or their item binding may have changed;
            // mRvMembers also gets the dialog's item animator above.
            BindingRecyclerViewAdapters.setAdapter(this.mRvMembers, BindingCollectionAdapters.toItemBinding(dialogItemBinding), dialogItems, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The ranking list uses itemsManagement with its own item binding.
            BindingRecyclerViewAdapters.setAdapter(this.mRvRanking, BindingCollectionAdapters.toItemBinding(dialogItemBindingManagement),
                    dialogItemsManagement, null, null, null, null);
        }
    }
}
