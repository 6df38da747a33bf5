/*
 * Binds one FansGroupMember and an ItemClick onto a management row. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, derives the name, avatar placeholder, badge and click command, and writes only the
 * views whose inputs changed. A member whose userInfo is null is shown as a vacant seat: it gets
 * the vacancy text, the vacant-seat avatar and no click command.
 */
package com.lib.config.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.fansgroup.FansGroupMember;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.CommonUtils;

public class ItemFanGroupManageBindingImpl extends ItemFanGroupManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemFanGroupManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns its 4 views in the slot order the private
        // constructor casts: 0 root, 1 avatar, 2 badge, 3 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFanGroupManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding markers from the views once they have been collected into fields.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.badgeIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes every 0x6 and 0x7 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any id other than click or member returns false, so the caller can tell the variable was
        // not taken.
        if (BR.click == variableId) {
            setClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.member == variableId) {
            setMember((com.lib.config.ui.bean.fansgroup.FansGroupMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.lib.config.ui.impl.ItemClick Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x1 alone only reaches the root click binding; name, avatar and badge are
            // rewritten only when 0x2 or 0x4 is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setMember(@Nullable com.lib.config.ui.bean.fansgroup.FansGroupMember Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so nothing
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the bind re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClick click = this.click;
        FansGroupMember member = this.member;

        UserBean memberUserInfo = null;
        boolean memberUserInfoIsNull = false;
        String memberUserInfoAvatarUrl = null;
        boolean memberIsOwner = false;

        // userInfo is read whenever any input is dirty, because both the view updates and the
        // click check depend on whether it is null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (member != null) {
                memberUserInfo = member.getUserInfo();
            }
            memberUserInfoIsNull = memberUserInfo == null;
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: a null userInfo sets 0x10 and 0x400 (vacancy text, vacant-seat avatar);
                // a present userInfo sets 0x8 and 0x200 (user name, default head avatar).
                if (memberUserInfoIsNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x80 lets the click command be read from the ItemClick; 0x100 leaves it null.
                if (memberUserInfoIsNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0 && memberUserInfo != null) {
                memberUserInfoAvatarUrl = memberUserInfo.getAvatarUrl();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (member != null) {
                    memberIsOwner = member.isOwner();
                }
                // An owner skips the 0x20 branch, so neither the super-manager badge nor the
                // default badge is loaded for owners.
                if (memberIsOwner) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // placeholder for an empty seat
        int vacantAvatarRes = (dirtyFlags & 0x400L) != 0 ? R.mipmap.ic_xwyd : 0;
        // The user name is passed through CommonUtils.handleText with 4 as its second argument
        // before display.
        CharSequence memberUserName = (dirtyFlags & 0x8L) != 0
                ? CommonUtils.handleText(memberUserInfo != null ? memberUserInfo.getUserName() : null, 4) : null;

        Drawable badgeDrawable = null;
        if ((dirtyFlags & 0x20L) != 0) {
            boolean memberIsLiveSuperManager = false;
            if (member != null) {
                memberIsLiveSuperManager = member.isLiveSuperManager();
            }
            if (memberIsLiveSuperManager) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // A non-owner who is a live super manager gets the super badge; every other non-owner
            // gets the default badge.
            badgeDrawable = AppCompatResources.getDrawable(this.badgeIcon.getContext(),
                    memberIsLiveSuperManager ? R.drawable.ic_fans_group_manage_super : R.drawable.ic_fans_group_manage_default);
        }

        String memberVacancyShow = (dirtyFlags & 0x10L) != 0 && member != null ? member.getVacancyShow() : null;
        int defaultAvatarRes = (dirtyFlags & 0x200L) != 0 ? R.mipmap.ic_default_head_circle : 0;
        BindingCommand clickItemChildClick = (dirtyFlags & 0x80L) != 0 && click != null ? click.onItemChildClick : null;

        int avatarPlaceholder = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: with userInfo null and isOwner false, the name becomes getVacancyShow() and
            // the placeholder becomes ic_xwyd. With userInfo present and isOwner true, the badge
            // becomes tuanzhang and the placeholder becomes the default head.
            if (memberUserInfoIsNull) {
                memberUserName = memberVacancyShow;
            }
            if (memberIsOwner) {
                badgeDrawable = AppCompatResources.getDrawable(this.badgeIcon.getContext(), R.drawable.tuanzhang);
            }
            avatarPlaceholder = memberUserInfoIsNull ? vacantAvatarRes : defaultAvatarRes;
        }
        else {
            // Reached only when just the click changed; these nulls are never written, because the
            // views update only under 0x6.
            memberUserName = null;
            badgeDrawable = null;
        }

        // an empty seat is not clickable
        if ((dirtyFlags & 0x7L) == 0 || memberUserInfoIsNull) {
            clickItemChildClick = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any dirty bit, so a vacant seat has its root click reset to a null command
            // whenever the member or the handler changes.
            ViewAdapter.bindClick(this.rootLayout, clickItemChildClick, false, false, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A vacant seat passes a null URL together with the vacant-seat placeholder; a real
            // member passes its avatar URL with the default head.
            com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, memberUserInfoAvatarUrl, avatarPlaceholder, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, badgeDrawable);
            TextViewBindingAdapter.setText(this.nameText, memberUserName);
        }
    }
    // bit 0: click, bit 1: member, bit 2: full rebind; higher bits mark the branches taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
