/*
 * Turns a RankingBean and an ItemClick into the contents of a contribution ranking row. Each
 * setter stores its variable, raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then rewrites only the views that depend on
 * them. The rank text, subscription icon, head image, level badge, name and intimacy text come
 * from the bean, while the row and the rank icon get click commands from the holder. Number font
 * styling is applied only on a full invalidation.
 */
package com.altelin.me.databinding;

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

import com.altelin.me.BR;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinLiveHeadImageView;

public class MeItemContributionRankListBindingImpl extends MeItemContributionRankListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; all seven slots are filled from tagged views, and each of those
   * tags is cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flags: 0x2 itemClick, 0x4 rankingBean, 0x8 invalidateAll
  private long mDirtyFlags = -1L;

  public MeItemContributionRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects seven view slots from the layout; their index order must match the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MeItemContributionRankListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the row container, 1 the rank text, 2 the head image, 3 the name, 4 the level
    // badge, 5 the intimacy text and 6 the rank icon; these casts fix that mapping.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[6]
        , (MySkinLiveHeadImageView) bindings[2]
        , (LevelAndIdentity) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.constraintLayout.setTag(null);
    this.rankIcon.setTag(null);
    this.headImage.setTag(null);
    this.levelAndIdentity.setTag(null);
    this.nameText.setTag(null);
    this.intimateText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view, including the number font that
    // only full invalidation applies.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-invalidation bit, which both the 0xc and the 0xa
        // masks in executeBindings include, so every view group is rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether set by a setter or by invalidateAll, means executeBindings has
        // not consumed it yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The data id selects the ranking bean, not a variable named data; an id that matches
      // nothing makes the method return false.
      if (BR.rank == variableId) {
        setRank((Integer) variable);
      } else if (BR.itemClick == variableId) {
        setItemClick((ItemClick) variable);
      } else  if (BR.data == variableId) {
        setRankingBean((RankingBean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setRank(@Nullable Integer Rank) {
  }
  public void setItemClick(@Nullable ItemClick ItemClick) {
    this.itemClick = ItemClick;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebind the two click handlers.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }
  public void setRankingBean(@Nullable RankingBean RankingBean) {
    this.rankingBean = RankingBean;
    synchronized(this) {
      // Bit 0x4 makes the next pass recompute every value derived from the bean.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so field changes never
    // trigger a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during this pass raises
    // bits for a later pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each variable once so the whole pass works from one consistent snapshot.
    ItemClick itemClick = this.itemClick;
    RankingBean rankingBean = this.rankingBean;
    UserBean rankingBeanGetUser = null;
    int rankingBeanGetRank = 0;
    boolean rankingBeanGetUserIsLiving = false;
    String rankingBeanGetAvatarSkinUrl = null;
    String rankingBeanGetHeadPicture = null;
    String rankingBeanGetUserName = null;
    int rankingBeanIsSubscribe = 0;
    int rankingBeanGetRankResId = 0;
    String rankingBeanGetRankValue = null;
    boolean rankGreaterThan3 = false;
    boolean notSubscribed = false;
    String intimateTextValue = null;
    int defaultHeadRes = 0;
    BindingCommand itemClickItemClick = null;
    BindingCommand<View> itemClickOnItemChildClick = null;
    String rankTextValue = null;
    int subscribeIconRes = 0;

    // Mask 0xc covers the bean bit and the full-invalidation bit; with a null bean every value
    // keeps its default, so rank 0 and subscribe 0 select the no-number text and the unsubscribed
    // icon.
    if ((dirtyFlags & 0xcL) != 0) {
        defaultHeadRes = R.mipmap.ic_default_head_circle;
        if (rankingBean != null) {
            rankingBeanGetUser = rankingBean.getUser();
            rankingBeanGetAvatarSkinUrl = rankingBean.getAvatarSkinUrl();
            rankingBeanGetHeadPicture = rankingBean.getHeadPicture();
            rankingBeanGetRank = rankingBean.getRank();
            rankingBeanGetUserName = rankingBean.getUserName();
            rankingBeanIsSubscribe = rankingBean.getIsSubscribe();
            rankingBeanGetRankResId = rankingBean.getRankResId();
            rankingBeanGetRankValue = rankingBean.getRankValue();
        }
        // Example: rank 5 gives true and sets bit 0x20, while rank 2 gives false and sets 0x10;
        // these extra bits exist only in this local copy for this pass.
        rankGreaterThan3 = rankingBeanGetRank > 3;
        notSubscribed = rankingBeanIsSubscribe == 0;
        intimateTextValue = String.format(
            intimateText.getResources().getString(com.altelin.me.R.string.intimate), rankingBeanGetRankValue);
        if (rankGreaterThan3) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
        // A subscribe value of 0 sets 0x80 for the plain icon; any other value sets 0x40 for the
        // success icon.
        if (notSubscribed) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
        // The live flag needs the user object, so it stays false when either the bean or its user
        // is null.
        if (rankingBeanGetUser != null) {
            rankingBeanGetUserIsLiving = rankingBeanGetUser.isLiving();
        }
    }
    // Mask 0xa covers the click-holder bit and full invalidation; a null holder leaves both
    // commands null.
    if ((dirtyFlags & 0xaL) != 0 && itemClick != null) {
        itemClickItemClick = itemClick.itemClick;
        itemClickOnItemChildClick = itemClick.onItemChildClick;
    }
    // Each of these three values is computed only when its branch bit was set above, and is
    // otherwise left null or 0.
    String rankString = (dirtyFlags & 0x20L) != 0 ? String.valueOf(rankingBeanGetRank) : null;
    int accentionRes = (dirtyFlags & 0x80L) != 0 ? R.mipmap.ic_accention : 0;
    int accentionSuccessRes = (dirtyFlags & 0x40L) != 0 ? R.mipmap.ic_accention_success : 0;
    // Chooses between values already computed above, so this must run after the branch bits are
    // set; rank 5 yields the text "5".
    if ((dirtyFlags & 0xcL) != 0) {
        // ranks 1 to 3 show no number
        rankTextValue = rankGreaterThan3 ? rankString
            : rankText.getResources().getString(com.altelin.me.R.string.empty);
        subscribeIconRes = notSubscribed ? accentionRes : accentionSuccessRes;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The whole row takes the item click command and the rank icon takes the child click
        // command; both are null when the holder is null.
        ViewAdapter.bindClick(this.constraintLayout, itemClickItemClick, false, false, null);
        ViewAdapter.bindClick(this.rankIcon, itemClickOnItemChildClick, false, false, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The rank icon shows the subscription icon chosen earlier, not the rank.
        com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.rankIcon, null, 0, subscribeIconRes,
            null, false, false, false, 0, 0, 0, false);
        // The head image receives the picture, default head resource, avatar skin and live flag
        // taken from the bean and its user.
        com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage,
            rankingBeanGetHeadPicture, defaultHeadRes, rankingBeanGetAvatarSkinUrl, 0, 0,
            rankingBeanGetUserIsLiving, false, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
        com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(
            this.levelAndIdentity, rankingBeanGetUser, false, false);
        TextViewBindingAdapter.setText(this.nameText, rankingBeanGetUserName);
        TextViewBindingAdapter.setText(this.intimateText, intimateTextValue);
        TextViewBindingAdapter.setText(this.rankText, rankTextValue);
        // Places the bean's rank resource as a compound drawable on the rank text, next to the
        // text chosen above.
        ViewAdapter.bindCompoundDrawables(this.rankText, rankingBeanGetRankResId, 0, 0, 0, false);
    }
    // Only invalidateAll sets 0x8, so the number font is applied on the first pass and on later
    // full invalidations, never by a setter alone.
    if ((dirtyFlags & 0x8L) != 0) {
        ViewAdapter.bindNumFont(this.rankText, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
    }
  }
}
