/*
 * Turns a UserBean into what the nickname row shows. setUserBean and invalidateAll set bits in a
 * lock-guarded dirty mask and request a rebind. executeBindings later reads and clears that mask.
 * When either bit is set, it hands the bean to the level widget, hides that widget for mystery
 * users and shows the mystery user name.
 */
package com.lib.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.config.BR;

public class NickLevelIdentityViewBindingImpl extends NickLevelIdentityViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new userBean and 0x2 a full invalidation; starting at -1 sets every bit, so
   * the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public NickLevelIdentityViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // All four views are found through their binding tags, since no included layouts or id-only
    // views are registered.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private NickLevelIdentityViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots map as nickname text 0, level widget 1, barrier 2 and placeholder 3. No observable
    // fields are tracked, so the local field count is 0.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.Barrier) bindings[2]
        , (com.lib.config.widget.LevelAndIdentity) bindings[1]
        , (androidx.constraintlayout.widget.Placeholder) bindings[3]
        , (android.widget.TextView) bindings[0]
        );
    this.barrier.setTag(null);
    this.levelAndIdentity.setTag(null);
    this.placeholder.setTag(null);
    this.textNickname.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.userBean == variableId) {
      setUserBean((com.lib.config.ui.bean.user.UserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserBean(@Nullable com.lib.config.ui.bean.user.UserBean UserBean) {
    this.userBean = UserBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a setUserBean arriving during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userBeanMysteryMenUserName = null;
    boolean userBeanVisible = false;
    com.lib.config.ui.bean.user.UserBean userBean = this.userBean;

    // Mask 0x3 covers both bits, so a bean change and a full invalidation trigger the same work.
    // With a null bean the mystery flag stays false, so the widget stays visible and the nickname
    // text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean userBeanIsMysteryMen = false;
        if (userBean != null) {
          // read userBean.mysteryMen
          userBeanIsMysteryMen = userBean.isMysteryMen();
          // read userBean.mysteryMenUserName
          userBeanMysteryMenUserName = userBean.getMysteryMenUserName();
        }
        // read userBean.isMysteryMen() ^ true
        userBeanVisible = !userBeanIsMysteryMen;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.levelAndIdentity.bindUserBean(userBean);
      com.lib.config.binding.viewadapter.view.ViewAdapter.bindVisible(this.levelAndIdentity, userBeanVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, userBeanMysteryMenUserName);
    }
  }
}
