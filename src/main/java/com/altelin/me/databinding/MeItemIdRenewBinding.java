/*
 * Base type of an ID-renew item binding. It holds a round container and three text views as public
 * final fields, plus a bindable IdRenewItemBean and ItemClick for a subclass to bind. Its bindable
 * fields use plain names with no m prefix.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.roundview.RoundConstraintLayout;

public abstract class MeItemIdRenewBinding extends ViewDataBinding {
  @Bindable
  protected com.altelin.me.bean.IdRenewItemBean idRenewItem;
  @Bindable
  protected com.lib.config.ui.impl.ItemClick click;
@NonNull
  public final com.lib.config.widget.roundview.RoundConstraintLayout container;
  @NonNull
  public final android.widget.TextView firstText;
  @NonNull
  public final android.widget.TextView secondText;
  @NonNull
  public final android.widget.TextView thirdText;

  /**
   * The four views are stored in argument order, so a subclass must pass them in this order from
   * its bindings array.
   */
  protected MeItemIdRenewBinding(Object bindingComponent, @NonNull View root, int localFieldCount
  , RoundConstraintLayout container
  , TextView firstText
  , TextView secondText
  , TextView thirdText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
