/*
 * Binds the chat screen's views to a ChatViewModel. Three LiveData fields of the view model are
 * observed as local fields 0 to 2: payState, userId and payStateText. A change to one of them, or
 * a new view model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views that depend on them: the title bar, the
 * content text, and the content text's visibility.
 */
package com.altelin.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.BR;
import com.altelin.msg.R;

public class MsgActivityChatBindingImpl extends MsgActivityChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 3 of the bindings array is filled with the view that has id fl_fragment.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_fragment, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public MsgActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 4 views: slot 0 is the root ConstraintLayout, 1 the TitleView, 2 the
    // TextView and 3 the FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MsgActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 here is the number of observed fields, which matches cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[3]
        , (com.lib.config.widget.TitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    // Ensures the first pass of executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside every mask used later (0x19, 0x1a and 0x1c), so all three view updates
        // run.
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.altelin.msg.ui.view.ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.altelin.msg.ui.view.ChatViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // 0x8 is part of every mask, so a new view model refreshes all views and re-registers all
        // three LiveData observers.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that was passed to updateLiveDataRegistration, so each case
    // handles one LiveData.
    switch (localFieldId) {
      case 0 :
        return onPayStateChanged((androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.ChatPayStateBean>) object, fieldId);
      case 1 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onPayStateChanged(androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.ChatPayStateBean> PayState, int fieldId) {
    // Only a change reported with BR._all marks the flag. Any other field id leaves the flags
    // alone and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Content, int fieldId) {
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
    // Takes and clears the bits under the lock, so a change that arrives during binding sets fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.altelin.msg.ui.view.ChatViewModel viewModel = mViewModel;
    com.lib.config.binding.command.BindingCommand titleViewOnClickFinish = null;
    com.lib.config.binding.command.BindingCommand titleViewOnClick = null;
    int bindTitleViewActionSrc = 0;
    java.lang.CharSequence contentTextTextValue = null;
    com.lib.config.ui.bean.ChatPayStateBean payStateGetValue = null;
    androidx.lifecycle.MutableLiveData<com.lib.config.ui.bean.ChatPayStateBean> PayState = null;
    boolean payStateIsNeedShowState = false;
    int payStateIsNeedShowStateViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> Title = null;
    java.lang.String titleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Content = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 covers payState, viewModel and invalidateAll. Example: a payState change sets only
      // 0x1, so only this block and the visibility update run.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.payState
            PayState = viewModel.payState;
          }
          // Registers the payState observer as field 0. When there is no view model, null is
          // passed.
          updateLiveDataRegistration(0, PayState);


          if (PayState != null) {
            // read viewModel.payState.getValue()
            payStateGetValue = PayState.getValue();
          }



          // A null value leaves the flag false, so the content text becomes GONE.
          if (payStateGetValue != null) {
            // read viewModel.payState.getValue().isNeedShowState()
            payStateIsNeedShowState = payStateGetValue.isNeedShowState();
          }


          if((dirtyFlags & 0x19L) != 0) {
            if(payStateIsNeedShowState) {
                dirtyFlags |= 0x40L;
            }                    else {
                dirtyFlags |= 0x20L;
            }
          }
            // read viewModel.payState.getValue().isNeedShowState() ? View.VISIBLE : View.GONE
          payStateIsNeedShowStateViewVISIBLEViewGONE = ((payStateIsNeedShowState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1a covers userId, viewModel and invalidateAll.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.userId
            Title = viewModel.userId;
            // read viewModel.mOnClickFinish
            titleViewOnClickFinish = viewModel.mOnClickFinish;
            // read viewModel.mOnClick
            titleViewOnClick = viewModel.mOnClick;
          }
          updateLiveDataRegistration(1, Title);


          if (Title != null) {
            // read viewModel.userId.getValue()
            titleGetValue = Title.getValue();
          }
            // The action icon is set even when the view model is null.
            bindTitleViewActionSrc = R.mipmap.msg_ic_more;
      }
      // 0x1c covers payStateText, viewModel and invalidateAll.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.payStateText
            Content = viewModel.payStateText;
          }
          updateLiveDataRegistration(2, Content);


          if (Content != null) {
            // read viewModel.payStateText.getValue()
            contentTextTextValue = Content.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Passes the userId text, the msg_ic_more icon and the two click commands. The other
        // arguments are fixed values.
        com.lib.config.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, titleGetValue, 0, 0, 0, false, bindTitleViewActionSrc, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 0, 0, false, false, false, titleViewOnClickFinish, titleViewOnClick, null, false, false, false, 0, 0, 0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextTextValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.contentText.setVisibility(payStateIsNeedShowStateViewVISIBLEViewGONE);
    }
  }
  /**
   * Starts at all ones, but the constructor's call to invalidateAll replaces this with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.payState
      flag 1 (0x2L): viewModel.userId
      flag 2 (0x4L): viewModel.payStateText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): viewModel.payState.getValue().isNeedShowState() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.payState.getValue().isNeedShowState() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
