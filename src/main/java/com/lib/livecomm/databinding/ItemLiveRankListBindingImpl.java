/*
 * Binds a RankingBean, an ItemClick and an Integer rank type onto a ranking row that includes a
 * nested nick, level and online binding. Each setter ORs in one bit (rank type 0x1, click 0x2,
 * ranking 0x4) and requests a rebind; 0x8 marks a full refresh. executeBindings chooses the value
 * format from the rank type, takes the rank text and rank icon from the ranking, and hides the
 * rank text for one rank type. It then pushes the ranking's user and online state into the nested
 * binding and runs that binding's work in the same pass. Invalidation, pending checks and the
 * lifecycle owner are all passed through to the nested binding.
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
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.databinding.NickLevelIdentityOnlineViewBinding;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.BR;

public class ItemLiveRankListBindingImpl extends ItemLiveRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the included nick_level_identity_online_view sits inside the view
        // at slot 0, and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"nick_level_identity_online_view"}, new int[]{4}, new int[]{R.layout.nick_level_identity_online_view});
        sViewsWithIds = null;
    }
    /**
     * Nested binding for the included layout; it receives its user and online values from this
     * row.
     */
    @Nullable
    private final NickLevelIdentityOnlineViewBinding nickLevelIdentityView;
    public ItemLiveRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLiveRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is the row layout (also the root), 1 the rank text, 2 the avatar, 3 the
        // value text.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MySkinLiveHeadImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.nickLevelIdentityView = (NickLevelIdentityOnlineViewBinding) bindings[4];
        // Links the nested binding to this one as its container, so the two rebind together.
        setContainedBinding(this.nickLevelIdentityView);
        this.valueText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh pending, so every view, nested ones included, is filled on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh redraws it even though its
        // inputs come from this row.
        nickLevelIdentityView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested one has dirty state.
        if (nickLevelIdentityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner as the row.
        nickLevelIdentityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rank type, click and ranking are accepted under BR.rankType, BR.iconId and BR.amountId;
        // any other id returns false.
        if (BR.rankType == variableId) {
            setRankType((Integer) variable);
        } else if (BR.iconId == variableId) {
            setClick((ItemClick) variable);
        } else if (BR.amountId == variableId) {
            setRanking((RankingBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankType(@Nullable Integer rankType) {
        this.mRankType = rankType;
        synchronized (this) {
            // Bit 0x1 affects only the value text and the rank visibility, not the ranking-only
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rankType);
        super.requestRebind();
    }

    public void setClick(@Nullable ItemClick click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconId);
        super.requestRebind();
    }

    public void setRanking(@Nullable RankingBean ranking) {
        this.mRanking = ranking;
        synchronized (this) {
            // Bit 0x4 affects the value text and every ranking-derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.amountId);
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
            // The flags are read and cleared under the lock, so updates made during this pass
            // schedule another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean rankingUser = null;
        int safeUnboxRankType = 0;
        String rankingHeadPicture = null;
        int rankingRank = 0;
        RankingBean Ranking = mRanking;
        String tvValueAndroidStringFormatTvValueGetContextGetStringR_string_main_rank_coinsRankingRankValue = null;
        int avatarViewDefaultHead = 0;
        ItemClick Click = mClick;
        Integer rankType = mRankType;
        String rankingRankValue = null;
        boolean rankingOnLine = false;
        String rankingAvatarSkinUrl = null;
        boolean rankTypeInt12 = false;
        boolean rankTypeInt16 = false;

        String stringRankingRank = null;
        BindingCommand layoutClickAndroidxDatabindingBindingCommand = null;
        int rankingRankResId = 0;
        boolean rankingRankOverThree = false;

        // Mask 0xd covers a rank type change, a ranking change or a full refresh, which are the
        // inputs the value text depends on. A null rank type unboxes to 0.
        if ((dirtyFlags & 0xdL) != 0) {

                // read safeUnbox(rankType)
                safeUnboxRankType = ViewDataBinding.safeUnbox(rankType);
                if (Ranking != null) {
                    // read ranking.rankValue
                    rankingRankValue = Ranking.getRankValue();
                }
                // read safeUnbox(rankType) == 12
                rankTypeInt12 = safeUnboxRankType == 12;
                if((dirtyFlags & 0xdL) != 0) {
                    // Rank type 12 selects main_rank_pop for the value text; any other value, such
                    // as 3 or the 0 from a null type, selects main_rank_coins.
                    if(rankTypeInt12) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read String.format(@string/main_rank_pop or @string/main_rank_coins, ranking.rankValue)
                tvValueAndroidStringFormatTvValueGetContextGetStringR_string_main_rank_coinsRankingRankValue = ((rankTypeInt12) ? (String.format(valueText.getResources().getString(com.lib.livecomm.R.string.main_rank_pop), rankingRankValue)) : (String.format(valueText.getResources().getString(com.lib.livecomm.R.string.main_rank_coins), rankingRankValue)));

                // read safeUnbox(rankType) != 16
                rankTypeInt16 = (dirtyFlags & 0x9L) != 0 && safeUnboxRankType != 16;
        }
        // Mask 0xc covers a ranking change or a full refresh. With a null ranking, the rank is 0,
        // the user and URLs are null, online is false and the icon id is 0.
        if ((dirtyFlags & 0xcL) != 0) {

                if (Ranking != null) {
                    // read ranking.rank
                    rankingRank = Ranking.getRank();
                    // read ranking.user
                    rankingUser = Ranking.getUser();
                    // read ranking.avatarSkinUrl
                    rankingAvatarSkinUrl = Ranking.getAvatarSkinUrl();
                    // read ranking.isOnLine
                    rankingOnLine = Ranking.isOnLine();
                    // read ranking.rankResId
                    rankingRankResId = Ranking.getRankResId();
                    // read ranking.headPicture
                    rankingHeadPicture = Ranking.getHeadPicture();
                }

                // read ranking.rank > 3
                rankingRankOverThree = rankingRank > 3;
            if((dirtyFlags & 0xcL) != 0) {
                // A rank above three sets 0x80 so its number is shown; a rank of 3 or less,
                // including the 0 from a null ranking, sets 0x40.
                if(rankingRankOverThree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // This resource is passed to the avatar binder as its default head.
                avatarViewDefaultHead = R.mipmap.ic_default_head_circle;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (Click != null) {
                    // read click.itemClick
                    layoutClickAndroidxDatabindingBindingCommand = Click.itemClick;
                }
        }
        // For example, rank 7 gives "7"; this runs only when 0x80 was set above in this pass.
        if ((dirtyFlags & 0x80L) != 0) {
                // read String.valueOf(ranking.rank)
                stringRankingRank = String.valueOf(rankingRank);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // the top three show no number
                if (!rankingRankOverThree) {
                        stringRankingRank = rankText.getResources().getString(com.lib.livecomm.R.string.empty);
                }
        } else {
                // When the ranking is not dirty, this null is never applied, because the rank text
                // update below is guarded by the same 0xc mask.
                stringRankingRank = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The click's itemClick command is bound to the whole row layout.
            ViewAdapter.bindClick(this.layout, layoutClickAndroidxDatabindingBindingCommand, false, false, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar receives the head picture, the default head and the skin URL; the last
            // argument is safeUnbox(true), which is true.
            com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.avatarView, rankingHeadPicture, avatarViewDefaultHead, rankingAvatarSkinUrl, 0, 0, false, false, null, ViewDataBinding.safeUnbox(true));
            // The nested binding's variables are set here and rendered by executeBindingsOn at the
            // end of this method.
            this.nickLevelIdentityView.setUser(rankingUser);
            this.nickLevelIdentityView.setOnline(rankingOnLine);
            TextViewBindingAdapter.setText(this.rankText, stringRankingRank);
            // The rank icon comes from the ranking's resource id; a null ranking passes 0.
            ViewAdapter.bindCompoundDrawables(this.rankText, rankingRankResId, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valueText, tvValueAndroidStringFormatTvValueGetContextGetStringR_string_main_rank_coinsRankingRankValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The rank text is visible for every rank type except 16; a null type unboxes to 0 and
            // stays visible. This runs only on a rank type change or a full refresh.
            ViewAdapter.bindVisible(this.rankText, rankTypeInt16);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The number font depends on no variable, so it is applied only on a full refresh.
            ViewAdapter.bindNumFont(this.rankText, ViewDataBinding.safeUnbox(true), false);
        }
        // Runs the nested binding's pending work now, after its user and online values were set
        // above.
        executeBindingsOn(nickLevelIdentityView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
}
