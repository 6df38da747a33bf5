/*
 * Binds the poster dialog layout to its share bean, poster bean and dialog, and drives an included
 * share layout as a child binding. The constructor maps 15 view slots, registers the child and
 * invalidates everything. Each setter stores a variable, sets a dirty bit and requests a rebind.
 * executeBindings snapshots the bits, recomputes only the values whose bit or the catch-all bit
 * 0x10 is set, writes them to the views, then runs the child's pending bindings. Bits 0x2, 0x4 and
 * 0x8 belong to shareBean, posterBean and dialog, and the child's changes set 0x1.
 */
package com.lib.livecomm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lib.config.R;
import com.lib.config.binding.command.BindingCommand;
import com.lib.config.binding.viewadapter.image.ViewAdapter;
import com.lib.config.databinding.ShareLayoutCommBinding;
import com.lib.config.ui.bean.BillShareBean;
import com.lib.config.ui.bean.LiveReplayPosterBean;
import com.lib.config.ui.bean.RoomBaseBean;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.dialog.base.BaseCenterDialog;
import com.lib.livecomm.BR;
import com.lib.livecomm.dialog.LiveRoomOrReplayPosterDialog;

public class DialogLiveOrReplayPosterBindingImpl extends DialogLiveOrReplayPosterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The 15 slots are: 0 for the root LinearLayout, 1 to 12 for tagged views, 13 for the included
    // share layout and 14 for the id-only background view. setIncludes records that the include
    // sits inside the view in slot 1 and that its binding goes into slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"share_layout_comm"}, new int[] {13}, new int[] {R.layout.share_layout_comm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lib.livecomm.R.id.v_bg, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1 shareLayout, 0x2 shareBean, 0x4 posterBean, 0x8 dialog, 0x10 invalidate all
  private long mDirtyFlags = -1L;

  public DialogLiveOrReplayPosterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // This slot count must equal the IncludedLayouts size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogLiveOrReplayPosterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field id 0 for the child shareLayout binding, the only observed
    // field, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.lib.config.widget.RoundImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (com.lib.config.databinding.ShareLayoutCommBinding) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[14]
        );
    this.rootLayout.setTag(null);
    this.roomImage.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.avatarImage.setTag(null);
    // Makes this binding the child's container, so the child's changes are reported back through
    // onFieldChange.
    setContainedBinding(this.shareLayout);
    this.fansCountText.setTag(null);
    this.popularityText.setTag(null);
    this.autographText.setTag(null);
    this.roomNameText.setTag(null);
    this.userNameText.setTag(null);
    this.clickTarget.setTag(null);
    this.statusText.setTag(null);
    this.userIdText.setTag(null);
    this.worksCountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only the catch-all bit; every mask in executeBindings includes 0x10, so all
            // three groups are recomputed.
            mDirtyFlags = 0x10L;
    }
    // The child is invalidated too, so the included layout also rebinds fully.
    shareLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this binding or the included child has unapplied changes.
    if (shareLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Maps variable ids to setters: avatarId goes to the share bean, amountId to the poster bean
      // and viewModelId to the dialog. A value of the wrong type throws ClassCastException, and
      // other ids return false.
      if (BR.avatarId == variableId) {
            setShareBean((com.lib.config.ui.bean.BillShareBean) variable);
        }
        else if (BR.amountId == variableId) {
            setPosterBean((com.lib.config.ui.bean.LiveReplayPosterBean) variable);
        }
        else if (BR.viewModelId == variableId) {
            setDialog((com.lib.livecomm.dialog.LiveRoomOrReplayPosterDialog) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setShareBean(@Nullable BillShareBean ShareBean) {
    this.mShareBean = ShareBean;
    synchronized(this) {
      // Bit 0x2 triggers the 0x12 group: the share counts and the child's bill share.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.avatarId);
    super.requestRebind();
  }

  @Override
  public void setPosterBean(@Nullable LiveReplayPosterBean PosterBean) {
    this.mPosterBean = PosterBean;
    synchronized(this) {
      // Bit 0x4 triggers the 0x14 group: the room, anchor and status views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.amountId);
    super.requestRebind();
  }

  public void setDialog(@Nullable LiveRoomOrReplayPosterDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Bit 0x8 triggers the 0x18 group, which covers the click command only.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModelId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is the shareLayout child reserved by the constructor's local field count.
        return onChangeVShare((com.lib.config.databinding.ShareLayoutCommBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVShare(ShareLayoutCommBinding VShare, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and returns true; a narrower property
    // change of the child is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle owner.
    this.shareLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under one lock, so bits set during this pass survive for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BillShareBean shareBean = mShareBean;
    LiveReplayPosterBean posterBean = mPosterBean;
    BaseCenterDialog dialog = mDialog;
    String worksCountString = null;
    String fansCountString = null;
    String popularityString = null;

    // For example, after setPosterBean alone the flags are 0x4. Since 0x4 & 0x12 = 0, this block
    // and the share-count writes below are skipped, while 0x4 & 0x14 = 0x4 runs the poster block.
    if ((dirtyFlags & 0x12L) != 0) {
      String liveHisCount = null;
      String popularityCount = null;
      String fansCount = null;
      // With a null share bean the three counts stay null but still reach the format calls below,
      // so the views are rewritten rather than left stale.
      if (shareBean != null) {
        liveHisCount = shareBean.getLiveHisCount();
        popularityCount = shareBean.getPopularityCount();
        fansCount = shareBean.getFansCount();
      }
      worksCountString = String.format(this.worksCountText.getResources().getString(com.lib.livecomm.R.string.works_count), liveHisCount);
      // String.valueOf turns a null count into the text "null" before it is formatted.
      String popularityValue = String.valueOf(popularityCount);
      fansCountString = String.format(this.fansCountText.getResources().getString(com.lib.livecomm.R.string.fans_count), fansCount);
      popularityString = String.format(this.popularityText.getResources().getString(com.lib.livecomm.R.string.main_rank_pop), popularityValue);
    }

    String roomName = null;
    String roomImageUrl = null;
    String autograph = null;
    String avatarUrl = null;
    String userName = null;
    String statusString = null;
    String userIdString = null;

    if ((dirtyFlags & 0x14L) != 0) {
      RoomBaseBean liveRoom = null;
      boolean rePlay = false;
      UserBean anchorUserBean = null;
      if (posterBean != null) {
        liveRoom = posterBean.liveRoom;
        rePlay = posterBean.isRePlay();
        anchorUserBean = posterBean.getAnchorUserBean();
      }
      // This is the same test as the enclosing block, so exactly one of 0x40 (replay) or 0x20
      // (live) is added to the local copy; mDirtyFlags is not touched.
      if ((dirtyFlags & 0x14L) != 0) {
        if (rePlay) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      if (liveRoom != null) {
        roomName = liveRoom.getRoomName();
        roomImageUrl = liveRoom.getRoomImageUrl();
      }
      // A null poster bean leaves rePlay false, so the live-in status text is shown.
      statusString = rePlay
          ? this.statusText.getResources().getString(com.lib.livecomm.R.string.repaly_status)
          : this.statusText.getResources().getString(com.lib.livecomm.R.string.live_in);
      String userCode = null;
      if (anchorUserBean != null) {
        autograph = anchorUserBean.getAutograph();
        avatarUrl = anchorUserBean.getAvatarUrl();
        userName = anchorUserBean.getUserName();
        userCode = anchorUserBean.getUserCode();
      }
      // The user code, which may be null, is formatted with the id string resource.
      userIdString = String.format(this.userIdText.getResources().getString(com.lib.livecomm.R.string.id), userCode);
    }

    BindingCommand dialogOnClick = null;
    // The command is read from the dialog's onClick field; a null dialog leaves it null, and
    // bindClick then receives null.
    if ((dirtyFlags & 0x18L) != 0) {
      if (dialog != null) {
        dialogOnClick = dialog.onClick;
      }
    }

    // Writes happen only after all values are computed. Each group writes only when its mask
    // matched, so views tied to an unchanged variable keep their current content.
    if ((dirtyFlags & 0x14L) != 0) {
      ViewAdapter.loadImage(this.roomImage, roomImageUrl, 0, 0, null, false, false, false, 0, 0, 0, false);
      // Uses the same loader as the room image, except that the sixth argument is true here.
      ViewAdapter.loadImage(this.avatarImage, avatarUrl, 0, 0, null, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0, false);
      TextViewBindingAdapter.setText(this.autographText, autograph);
      TextViewBindingAdapter.setText(this.roomNameText, roomName);
      TextViewBindingAdapter.setText(this.userNameText, userName);
      TextViewBindingAdapter.setText(this.statusText, statusString);
      TextViewBindingAdapter.setText(this.userIdText, userIdString);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The share bean is handed to the child binding as its bill share.
      this.shareLayout.setBillShare(shareBean);
      TextViewBindingAdapter.setText(this.fansCountText, fansCountString);
      TextViewBindingAdapter.setText(this.popularityText, popularityString);
      TextViewBindingAdapter.setText(this.worksCountText, worksCountString);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.clickTarget, dialogOnClick, false, false, null);
    }
    // Runs the child's pending bindings after this binding's own writes, so the included layout
    // reflects the share bean passed just above.
    executeBindingsOn(shareLayout);
  }
}
