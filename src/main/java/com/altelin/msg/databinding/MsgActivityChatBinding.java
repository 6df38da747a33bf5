/*
 * Abstract binding for the chat screen. It exposes the title bar and content text views and holds
 * the bindable ChatViewModel. The constructor passes the binding component, the root and the count
 * of observed fields to ViewDataBinding, then stores both views.
 */
package com.altelin.msg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.msg.ui.view.ChatViewModel;
import com.lib.config.widget.TitleView;

public abstract class MsgActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected ChatViewModel mViewModel;

  protected MsgActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, TitleView titleView, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentText = contentText;
  }
}
