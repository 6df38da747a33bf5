/*
 * Binds one reply row. setComment and setItemClick store their variable, set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits under the object lock and
 * pushes only the affected values into the views. The bean supplies the avatar, texts and user-id
 * clicks, and the handler supplies the commands for the root, actionView and reqNameView. No
 * observable fields are tracked, so only the setters and invalidateAll cause rebinding.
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
import com.lib.config.widget.dialog.comment.bean.ChildCommentBean;

public class CommentItemChildBindingImpl extends CommentItemChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.placeholder, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty bits: 0x1 comment, 0x2 itemClick, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  public CommentItemChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommentItemChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.config.widget.MySkinHeadImageView) bindings[1]
        , (androidx.constraintlayout.widget.Placeholder) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.avatarView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.commentContentView.setTag(null);
    this.fromNameView.setTag(null);
    this.reqNameView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    // Starting from the full-rebind bit makes the first pass bind every view, even with both
    // variables still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 is enough because 0x4 passes every mask in executeBindings (0x5, 0x6, 0x7),
        // so all branches run.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids leave variableSet false, telling the caller this layout has no such variable; a
    // known id with the wrong object type fails at the cast.
    if (BR.comment == variableId) {
      setComment((ChildCommentBean) variable);
    }
    else if (BR.itemClick == variableId) {
      setItemClick((ItemClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setComment(@Nullable ChildCommentBean Comment) {
    this.comment = Comment;
    synchronized(this) {
      // Bit 0x1 leads the next pass to refresh the avatar, the texts and the reqNameView click,
      // leaving the root and actionView clicks as they were.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  public void setItemClick(@Nullable ItemClick ItemClick) {
    this.itemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With no observable fields, no change notification can mark this row dirty.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a setter running meanwhile sets its bit for the
    // following pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChildCommentBean comment = this.comment;
    ItemClick itemClick = this.itemClick;
    java.lang.String commentContentComment = null;
    java.lang.String reqName = null;
    java.lang.String fromNamePICTURE = null;
    java.lang.String reqIdComment = null;
    java.lang.String fromNameComment = null;
    java.lang.String fromUserIdComment = null;
    com.lib.config.binding.command.BindingCommand<View> actionViewOnClickCommandItemClick = null;
    com.lib.config.binding.command.BindingCommand reqNameViewOnClickCommandItemClick = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        // A null comment leaves every string null, so the texts are set to null rather than
        // skipped.
        if (comment != null) {
          commentContentComment = comment.getCommentContent();
          reqName = comment.getReqName();
          fromNamePICTURE = comment.getFromPicture();
          fromNameComment = comment.getFromName();
          fromUserIdComment = comment.getFromUserId();
        }
      }
      // reqId and onItemChildClick are read under any dirty bit because the reqNameView click at
      // the end runs under mask 0x7.
      if (comment != null) {
        reqIdComment = comment.getReqId();
      }
      if (itemClick != null) {
        actionViewOnClickCommandItemClick = itemClick.onItemChildClick;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (itemClick != null) {
          reqNameViewOnClickCommandItemClick = itemClick.itemClick;
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: after setComment alone dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero this block
      // runs, while 0x1 & 0x6 is zero, so the next one is skipped.
      com.lib.config.binding.viewadapter.image.ViewAdapter.loadImage(this.avatarView, fromNamePICTURE, com.lib.config.R.mipmap.ic_default_head_circle, 0, null, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0, false);
      com.lib.config.binding.viewadapter.myskinheadimageview.ViewAdapter.bindAvatarSkin(this.avatarView, 0, null, 0, 0, fromUserIdComment);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContentView, commentContentComment);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromNameView, fromNameComment);
      // fromNameView gets no command, only the sender's user id.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.fromNameView, (com.lib.config.binding.command.BindingCommand)null, false, false, fromUserIdComment);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reqNameView, reqName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The root takes the handler's itemClick command and actionView its onItemChildClick
      // command; a null handler passes null to both.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.mboundView0, reqNameViewOnClickCommandItemClick, false, false, null);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.actionView, actionViewOnClickCommandItemClick, false, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // reqNameView pairs onItemChildClick with the reply's reqId.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.reqNameView, actionViewOnClickCommandItemClick, false, false, reqIdComment);
    }
  }
}
