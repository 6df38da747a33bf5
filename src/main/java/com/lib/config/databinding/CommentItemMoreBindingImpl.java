/*
 * Binds the load-more row to a CommentMoreView and a click handler. Besides the two setters, it
 * observes three LiveData<Boolean> flags on CommentMoreView (loading, collapse and more) through
 * observable slots 0 to 2. A new value from one of them sets its dirty bit through onFieldChange
 * and causes a rebind without any setter call. executeBindings takes and clears the bits under the
 * object lock, re-registers each slot against the current LiveData, unboxes its value and sets
 * visibility, and the handler's onItemChildClick goes to both text actions.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.dialog.comment.CommentMoreView;

public class CommentItemMoreBindingImpl extends CommentItemMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The placeholder is found by id and placed in slot 5.
    sViewsWithIds.put(R.id.placeholder, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Dirty bits: 0x1 isShowLoading, 0x2 isShowCollapse, 0x4 isShowMore,
  // 0x8 itemClick, 0x10 commentMoreView, 0x20 full rebind.
  private long mDirtyFlags = -1L;

  public CommentItemMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommentItemMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.Placeholder) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.collapseView.setTag(null);
    this.expandView.setTag(null);
    this.separatorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings (0x28, 0x37, 0x31, 0x32, 0x34), so this
        // bit alone refreshes every view.
        mDirtyFlags = 32L;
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
    // Unrecognised ids return false so the caller knows this layout lacks the variable.
    if (BR.itemClick == variableId) {
      setItemClick((ItemClick) variable);
    }
    else if (BR.commentMoreView == variableId) {
      setCommentMoreView((CommentMoreView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemClick(@Nullable ItemClick ItemClick) {
    this.itemClick = ItemClick;
    synchronized(this) {
      // Bit 0x8 reaches only the 0x28 branch, which holds the collapse and expand click bindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.itemClick);
    super.requestRebind();
  }

  public void setCommentMoreView(@Nullable CommentMoreView CommentMoreView) {
    this.commentMoreView = CommentMoreView;
    synchronized(this) {
      // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new CommentMoreView re-reads and
      // re-registers all three flags but leaves the clicks alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.commentMoreView);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration: 0 for loading, 1 for
    // collapse, 2 for more.
    switch (localFieldId) {
      case 0 :
        return onChangeIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeIsShowCollapse((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeIsShowMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowLoading, int fieldId) {
    // Only the whole-object change id marks the bit; returning true tells the base class a rebind
    // is due.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsShowCollapse(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowCollapse, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsShowMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowMore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemClick itemClick = this.itemClick;
    CommentMoreView commentMoreView = this.commentMoreView;
    com.lib.config.binding.command.BindingCommand<View> actionViewOnClickCommandItemClick = null;
    LiveData<java.lang.Boolean> commentMoreViewIsShowCollapse = null;
    boolean commentMoreViewIsShowMoreGetValue = false;
    LiveData<java.lang.Boolean> commentMoreViewIsShowLoading = null;
    boolean commentMoreViewIsShowLoadingGetValueInvert = false;
    boolean commentMoreViewIsShowLoadingGetValue = false;
    LiveData<java.lang.Boolean> commentMoreViewIsShowMore = null;
    boolean commentMoreViewIsShowCollapseGetValue = false;

    // 0x28 joins the itemClick bit and the full-rebind bit.
    if ((dirtyFlags & 0x28L) != 0) {
      if (itemClick != null) {
        actionViewOnClickCommandItemClick = itemClick.onItemChildClick;
      }
    }
    // 0x37 joins the three flag bits, commentMoreView and full rebind, and each inner block
    // narrows this to one flag.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (commentMoreView != null) {
          commentMoreViewIsShowLoading = commentMoreView.isShowLoading;
        }
        // Slot 0 is registered against whichever LiveData the current commentMoreView holds, so
        // values later posted to it set bit 0x1.
        updateLiveDataRegistration(0, commentMoreViewIsShowLoading);
        // A null LiveData or a null value unboxes to false, so false goes to the progress bar and
        // true goes to the separator.
        commentMoreViewIsShowLoadingGetValue = ViewDataBinding.safeUnbox(
            commentMoreViewIsShowLoading != null ? commentMoreViewIsShowLoading.getValue() : null);
        commentMoreViewIsShowLoadingGetValueInvert = !commentMoreViewIsShowLoadingGetValue;
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (commentMoreView != null) {
          commentMoreViewIsShowCollapse = commentMoreView.isShowCollapse;
        }
        updateLiveDataRegistration(1, commentMoreViewIsShowCollapse);
        commentMoreViewIsShowCollapseGetValue = ViewDataBinding.safeUnbox(
            commentMoreViewIsShowCollapse != null ? commentMoreViewIsShowCollapse.getValue() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (commentMoreView != null) {
          commentMoreViewIsShowMore = commentMoreView.isShowMore;
        }
        updateLiveDataRegistration(2, commentMoreViewIsShowMore);
        // Example: isShowMore posting true sets 0x4. Since 0x4 & 0x34 is nonzero, the value is
        // read as true and passed to expandView below, while 0x4 & 0x31 and 0x4 & 0x32 are zero,
        // so those views stay untouched.
        commentMoreViewIsShowMoreGetValue = ViewDataBinding.safeUnbox(
            commentMoreViewIsShowMore != null ? commentMoreViewIsShowMore.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x31L) != 0) {
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.progressBar, commentMoreViewIsShowLoadingGetValue);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.separatorView, commentMoreViewIsShowLoadingGetValueInvert);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.collapseView, commentMoreViewIsShowCollapseGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Both text actions share the one onItemChildClick command; a null handler passes null to
      // both.
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.collapseView, actionViewOnClickCommandItemClick, false, false, null);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindClick(this.expandView, actionViewOnClickCommandItemClick, false, false, null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.expandView, commentMoreViewIsShowMoreGetValue);
    }
  }
}
