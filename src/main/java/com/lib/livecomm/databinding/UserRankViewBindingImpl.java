/*
 * Fills a ranking row from an Integer rank type and a RankingBean, with the output chosen by
 * whether AppUtils.isAnchorClient() is true. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock, derives
 * extra bits for the anchor and non-anchor paths, and writes only the views whose inputs changed.
 * Ranking changes refresh the head image, name, colours and gift hint. Any change refreshes the
 * value and rank texts, and only a full invalidation sets the rank text's visibility and number
 * font.
 */
package com.lib.livecomm.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.utils.AppUtils;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.BR;
import com.lib.livecomm.R;

/**
 * Item榜单用户信息
 *
 */
public class UserRankViewBindingImpl extends UserRankViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the send-gift icon is mapped by id, to slot 6; mapBindings fills the remaining
        // slots and the root in slot 0 from the layout's bound views.
        sViewsWithIds.put(R.id.iv_send_gift, 6);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRank(@Nullable Integer rank) {
        // The field is written outside the lock and only the flag update is synchronized; a call
        // made after executeBindings took its snapshot leaves bit 0x1 set, so another rebind
        // follows.
        this.rank = rank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.priceId, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.priceId);
        super.requestRebind();
    }

    public void setRankingBean(@Nullable RankingBean rankingBean) {
        // Bit 0x2 refreshes the head image, name, colours and gift hint as well as the value and
        // rank texts.
        this.ranking = rankingBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amountId);
        super.requestRebind();
    }

    private UserRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers fix which view fills which field: 1 is rankText, 2 headImage, 3 nameText, 4
        // giftHintText, 5 valueText, 6 sendGiftIcon and 0 the root layout.
        super(bindingComponent, root, 0
                , (MySkinLiveHeadImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0]

        );
        // Clears the tags of the root and of every view this binding writes to; sendGiftIcon keeps
        // its tag.
        this.headImage.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.rankText.setTag(null);
        this.giftHintText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass computes every view, including the rank text's
        // visibility.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): ranking
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone counts as both inputs dirty, because each mask executeBindings tests
            // (0x7, 0x6, 0x4) includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.priceId goes to setRank and BR.amountId to setRankingBean; other ids return false,
        // and a value of the wrong type throws ClassCastException.
        if (BR.priceId == variableId) {
            setRank((Integer) variable);
        } else if (BR.amountId == variableId) {
            setRankingBean((RankingBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rankType = rank;
        RankingBean rankingBean = ranking;
        // Any of the three input bits means the rank and value texts must be recomputed.
        long rankOrRankingDirty = dirtyFlags & 0x7L;
        boolean anchorClient;
        int rankTypeValue;
        String rankStr;
        String headPicture;
        boolean showRankText;
        String userName;
        boolean living;
        int rankColor;
        String avatarSkinUrl;
        if (rankOrRankingDirty != 0) {
            // Read once per pass and used for every anchor or non-anchor choice below.
            anchorClient = AppUtils.isAnchorClient();
            if (rankOrRankingDirty != 0) {
                // Bit 0x8 marks the non-anchor path, which formats the value text; bit 0x10 marks
                // the anchor path.
                if (anchorClient) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // When the ranking changed or everything is dirty, 0x400 requests the anchor gift hint
            // and 0x80 and 0x200 are the non-anchor counterparts. Example: setRankingBean on an
            // anchor client gives 0x2|0x10|0x100|0x400 = 0x512, and on other clients
            // 0x2|0x8|0x80|0x200 = 0x28A.
            if ((dirtyFlags & 0x6L) != 0) {
                if (anchorClient) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            // A null rank unboxes to 0, so getRankStr is still called with a number.
            rankTypeValue = ViewDataBinding.safeUnbox(rankType);
            if (rankingBean != null) {
                rankStr = rankingBean.getRankStr(rankTypeValue);
            } else {
                rankStr = null;
            }
            // Visibility is decided only on a full invalidation: the rank text is shown on
            // non-anchor clients and hidden on anchor clients.
            if ((dirtyFlags & 0x4L) != 0) {
                showRankText = !anchorClient;
            } else {
                showRankText = false;
            }
            // Bean fields are read only when the bean or everything changed; a rank-only change
            // leaves them at defaults, which the rankingDirty checks then keep from being applied.
            if ((dirtyFlags & 0x6L) != 0) {
                UserBean user;
                if (rankingBean != null) {
                    userName = rankingBean.getUserName();
                    user = rankingBean.getUser();
                    rankColor = rankingBean.getRankColor();
                    headPicture = rankingBean.getHeadPicture();
                } else {
                    userName = null;
                    user = null;
                    rankColor = 0;
                    headPicture = null;
                }
                // A bean with no user gives a null skin URL and living false.
                if (user != null) {
                    avatarSkinUrl = user.getAvatarSkinUrl();
                    living = user.isLiving();
                } else {
                    avatarSkinUrl = null;
                    living = false;
                }
            } else {
                userName = null;
                rankColor = 0;
                headPicture = null;
                avatarSkinUrl = null;
                living = false;
            }
        } else {
            rankTypeValue = 0;
            showRankText = false;
            anchorClient = false;
            rankStr = null;
            userName = null;
            rankColor = 0;
            headPicture = null;
            avatarSkinUrl = null;
            living = false;
        }
        // Fallback head picture resource, needed only when the head image is rebound.
        int defaultHeadResId = (dirtyFlags & 0x6L) != 0 ? com.lib.config.R.mipmap.ic_default_head_circle : 0;
        long valueFormatDirty = dirtyFlags & 0x8L;
        String valueFormat;
        if (valueFormatDirty != 0) {
            // rank type 12 shows the value in the popularity format, any other in the coins format
            boolean popularityRank = rankTypeValue == 12;
            if (valueFormatDirty != 0) {
                dirtyFlags |= popularityRank ? 0x40L : 0x20L;
            }
            Resources resources;
            int formatResId;
            if (popularityRank) {
                resources = valueText.getResources();
                formatResId = R.string.main_rank_pop;
            } else {
                resources = valueText.getResources();
                formatResId = R.string.main_rank_coins;
            }
            valueFormat = resources.getString(formatResId);
        } else {
            valueFormat = null;
        }
        long rankingDirty = dirtyFlags & 0x6L;
        // Anchor clients tint the value text with the bean's rank colour; other clients use the
        // fixed color_666666 resource.
        int valueTextColor = rankingDirty != 0
                ? anchorClient ? rankColor : ViewDataBinding.getColorFromResource(valueText, R.color.color_666666) : 0;
        String valueStr;
        String giftHint;
        // Masking with 0x408 selects non-anchor passes (0x8) or anchor passes where the ranking
        // changed (0x400), the two paths that need the bean's rank value. Example: 0x28A & 0x408 =
        // 0x8, and 0x512 & 0x408 = 0x400.
        if ((dirtyFlags & 0x408L) != 0) {
            String rankValue;
            if (rankingBean != null) {
                rankValue = rankingBean.getRankValue();
            } else {
                rankValue = null;
            }
            // For non-anchor clients, the value text is the rank value put into the format chosen
            // above.
            valueStr = (dirtyFlags & 0x8L) != 0 ? String.format(valueFormat, rankValue) : null;
            if ((dirtyFlags & 0x400L) != 0) {
                // On anchor clients, the gift hint is the rank value put into the main_rank_pop
                // format.
                giftHint = String.format(giftHintText.getResources().getString(R.string.main_rank_pop), rankValue);
            } else {
                giftHint = null;
            }
        } else {
            valueStr = null;
            giftHint = null;
        }
        long allDirty = dirtyFlags & 0x7L;
        if (allDirty != 0) {
            // Anchor clients overwrite the value text with rankStr, so valueText and rankText show
            // the same string.
            if (anchorClient) {
                valueStr = rankStr;
            }
        } else {
            valueStr = null;
        }
        if (rankingDirty != 0) {
            // Non-anchor clients replace the gift hint with the fixed send_gift_on_the_list
            // string; anchor clients keep the formatted value from above.
            if (!anchorClient) {
                giftHint = giftHintText.getResources().getString(R.string.send_gift_on_the_list);
            }
        } else {
            giftHint = null;
        }
        // Only a ranking or full change rebinds the head image, name, colours and gift hint, so
        // setRank alone never touches them.
        if (rankingDirty != 0) {
            ViewAdapter.bindLiveHeadImage(this.headImage, headPicture, defaultHeadResId, avatarSkinUrl, 0, 0, living, false, null,
                    ViewDataBinding.safeUnbox(Boolean.TRUE));
            TextViewBindingAdapter.setText(this.nameText, userName);
            this.valueText.setTextColor(valueTextColor);
            this.rankText.setTextColor(rankColor);
            TextViewBindingAdapter.setText(this.giftHintText, giftHint);
        }
        // Any input change rewrites both the value and rank texts.
        if (allDirty != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueStr);
            TextViewBindingAdapter.setText(this.rankText, rankStr);
        }
        // Visibility and number font are applied only on a full invalidation, never after an
        // ordinary setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.rankText, showRankText);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindNumFont(this.rankText, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
    }
}
