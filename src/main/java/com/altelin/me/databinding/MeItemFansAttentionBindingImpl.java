/*
 * Binds a FansAttentionListBean and an OnItemClick holder to one fans or followed-user row, which
 * embeds a nick, level and identity sub-layout as a child binding. Each setter raises a dirty bit
 * and requests a rebind. executeBindings consumes the bits, sets the attention icon, the head
 * image and the child's user, and attaches three click commands. It then runs the child's own
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the child,
 * which keeps it in step with this row.
 */
package com.altelin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altelin.me.BR;
import com.altelin.me.bean.FansAttentionListBean;
import com.altelin.me.ui.view.FansAttentionViewModel;
import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.databinding.NickLevelIdentityViewBinding;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MySkinLiveHeadImageView;

public class MeItemFansAttentionBindingImpl extends MeItemFansAttentionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots; the include entry says the root in slot 0 contains the nick_level_identity_view
    // layout, whose binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"nick_level_identity_view"},
            new int[] {4},
            new int[] {R.layout.nick_level_identity_view});
    sViewsWithIds = new SparseIntArray();
    // Slot 5 is found by this id and is the Space passed to the base constructor.
    sViewsWithIds.put(com.altelin.me.R.id.tv_popularity, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final NickLevelIdentityViewBinding mboundView4;

  // dirty flags: 0x1 fansAttentionBean, 0x2 itemClick, 0x4 invalidateAll
  private long mDirtyFlags = -1L;

  public MeItemFansAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MeItemFansAttentionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is the attention icon, 1 the head image, 2 the action icon and 5 the space; this
    // order must match the tables above.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (MySkinLiveHeadImageView) bindings[1]
        , (ImageView) bindings[2]
        , (Space) bindings[5]
        );
    this.attentionIcon.setTag(null);
    this.headImage.setTag(null);
    this.actionIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included layout's binding as contained in this one.
    this.mboundView4 = (NickLevelIdentityViewBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
        // Invalidating the child as well makes a full refresh reach the nick and level views.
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
    // The row counts as pending while the child still has unbound changes.
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes with the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The bean id carries the list entry; ids that match nothing return false.
      if (BR.bean == variableId) {
        setFansAttentionBean((FansAttentionListBean) variable);
      } else if (BR.itemClick == variableId) {
        setItemClick((FansAttentionViewModel.OnItemClick) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setFansAttentionBean(@Nullable FansAttentionListBean FansAttentionBean) {
    this.fansAttentionBean = FansAttentionBean;
    synchronized(this) {
      // Bit 0x1 marks the attention icon, the head image and the child's user for rebinding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  public void setItemClick(@Nullable FansAttentionViewModel.OnItemClick ItemClick) {
    this.itemClick = ItemClick;
    synchronized(this) {
      // Bit 0x2 marks the three click commands for rebinding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a setter that runs during this pass raises
      // bits for a later one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FansAttentionListBean fansAttentionBean = this.fansAttentionBean;
    FansAttentionViewModel.OnItemClick itemClick = this.itemClick;
    UserBean fansAttentionBeanGetLevelAndIdentityBean = null;
    boolean fansAttentionBeanIsAttention = false;
    String headPicture = null;
    int defaultHeadRes = 0;
    String fansAttentionBeanPAvatarSkin = null;
    String fansAttentionBeanGetUserId = null;
    boolean fansAttentionBeanGetHasAvLive = false;
    BindingCommand itemClickItemClick = null;
    BindingCommand itemClickActionClick = null;
    BindingCommand itemClickAttentionClick = null;

    // Mask 0x5 is the bean bit or full invalidation; a null bean leaves every value at its
    // default, so isAttention stays false.
    if ((dirtyFlags & 0x5L) != 0) {
        defaultHeadRes = R.mipmap.ic_default_head_circle;
        if (fansAttentionBean != null) {
            fansAttentionBeanGetLevelAndIdentityBean = fansAttentionBean.getLevelAndIdentityBean();
            fansAttentionBeanIsAttention = fansAttentionBean.isAttention();
            fansAttentionBeanGetUserId = fansAttentionBean.getUserId();
            fansAttentionBeanGetHasAvLive = fansAttentionBean.getHasAvLive();
            fansAttentionBeanPAvatarSkin = fansAttentionBean.pDeerAvatarSkin;
            headPicture = fansAttentionBean.getHeadPicture();
        }
        // True sets the local bit 0x10 for the success icon and false sets 0x8 for the plain icon;
        // the 0x8 here is unrelated to the 0x4 invalidation bit.
        if(fansAttentionBeanIsAttention) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    // Mask 0x6 is the click bit or full invalidation; a null holder leaves all three commands
    // null.
    if ((dirtyFlags & 0x6L) != 0 && itemClick != null) {
        itemClickItemClick = itemClick.itemClick;
        itemClickActionClick = itemClick.chatCommand;
        itemClickAttentionClick = itemClick.attendCommand;
    }
    int accentionRes = (dirtyFlags & 0x8L) != 0 ? R.mipmap.ic_accention : 0;
    int accentionSuccessRes = (dirtyFlags & 0x10L) != 0 ? R.mipmap.ic_accention_success : 0;
    // Example: isAttention true sets 0x10, so the icon becomes ic_accention_success; isAttention
    // false sets 0x8 and gives ic_accention.
    int attentionIconRes = (dirtyFlags & 0x5L) != 0
        ? (fansAttentionBeanIsAttention ? accentionSuccessRes : accentionRes) : 0;
    if ((dirtyFlags & 0x5L) != 0) {
        ViewAdapter.loadImage(this.attentionIcon, null, 0, attentionIconRes, null, false, false, false, 0, 0, 0,
            false);
        // The head image receives the picture, default head, avatar skin, live flag and user id
        // from the bean.
        com.lib.config.binding.viewadapter.myskinliveheadimageview.ViewAdapter.bindLiveHeadImage(this.headImage,
            headPicture, defaultHeadRes, fansAttentionBeanPAvatarSkin, 0, 0, fansAttentionBeanGetHasAvLive, false,
            fansAttentionBeanGetUserId, false);
        // Hands the user to the child, whose own pass displays it.
        this.mboundView4.setUserBean(fansAttentionBeanGetLevelAndIdentityBean);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The attention icon takes the attend command, the action icon the chat command, and the
        // row itself the item click.
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.attentionIcon,
            itemClickAttentionClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.actionIcon,
            itemClickActionClick, false, false, null);
        com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0,
            itemClickItemClick, false, false, null);
    }
    // Runs after setUserBean so the child binds the user set earlier in this pass; it runs on
    // every pass, and the child uses its own pending state to decide what to update.
    executeBindingsOn(mboundView4);
  }
}
