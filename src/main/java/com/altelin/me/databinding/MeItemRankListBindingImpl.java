/*
 * Binds one ranking list row from a RankingBean, a rank type and an ItemClick, and also drives the
 * included nick_level_identity_view layout. Each setter stores its value, sets its own dirty bit
 * (ranking 0x1, click 0x2, rank type 0x4, with 0x8 meaning everything) and requests a rebind.
 * executeBindings uses combined masks so that it updates only the views that depend on what
 * changed. The included binding is invalidated, queried, given the lifecycle owner and flushed
 * together with this one.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.databinding.NickLevelIdentityViewBinding;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;

public class MeItemRankListBindingImpl extends MeItemRankListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the views with expressions at 1 to 3, the included layout's
        // binding at 4 and iv_rank at 5; the include sits inside the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"nick_level_identity_view"},
            new int[] {4},
            new int[] {com.lib.config.R.layout.nick_level_identity_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.altelin.me.R.id.iv_rank, 5);
    }
    // views
    @Nullable
    private final com.lib.config.databinding.NickLevelIdentityViewBinding mboundView4;

    public MeItemRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeItemRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.config.widget.MySkinLiveHeadImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.headImage.setTag(null);
        // Registered as a child of this binding; it is still invalidated, queried and flushed
        // explicitly in the methods below.
        this.mboundView4 = (NickLevelIdentityViewBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.rankDescText.setTag(null);
        this.rankNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind of this row also fully rebinds the
        // included layout.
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
        // The row counts as pending even when only the included layout has work left, so a caller
        // that waits for this to turn false also waits for the child.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes under the same lifecycle as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ranking arrives through the variable id bean, not a ranking id; setVariable returns
        // false for any id other than bean, itemClick and rankType.
        if (com.altelin.me.BR.bean == variableId) {
            setRanking((com.lib.config.ui.bean.RankingBean) variable);
        }
        else if (com.altelin.me.BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (com.altelin.me.BR.rankType == variableId) {
            setRankType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRanking(@Nullable com.lib.config.ui.bean.RankingBean Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.altelin.me.BR.bean);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.altelin.me.BR.itemClick);
        super.requestRebind();
    }
    public void setRankType(@Nullable java.lang.Integer RankType) {
        this.mRankType = RankType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.altelin.me.BR.rankType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock that the setters use, so a change made
        // during this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingBean ranking = mRanking;
        ItemClick itemClick = mItemClick;
        Integer rankType = mRankType;
        String rankDesc = null;
        String rankText = null;
        UserBean rankingUser = null;
        String rankingHeadPicture = null;
        boolean userLiving = false;
        String userAvatarSkinUrl = null;

        // 0xd covers ranking, rank type or everything, because the description text depends on
        // both the rank value and the rank type.
        if ((dirtyFlags & 0xdL) != 0) {
            String rankingRankValue = ranking != null ? ranking.getRankValue() : null;
            // rank type 12 shows the popularity text, every other type the coins text
            boolean isPopRank = ViewDataBinding.safeUnbox(rankType) == 12;
            if ((dirtyFlags & 0xdL) != 0) {
                if (isPopRank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: rank type 12 with rank value "1200" gives the main_rank_pop string
            // formatted with "1200"; a null rank type unboxes to 0 and takes main_rank_coins. A
            // null ranking passes null as the value.
            rankDesc = String.format(isPopRank
                    ? rankDescText.getResources().getString(com.altelin.me.R.string.main_rank_pop)
                    : rankDescText.getResources().getString(com.altelin.me.R.string.main_rank_coins), rankingRankValue);
            // The rank number, head picture and user come only from the ranking, so a change to
            // the click or the rank type alone (0x2, 0x4) skips them; a null ranking shows rank
            // "0" and leaves the user and head picture null.
            if ((dirtyFlags & 0x9L) != 0) {
                int rankingRank = 0;
                if (ranking != null) {
                    rankingRank = ranking.getRank();
                    rankingUser = ranking.getUser();
                    rankingHeadPicture = ranking.getHeadPicture();
                }
                rankText = String.valueOf(rankingRank);
                if (rankingUser != null) {
                    userLiving = rankingUser.isLiving();
                    userAvatarSkinUrl = rankingUser.getAvatarSkinUrl();
                }
            }
        }
        // The default head resource is resolved only when the head image is about to be rebound.
        int defaultHead = (dirtyFlags & 0x9L) != 0 ? R.mipmap.ic_default_head_circle : 0;
        // A missing ItemClick gives a null command, and that null is passed to bindClick as it is.
        BindingCommand itemClickCommand = (dirtyFlags & 0xaL) != 0 && itemClick != null ? itemClick.itemClick : null;
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.bindClick(this.rootLayout, itemClickCommand, false, false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The user's living flag and avatar skin URL go along with the head picture; they stay
            // false and null when the ranking or its user is null.
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage, rankingHeadPicture, defaultHead, userAvatarSkinUrl, 0, 0, userLiving, false, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // Hands the user to the included layout, whose views change when it is flushed at the
            // end of this method.
            this.mboundView4.setUserBean(rankingUser);
            TextViewBindingAdapter.setText(this.rankNumberText, rankText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.rankDescText, rankDesc);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The number font is applied only on a full invalidate (0x8) because it does not
            // depend on any variable.
            ViewAdapter.bindNumFont(this.rankNumberText, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        // Runs the included binding's pending work in this same pass, after setUserBean above, so
        // the row and its child show the same ranking.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
