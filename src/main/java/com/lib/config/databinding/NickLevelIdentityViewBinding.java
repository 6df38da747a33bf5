/*
 * Declares the abstract binding for a nickname row. It holds final references to a barrier, a
 * level-and-identity widget, a placeholder and the nickname text view, plus the bindable user bean
 * they display. A subclass passes the views in through the constructor and implements setUserBean
 * to push bean changes into them.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.LevelAndIdentity;

public abstract class NickLevelIdentityViewBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LevelAndIdentity levelAndIdentity;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final TextView textNickname;

  @Bindable
  protected UserBean userBean;

  protected NickLevelIdentityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LevelAndIdentity levelAndIdentity, Placeholder placeholder,
      TextView textNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.levelAndIdentity = levelAndIdentity;
    this.placeholder = placeholder;
    this.textNickname = textNickname;
  }

  /**
   * Implementations store the bean, which may be null, and schedule a rebind of the row.
   */
  public abstract void setUserBean(@Nullable UserBean userBean);
}
