/*
 * Fills the PK target item from a PKTargetBean and wires up an ItemClick. setTarget and setClick
 * each set one dirty bit and request a rebind. executeBindings then derives the avatar URLs, a
 * formatted hot count, a processed user name and the user's level from the target, and hooks the
 * click's onItemChildClick command to the click view. Bit 0x1 is the click, 0x2 the target and 0x4
 * a full refresh; masks 0x5 and 0x6 select the click group and the target group.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;
import com.lib.livecomm.ui.bean.pk.PKTargetBean;

public class ItemLivePkTargetListBindingImpl extends ItemLivePkTargetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    public ItemLivePkTargetListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root layout at 0, then avatar 1, name 2, level 3, hot count 4
        // and click view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLivePkTargetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered here to the base constructor's order: avatar, hot count, name,
        // click view, level.
        super(bindingComponent, root, 0
                , (MySkinHeadImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (LevelAndIdentity) bindings[3]
        );
        // Each view's tag is cleared once the layout has been matched to the slots, freeing the
        // tag for other use.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotCountText.setTag(null);
        this.nameText.setTag(null);
        this.clickView.setTag(null);
        this.levelView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both 0x5 and 0x6, so a full refresh runs both groups.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The click is set under BR.iconId and the target under BR.amountId; unknown ids return
        // false.
        if (BR.iconId == variableId) {
            setClick((ItemClick) variable);
        } else if (BR.amountId == variableId) {
            setTarget((PKTargetBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTarget(@Nullable PKTargetBean target) {
        this.mTarget = target;
        synchronized (this) {
            // Bit 0x2 selects only the target group, leaving the click binding untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountId);
        super.requestRebind();
    }

    public void setClick(@Nullable ItemClick click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x1 selects only the click group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes made while binding set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String targetHotCount = null;
        ItemClick Click = mClick;
        PKTargetBean Target = mTarget;
        String tvHotCountAndroidStringFormatTvHotCountGetContextGetStringR_string_main_rank_popTargetHotCount = null;
        UserBean targetUser = null;
        String targetUserAvatarSkinUrl = null;
        BindingCommand contentLayoutClickAndroidxDatabindingBindingCommand = null;
        String targetUserAvatarUrl = null;
        String targetUserUserName = null;
        CharSequence nameTextHandleTextTargetUserUserName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null click leaves the command null, and bindClick still receives it.
                if (Click != null) {
                    // read click.onItemChildClick
                    contentLayoutClickAndroidxDatabindingBindingCommand = Click.onItemChildClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null target, the hot count and user stay null, so every target-derived
                // view is given null values in the same pass.
                if (Target != null) {
                    // read target.hotCount
                    targetHotCount = Target.getHotCount();
                    // read target.user
                    targetUser = Target.getUser();
                }

                // read String.format(@string/main_rank_pop, target.hotCount)
                tvHotCountAndroidStringFormatTvHotCountGetContextGetStringR_string_main_rank_popTargetHotCount = String.format(hotCountText.getResources().getString(R.string.main_rank_pop), targetHotCount);

                // A target without a user leaves the avatar URL, skin URL and name null, and the
                // level view then receives a null user.
                if (targetUser != null) {
                    // read target.user.avatarUrl
                    targetUserAvatarUrl = targetUser.getAvatarUrl();
                    // read target.user.avatarSkinUrl
                    targetUserAvatarSkinUrl = targetUser.getAvatarSkinUrl();
                    // read target.user.userName
                    targetUserUserName = targetUser.getUserName();
                }

                // read com.lib.config.utils.CommonUtils.handleText(target.user.userName, 8)
                nameTextHandleTextTargetUserUserName = CommonUtils.handleText(targetUserUserName, 8);
        }
        // All target views are updated together whenever the target bit or a full refresh is
        // dirty, even if only one of their values changed.
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar is loaded from the user's avatar URL with zeros and false for the
            // remaining options, and the skin URL is then applied to the same view.
            ViewAdapter.loadImage(this.avatarView, targetUserAvatarUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.avatarView, 0, targetUserAvatarSkinUrl, 0, 0, null);
            // The hot count text is main_rank_pop, read from the hot count view's resources and
            // formatted with the target's hot count.
            TextViewBindingAdapter.setText(this.hotCountText, tvHotCountAndroidStringFormatTvHotCountGetContextGetStringR_string_main_rank_popTargetHotCount);
            TextViewBindingAdapter.setText(this.nameText, nameTextHandleTextTargetUserUserName);
            // safeUnbox(true) simply yields true here.
            com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(this.levelView, targetUser, ViewDataBinding.safeUnbox(true), false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The command goes to the dedicated click view rather than the whole row, so only that
            // view reacts.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.clickView, contentLayoutClickAndroidxDatabindingBindingCommand, false, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
}
