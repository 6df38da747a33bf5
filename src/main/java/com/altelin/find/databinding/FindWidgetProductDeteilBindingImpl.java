/*
 * Binds a product detail widget. Seven variables each own a dirty bit: 0x1 click command, 0x2
 * detail bean, 0x4 followed, 0x8 expanded, 0x10 liked, 0x20 title, 0x40 countText; 0x80 means full
 * invalidation. setVariable routes a BR id to the matching setter, which stores the value, sets
 * its bit and requests a rebind. executeBindings takes and clears the bits under the lock, derives
 * user fields and icon choices, then updates only the views whose masks meet those bits. Bits
 * 0x100 to 0x800 are added only inside executeBindings to pick the follow and expand icons.
 */
package com.altelin.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altelin.find.BR;
import com.altelin.find.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.view.ViewAdapter;
import com.lib.config.ui.bean.find.LocalDetailBean;
import com.lib.config.ui.bean.user.UserBean;

public class FindWidgetProductDeteilBindingImpl extends FindWidgetProductDeteilBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The share and tag views have ids but no expressions and fill slots 10 and 11 of the bindings
    // array.
    sViewsWithIds.put(R.id.tv_share, 10);
    sViewsWithIds.put(R.id.tagFlowLayout, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FindWidgetProductDeteilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The twelve slots cover the root at 0 and the views the private constructor casts from slots
    // 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FindWidgetProductDeteilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[9], (com.lib.config.widget.MySkinLiveHeadImageView) bindings[6], (com.lib.config.widget.LevelAndIdentity) bindings[8], (com.lib.config.widget.flowlayout.TagFlowLayout) bindings[11], (android.widget.TextView) bindings[4], (com.lib.config.widget.CollapsedTextView) bindings[5], (android.widget.ImageView) bindings[2], (com.lib.config.widget.like_button.LikeButton) bindings[3], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[1]);
    this.followIcon.setTag(null);
    this.avatarView.setTag(null);
    this.levelIdentity.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.descView.setTag(null);
    this.expandIcon.setTag(null);
    this.likeButton.setTag(null);
    this.nameView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x80 only. Every mask in executeBindings includes 0x80, so each
      // view update still runs.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public void setCountText(@Nullable String countText) {
    this.countText = countText;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLocalDetail(@Nullable LocalDetailBean localDetail) {
    this.localDetail = localDetail;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.Bean);
    super.requestRebind();
  }

  @Override
  public void setFollowed(@Nullable Boolean followed) {
    this.followed = followed;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.fansGroupBean);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean expanded) {
    this.expanded = expanded;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.itemBean);
    super.requestRebind();
  }

  @Override
  public void setLiked(@Nullable Boolean liked) {
    this.liked = liked;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.listType);
    super.requestRebind();
  }

  @Override
  public void setClickCommand(@Nullable BindingCommand clickCommand) {
    this.clickCommand = clickCommand;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickCommand);
    super.requestRebind();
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
    // Each branch casts to the setter's type, so a value of the wrong type throws
    // ClassCastException; an unknown id returns false.
    boolean variableSet = true;
    if (BR.clickCommand == variableId) {
      setClickCommand((BindingCommand) variable);
    } else if (BR.Bean == variableId) {
      setLocalDetail((LocalDetailBean) variable);
    } else if (BR.item == variableId) {
      setFollowed((Boolean) variable);
    } else if (BR.itemBean == variableId) {
      setExpanded((Boolean) variable);
    } else if (BR.listType == variableId) {
      setLiked((Boolean) variable);
    } else if (BR.fansGroupBean == variableId) {
      setTitle((String) variable);
    } else if (BR.viewModel == variableId) {
      setCountText((String) variable);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals so a single pass uses consistent values even if a setter
    // runs meanwhile.
    BindingCommand command = clickCommand;
    LocalDetailBean detail = localDetail;
    Boolean followedValue = followed;
    Boolean expandedValue = expanded;
    Boolean likedValue = liked;
    // titleText holds countText and count holds title. Later, titleView shows countText under mask
    // 0xc0, and likeButton's count shows title under mask 0xa0.
    String titleText = countText;
    String count = title;
    String createdTime;
    boolean living;
    String userId;
    String userName;
    int borderColor;
    int borderWidth;
    String productionDesc;
    UserBean user;
    String avatarUrl;
    String avatarSkinUrl;
    int defaultHead;
    // Mask 0x82 means the detail bean changed or a full rebind. A null detail or null user leaves
    // every derived value null or false, so the avatar, name, time and description are cleared.
    if ((dirtyFlags & 0x82L) != 0) {
      borderColor = com.lib.config.R.color.white;
      borderWidth = com.lib.config.R.dimen.x1;
      defaultHead = com.lib.config.R.mipmap.ic_default_head_circle;
      if (detail != null) {
        productionDesc = detail.getProductionDesc();
        user = detail.getUser();
        createdTime = detail.getCreatedTime();
      } else {
        createdTime = null;
        productionDesc = null;
        user = null;
      }
      if (user != null) {
        avatarUrl = user.getAvatarUrl();
        userId = user.getUserId();
        userName = user.getUserName();
        living = user.isLiving();
        avatarSkinUrl = user.getAvatarSkinUrl();
      } else {
        avatarUrl = null;
        avatarSkinUrl = null;
        living = false;
        userId = null;
        userName = null;
      }
    } else {
      // These defaults are never shown, because the views that use them are updated only under the
      // same 0x82 mask.
      createdTime = null;
      productionDesc = null;
      user = null;
      avatarUrl = null;
      defaultHead = 0;
      avatarSkinUrl = null;
      borderColor = 0;
      borderWidth = 0;
      living = false;
      userId = null;
      userName = null;
    }
    long followedDirty = dirtyFlags & 0x84L;
    boolean isFollowed;
    boolean followIconVisible;
    if (followedDirty != 0) {
      // safeUnbox maps a null followed value to false. For example, followed=null gives isFollowed
      // false, which sets 0x100, picks no_follow and makes followIcon visible.
      isFollowed = ViewDataBinding.safeUnbox(followedValue);
      if (followedDirty != 0) {
        if (isFollowed) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // The follow icon is visible only while not followed; followed=true hides it, though its
      // image is still set to ic_accention_success.
      followIconVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isFollowed));
    } else {
      isFollowed = false;
      followIconVisible = false;
    }
    long expandedDirty = dirtyFlags & 0x88L;
    boolean isExpanded;
    if (expandedDirty != 0) {
      // A null expanded value also unboxes to false, which sets 0x400 and selects icon_open.
      isExpanded = ViewDataBinding.safeUnbox(expandedValue);
      if (expandedDirty != 0) {
        if (isExpanded) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
    } else {
      isExpanded = false;
    }
    long likedDirty = dirtyFlags & 0x90L;
    long titleDirty = dirtyFlags & 0xc0L;
    long countDirty = dirtyFlags & 0xa0L;
    // Each resource is non-zero only when its selector bit was set above, so only one of each pair
    // can be non-zero in a pass.
    int collapseIconRes = (dirtyFlags & 0x800L) != 0 ? R.mipmap.icon_shouqi : 0;
    int openIconRes = (dirtyFlags & 0x400L) != 0 ? R.mipmap.icon_open : 0;
    int noFollowRes = (dirtyFlags & 0x100L) != 0 ? R.drawable.no_follow : 0;
    int followSuccessRes = (dirtyFlags & 0x200L) != 0 ? R.mipmap.ic_accention_success : 0;
    long followIconDirty = dirtyFlags & 0x84L;
    // When 0x84 is clear, the result is 0, but it is unused because the follow icon is not
    // reloaded then.
    int followIconRes = followIconDirty != 0 ? (isFollowed ? followSuccessRes : noFollowRes) : 0;
    long expandIconDirty = dirtyFlags & 0x88L;
    // For example, expanded=true sets 0x800, so collapseIconRes is icon_shouqi and is chosen
    // because isExpanded is true.
    int expandIconRes = expandIconDirty != 0 ? (!isExpanded ? openIconRes : collapseIconRes) : 0;
    if (followIconDirty != 0) {
      ViewAdapter.bindVisible(this.followIcon, followIconVisible);
      com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.followIcon, null, 0, followIconRes, null, false, false, false, 0, 0, 0, false);
    }
    // One shared command is bound to four views. likeButton differs from the others in its fourth
    // argument, and a null command is passed through as is.
    if ((dirtyFlags & 0x81L) != 0) {
      ViewAdapter.bindClick(this.followIcon, command, false, false, null);
      ViewAdapter.bindClick(this.titleView, command, false, false, null);
      ViewAdapter.bindClick(this.expandIcon, command, false, false, null);
      ViewAdapter.bindClick(this.likeButton, command, false, ViewDataBinding.safeUnbox(Boolean.TRUE), null);
    }
    if ((dirtyFlags & 0x82L) != 0) {
      // The border colour, width and default head are resource ids fixed in the 0x82 branch and
      // are passed with the user's avatar, skin and living state.
      com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.avatarView, avatarUrl, defaultHead, avatarSkinUrl, borderColor, borderWidth, living, false, userId, false);
      com.lib.livecomm.binding.viewadapter.listlevelandidentity.ViewAdapter.bindLevelAndIdentity(this.levelIdentity, user, false, false);
      TextViewBindingAdapter.setText(this.descView, productionDesc);
      TextViewBindingAdapter.setText(this.nameView, userName);
      // nameView gets no command, only the userId, which is null when there is no user.
      ViewAdapter.bindClick(this.nameView, null, false, false, userId);
      TextViewBindingAdapter.setText(this.timeView, createdTime);
    }
    if (titleDirty != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if (expandIconDirty != 0) {
      // A single expanded state drives three views: the description's expanded mode, the toggle
      // icon and timeView's visibility, which is shown only when expanded.
      this.descView.expandedText(isExpanded);
      com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.expandIcon, null, 0, expandIconRes, null, false, false, false, 0, 0, 0, false);
      ViewAdapter.bindVisible(this.timeView, isExpanded);
    }
    if (countDirty != 0) {
      this.likeButton.setCountText(count);
    }
    if (likedDirty != 0) {
      // liked is passed as a Boolean without unboxing, so a null value reaches likeButton as is.
      this.likeButton.setLiked(likedValue);
    }
  }
}
