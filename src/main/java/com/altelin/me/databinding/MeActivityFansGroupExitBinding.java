/*
 * Declares the exit-fans-group screen's binding base: it keeps the exit, pick and secondary text
 * views and the title bar as public fields, and holds the bindable ExitFansGroupViewModel read by
 * the generated subclass.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.me.ui.view.ExitFansGroupViewModel;
import com.lib.config.widget.TitleView;

public abstract class MeActivityFansGroupExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  protected ExitFansGroupViewModel mModel;

  /**
   * The tvPick argument is stored as pickText and lastSoldTime as secondaryText; the superclass
   * receives the local field count.
   */
  protected MeActivityFansGroupExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitText, ImageView ivArrow, TitleView titleView, TextView tvPick,
      TextView lastSoldTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitText = exitText;
    this.titleView = titleView;
    this.pickText = tvPick;
    this.secondaryText = lastSoldTime;
  }
}
