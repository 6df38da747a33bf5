/*
 * Binds one top-level comment row. setComment and setItemClick store their variable, set one dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the object lock
 * and updates only the views whose mask matches. The comment supplies the avatar, skin, content
 * and sender name, and the handler supplies the root, actionView and sender-name click commands.
 * No observable fields are tracked, so only the setters and invalidateAll trigger rebinding.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.dialog.comment.bean.CommonBaseBean;
import com.lib.config.widget.dialog.comment.bean.MainCommentBean;

public class CommentItemMainBindingImpl extends CommentItemMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_time is found by id into slot 5, which becomes timeView; slots 0 to 4 hold the root and
    // the other bound views.
    sViewsWithIds.put(R.id.tv_time, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty bits: 0x1 comment, 0x2 itemClick, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  public CommentItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover indexes 0 through 5, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommentItemMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.avatarView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.commentContentView.setTag(null);
    this.fromNameView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    // The first pass runs with the full-rebind bit, so every view is bound even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches masks 0x5, 0x6 and 0x7, so this one bit forces every branch.
        mDirtyFlags = 4L;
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
    // Returning false for other ids tells the caller the variable does not belong to this layout.
    if (BR.comment == variableId) {
      setComment((MainCommentBean) variable);
    }
    else if (BR.itemClick == variableId) {
      setItemClick((ItemClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setComment(@Nullable MainCommentBean Comment) {
    this.comment = Comment;
    synchronized(this) {
      // With only this bit set, the next pass refreshes the avatar, the texts and the fromNameView
      // click, but not the root and actionView clicks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  public void setItemClick(@Nullable ItemClick ItemClick) {
    this.itemClick = ItemClick;
    synchronized(this) {
      // Example: dirtyFlags 0x2 gives 0x2 & 0x5 = 0, so the texts are skipped, while 0x2 & 0x6 and
      // 0x2 & 0x7 are nonzero, so all three click bindings are redone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping under the lock keeps any bit set by a concurrent setter for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The getters used below are declared on CommonBaseBean, the type the MainCommentBean field is
    // read as here.
    CommonBaseBean comment = this.comment;
    ItemClick itemClick = this.itemClick;
    java.lang.String commentContentComment = null;
    java.lang.String fromNamePICTURE = null;
    java.lang.String fromUserIdComment = null;
    com.lib.config.binding.command.BindingCommand<View> actionViewOnClickCommandItemClick = null;
    java.lang.String fromNameComment = null;
    com.lib.config.binding.command.BindingCommand fromNameViewOnClickCommandItemClick = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        if (comment != null) {
          commentContentComment = comment.getCommentContent();
          fromNamePICTURE = comment.getFromPicture();
          fromNameComment = comment.getFromName();
        }
      }
      // The user id is read under any dirty bit because both the skin binding and the sender-name
      // click need it.
      if (comment != null) {
        fromUserIdComment = comment.getFromUserId();
      }
      if (itemClick != null) {
        actionViewOnClickCommandItemClick = itemClick.onItemChildClick;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (itemClick != null) {
          fromNameViewOnClickCommandItemClick = itemClick.itemClick;
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, fromNamePICTURE, com.lib.config.R.mipmap.ic_default_head_circle, 0, null, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
      com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.avatarView, 0, null, 0, 0, fromUserIdComment);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContentView, commentContentComment);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromNameView, fromNameComment);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The root gets itemClick and actionView gets onItemChildClick; a null handler leaves both
      // commands null.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, fromNameViewOnClickCommandItemClick, false, false, null);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.actionView, actionViewOnClickCommandItemClick, false, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The sender name's click pairs onItemChildClick with the sender's user id.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.fromNameView, actionViewOnClickCommandItemClick, false, false, fromUserIdComment);
    }
  }
}
