/*
 * Binds one famous-list row from a FamousBean, an ItemClick holder and an integer position into
 * ten mapped views. Each setter stores its value, sets a dirty bit (0x1 bean, 0x2 click, 0x4
 * position, 0x8 everything) and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock. It then refreshes only the view groups whose inputs changed. The
 * position picks the row style: 12 shows the top-contributor head, and 13 switches to the
 * rich-list badge and shows the user code for a user who is not a mystery user.
 */
package com.altelin.me.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.me.BR;
import com.altelin.me.bean.FamousBean;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RoundImageView;

public class MeItemAnchorFamousBindingImpl extends MeItemAnchorFamousBinding  {

    /**
     * Both are null, so this layout has no included layouts and no extra id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * headImage2 and rootLayout are held here rather than in the parent, taken from binding slots
     * 2 and 0.
     */
    @NonNull
    private final RoundImageView headImage2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the ten tagged views under root into an array whose slots the private constructor casts
     * into fields.
     */
    public MeItemAnchorFamousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MeItemAnchorFamousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (com.lib.config.widget.RoundImageView) bindings[1]
            , (com.lib.config.widget.MySkinHeadImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.lib.config.widget.live.LevelView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.headImage.setTag(null);
        this.badgeImage.setTag(null);
        this.levelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage2 = (com.lib.config.widget.RoundImageView) bindings[2];
        this.headImage2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.extraText.setTag(null);
        this.countText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in every mask executeBindings tests (0x9, 0xa, 0xc, 0xd, 0x8), so one
            // pass refreshes every view and also sets the contribution skin, which nothing else
            // triggers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false so the caller can tell the value was
        // ignored; BR.position is routed to setTypeValue.
        if (BR.famousBean == variableId) {
            setFamousBean((com.altelin.me.bean.FamousBean) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.lib.config.ui.impl.ItemClick) variable);
        }
        else if (BR.position == variableId) {
            setTypeValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamousBean(@Nullable com.altelin.me.bean.FamousBean FamousBean) {
        // The value is stored before the bit is set under the lock, so a bind already running
        // either sees the new bean or leaves the bit for the next pass.
        this.mFamousBean = FamousBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.famousBean);
        super.requestRebind();
    }
    public void setTypeValue(@Nullable java.lang.Integer TypeValue) {
        // Bit 0x4 drives the position-dependent parts: contributor head visibility, the badge icon
        // and title visibility.
        this.mPosition = TypeValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.lib.config.ui.impl.ItemClick ItemClick) {
        // Bit 0x2 alone refreshes only the two click bindings.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means values set during binding add
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamousBean bean = mFamousBean;
        ItemClick click = mItemClick;
        Integer positionValue = mPosition;
        // 0x9 is the bean bit or a full rebind; only then are bean-derived values read, otherwise
        // they default to null, 0 or false and the views using them are not touched.
        long beanFlags = dirtyFlags & 0x9L;
        int defaultHeadRes;
        UserBean userInfo;
        String maxContributorAvatarUrl;
        String mysteryMenUserName;
        boolean mysteryMen;
        int loadingFailRes;
        String typeValueDate;
        boolean hasContinuousDays;
        Spanned rankHint;
        Drawable headForeground;
        String userCodeText;
        String userAvatarUrl;
        int userLevel;
        boolean notMysteryMen;
        if (beanFlags != 0) {
            loadingFailRes = R.mipmap.ic_loading_fail;
            defaultHeadRes = R.mipmap.ic_default_head_circle;
            UserBean maxContributor;
            int continuousDayCount;
            // A null bean behaves like one with no users, zero days and no date.
            if (bean != null) {
                maxContributor = bean.getMaxContributor();
                typeValueDate = bean.getTypeValueDate();
                continuousDayCount = bean.getContinuousDayCount();
                userInfo = bean.getUserInfo();
            } else {
                maxContributor = null;
                typeValueDate = null;
                continuousDayCount = 0;
                userInfo = null;
            }
            maxContributorAvatarUrl = maxContributor != null ? maxContributor.getAvatarUrl() : null;
            // Example: a count of 3 is formatted into the hint and extraText is shown; a count of
            // 0 is formatted too, but extraText is hidden.
            String rankHintText = String.format(extraText.getResources().getString(com.altelin.me.R.string.me_rank_top_only_hint),
                    Integer.valueOf(continuousDayCount));
            hasContinuousDays = continuousDayCount > 0;
            if (beanFlags != 0) {
                // 0x20 or 0x10 records which way hasContinuousDays went; nothing later in this
                // method reads those two bits.
                dirtyFlags |= hasContinuousDays ? 0x20L : 0x10L;
            }
            String userCode;
            if (userInfo != null) {
                mysteryMenUserName = userInfo.getMysteryMenUserName();
                userAvatarUrl = userInfo.getAvatarUrl();
                mysteryMen = userInfo.isMysteryMen();
                userLevel = userInfo.getUserLevel();
                userCode = userInfo.getUserCode();
            } else {
                mysteryMenUserName = null;
                userAvatarUrl = null;
                mysteryMen = false;
                userLevel = 0;
                userCode = null;
            }
            // The formatted hint is parsed as HTML, so markup in the string resource becomes spans
            // in extraText.
            rankHint = Html.fromHtml(rankHintText);
            // Example: 3 days gives headImage2 the shape_border_line_2 foreground, 0 days gives
            // shape_gift_transparent.
            headForeground = AppCompatResources.getDrawable(headImage2.getContext(),
                    hasContinuousDays ? com.altelin.me.R.drawable.shape_border_line_2 : com.altelin.me.R.drawable.shape_gift_transparent);
            userCodeText = String.format(titleText.getResources().getString(com.altelin.me.R.string.id), userCode);
            // notMysteryMen feeds levelView visibility and, for position 13, titleText visibility.
            notMysteryMen = !mysteryMen;
        } else {
            userCodeText = null;
            headForeground = null;
            notMysteryMen = false;
            rankHint = null;
            hasContinuousDays = false;
            defaultHeadRes = 0;
            mysteryMenUserName = null;
            typeValueDate = null;
            userLevel = 0;
            maxContributorAvatarUrl = null;
            mysteryMen = false;
            userInfo = null;
            userAvatarUrl = null;
            loadingFailRes = 0;
        }
        // Only a full rebind yields a nonzero contribution icon, matching the single
        // bindAvatarSkin call guarded by the same bit.
        int contributionIcon = (dirtyFlags & 0x8L) != 0 ? com.altelin.me.R.mipmap.ic_good_gongxian : 0;
        BindingCommand itemClickCommand;
        BindingCommand<View> onItemChildClick;
        // Commands are read only when the click holder or a full rebind is dirty; a null holder
        // clears both commands.
        if ((dirtyFlags & 0xaL) != 0 && click != null) {
            itemClickCommand = click.itemClick;
            onItemChildClick = click.onItemChildClick;
        } else {
            onItemChildClick = null;
            itemClickCommand = null;
        }
        long positionFlags = dirtyFlags & 0xdL;
        boolean richRank;
        boolean showContributor;
        if (positionFlags != 0) {
            // safeUnbox turns a null position into 0, so an unset position acts like neither 12
            // nor 13.
            int positionInt = ViewDataBinding.safeUnbox(positionValue);
            // Example: position 12 shows the contributor head, while 13 or any other position
            // hides it; it is only worked out when the position or full bit is set, the same
            // condition under which it is applied.
            showContributor = (dirtyFlags & 0xcL) != 0 ? positionInt == 12 : false;
            richRank = positionInt == 13;
            if (positionFlags != 0) {
                // 0x80 marks the rich-list case so the block below recomputes notMysteryMen even
                // when the bean bits were clean.
                dirtyFlags |= richRank ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // 0x200 selects the rich-list badge icon and 0x100 the anchor-list one.
                dirtyFlags |= richRank ? 0x200L : 0x100L;
            }
        } else {
            showContributor = false;
            richRank = false;
        }
        // With clean bean bits, notMysteryMen and mysteryMen still hold their false defaults, so
        // the user is re-read from the bean here; a missing user counts as not a mystery user.
        if ((dirtyFlags & 0x80L) != 0) {
            if (bean != null) {
                userInfo = bean.getUserInfo();
            }
            notMysteryMen = !(userInfo != null ? userInfo.isMysteryMen() : mysteryMen);
        }
        // position 13 uses the rich-list icon, other positions the anchor-list icon
        int rankIcon = (dirtyFlags & 0x100L) != 0 ? com.altelin.me.R.mipmap.ic_famous_anchor_one : 0;
        int richRankIcon = (dirtyFlags & 0x200L) != 0 ? com.altelin.me.R.mipmap.ic_famous_rich_one : 0;
        long userCodeFlags = dirtyFlags & 0xdL;
        // Example: position 13 with a non-mystery user shows titleText; a mystery user or any
        // other position hides it.
        boolean showUserCode = userCodeFlags != 0 ? (richRank ? notMysteryMen : false) : false;
        long rankFlags = dirtyFlags & 0xcL;
        // rankIcon starts as the anchor icon and is swapped for the rich icon only in the
        // rich-list case; with neither position nor full bit set it is zeroed, and the badge is
        // not re-bound in that pass.
        if (rankFlags != 0) {
            if (richRank) {
                rankIcon = richRankIcon;
            }
        } else {
            rankIcon = 0;
        }
        // All bean-derived views refresh together so their texts, images and visibility come from
        // the same bean.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.loadImage(this.avatarImage, userAvatarUrl, loadingFailRes, 0, null, false, false, false, 0, 0, 0, false);
            ViewAdapter.loadImage(this.headImage, maxContributorAvatarUrl, defaultHeadRes, 0, null,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.badgeImage, hasContinuousDays);
            // The level view hides for mystery users; bindLevel still receives the level, 0 when
            // there is no user.
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.levelView, notMysteryMen);
            com.lib.config.binding.viewadapter.levelview.ViewAdapter.bindLevel(this.levelView, userLevel, false);
            this.headImage2.setForeground(headForeground);
            TextViewBindingAdapter.setText(this.titleText, userCodeText);
            TextViewBindingAdapter.setText(this.subtitleText, mysteryMenUserName);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.extraText, hasContinuousDays);
            TextViewBindingAdapter.setText(this.extraText, rankHint);
            TextViewBindingAdapter.setText(this.countText, typeValueDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.avatarImage, itemClickCommand, false, false, null);
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.headImage, onItemChildClick, false, false, null);
        }
        // The badge's visibility comes from the continuous-day count above, but its icon depends
        // on position, so the icon is loaded here with no URL, only the rank icon resource.
        if (rankFlags != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.headImage, showContributor);
            ViewAdapter.loadImage(this.badgeImage, null, 0, rankIcon, null, false, false, false, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.headImage, contributionIcon, null, 0, 0, null);
        }
        // Title visibility depends on both bean and position, so it refreshes when either of them
        // or a full rebind is dirty.
        if (userCodeFlags != 0) {
            com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.titleText, showUserCode);
        }
    }

}
