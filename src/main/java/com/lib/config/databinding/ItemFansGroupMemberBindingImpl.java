/*
 * Binds a FansGroupMember and an ItemClick onto a member row that also contains an included
 * nickname and level layout with its own binding. Each setter marks a dirty bit and requests a
 * rebind. executeBindings derives the avatar, the rank text and its colour, the intimacy text and
 * the click command, and writes the changed views. It then hands the user info and the forever
 * flag to the included binding and runs it. Invalidation, pending checks and the lifecycle owner
 * are all forwarded to the included binding, so the two stay in step.
 */
package com.lib.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;

public class ItemFansGroupMemberBindingImpl extends ItemFansGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root's include goes to slot 4, and view_bg and iv_manage_icon
        // are found by id into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"nick_level_identity_fanicon_view"},
            new int[] {4},
            new int[] {com.lib.config.R.layout.nick_level_identity_fanicon_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lib.config.R.id.view_bg, 5);
        sViewsWithIds.put(com.lib.config.R.id.iv_manage_icon, 6);
    }
    @Nullable
    private final com.lib.config.databinding.NickLevelIdentityFaniconViewBinding mboundView4;

    public ItemFansGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order as cast below: 0 root, 1 rank text, 2 avatar, 3 intimacy text, 4 included
        // binding, 5 background view, 6 manage icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView4 = (com.lib.config.databinding.NickLevelIdentityFaniconViewBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView4);
        this.rankText.setTag(null);
        this.intimateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one still has dirty bits.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The member is accepted under the BR.bean id, not BR.member; any other id returns false.
        if (BR.bean == variableId) {
            setMember((com.lib.config.ui.bean.fansgroup.FansGroupMember) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupMember Member) {
        this.member = Member;
        synchronized(this) {
            // Here bit 0x1 is the member and 0x2 is the click, the reverse of the management row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansGroupMember member = this.member;
        ItemClick click = this.click;

        boolean memberIsForever = false;
        int memberRank = 0;
        String memberRankStr = null;
        String intimateTextValue = null;
        boolean rankBelowThree = false;
        boolean rankIsEqualLevel1 = false;
        int avatarPlaceholder = 0;
        String memberUserInfoAvatarUrl = null;
        UserBean memberUserInfo = null;

        // A null member leaves rank at 0 and the text fields null, and the intimacy string is then
        // formatted with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {
            avatarPlaceholder = R.mipmap.ic_default_head_circle;
            String memberRankValue = null;
            if (member != null) {
                // read member.rankValue
                memberRankValue = member.getRankValue();
                // read member.isForever
                memberIsForever = member.isForever();
                // read member.rank
                memberRank = member.getRank();
                // read member.rankStr
                memberRankStr = member.getRankStr();
                // read member.userInfo
                memberUserInfo = member.getUserInfo();
            }
            intimateTextValue = intimateText.getResources().getString(R.string.intimate, memberRankValue);
            // Rank 0 also counts as below 3, so a null member passes true to bindNumFont.
            rankBelowThree = memberRank < 3;
            rankIsEqualLevel1 = memberRank == 1;
            // 0x10 marks rank 1; 0x8 sends the colour choice on to the rank 2, rank 3 and other
            // tests below.
            if (rankIsEqualLevel1) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            if (memberUserInfo != null) {
                // read member.userInfo.avatarUrl
                memberUserInfoAvatarUrl = memberUserInfo.getAvatarUrl();
            }
        }

        // Uses onItemChildClick and is read when the click changes or on a full rebind.
        BindingCommand clickItemChildClick = (dirtyFlags & 0x6L) != 0 && click != null ? click.onItemChildClick : null;

        boolean rankIsEqualLevel2 = false;
        if ((dirtyFlags & 0x8L) != 0) {
            if (member != null) {
                memberRank = member.getRank();
            }
            // 0x100 marks rank 2; 0x80 carries on to the rank 3 test.
            rankIsEqualLevel2 = memberRank == 2;
            if (rankIsEqualLevel2) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }

        // rank 1..3 get their own colour, everything else the default text colour
        int rankTextColor = 0;
        // Example: rank 3 gets rank3, while rank 5, or the 0 of a null member, gets color_333333;
        // neither is replaced by the steps after this.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean rankIsEqualLevel3 = memberRank == 3;
            if (rankIsEqualLevel3) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            rankTextColor = ViewDataBinding.getColorFromResource(this.rankText,
                    rankIsEqualLevel3 ? R.color.rank3 : R.color.color_333333);
        }
        // Rank 2 overwrites the colour with rank2. When 0x8 is clear (rank 1, or the member not
        // dirty), the colour resets to 0 before the next step.
        if ((dirtyFlags & 0x8L) != 0) {
            if (rankIsEqualLevel2) {
                rankTextColor = ViewDataBinding.getColorFromResource(this.rankText, R.color.rank2);
            }
        }
        else {
            rankTextColor = 0;
        }
        // Example: rank 1 sets only 0x10, so the colour was reset to 0 above and becomes rank1
        // here. With the member and full bits clear the colour stays 0, but it is not written.
        if ((dirtyFlags & 0x5L) != 0) {
            if (rankIsEqualLevel1) {
                rankTextColor = ViewDataBinding.getColorFromResource(this.rankText, R.color.rank1);
            }
        }
        else {
            rankTextColor = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.bindClick(this.rootLayout, clickItemChildClick, false, false, null);
        }
        // All member-derived views update together, including the included binding's user and
        // online values.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, memberUserInfoAvatarUrl, avatarPlaceholder, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            this.mboundView4.setUser(memberUserInfo);
            // The member's isForever value is passed as the included binding's online value.
            this.mboundView4.setOnline(memberIsForever);
            TextViewBindingAdapter.setText(this.rankText, memberRankStr);
            this.rankText.setTextColor(rankTextColor);
            ViewAdapter.bindNumFont(this.rankText, rankBelowThree, false);
            TextViewBindingAdapter.setText(this.intimateText, intimateTextValue);
        }
        // Runs the included binding after its inputs are set, so it binds in the same pass.
        executeBindingsOn(mboundView4);
    }
    // bit 0: member, bit 1: click, bit 2: full rebind; higher bits mark the branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
