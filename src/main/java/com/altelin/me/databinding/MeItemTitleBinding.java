/*
 * Declares the view fields and bindable variables of a title row: an icon, a name, a
 * remaining-time text and a status text. The generated subclass fills titleBean, itemClick and
 * visible through its setters and reads them when it binds.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.TitleBean;
import com.lib.config.ui.impl.ItemClick;

public abstract class MeItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView surplusText;

  @NonNull
  public final TextView statusText;

  /**
   * Set through MeItemTitleBindingImpl.setTitleBean, which the BR.bean id routes to.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected ItemClick itemClick;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes it with safeUnbox, which turns null
   * into false.
   */
  @Bindable
  protected Boolean visible;

  /**
   * Each field is assigned once here from views that the subclass found through mapBindings.
   */
  protected MeItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View space, TextView nameText, TextView surplusText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameText = nameText;
    this.surplusText = surplusText;
    this.statusText = statusText;
  }
}
