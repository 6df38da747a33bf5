/*
 * Base binding for a preview layout showing a skinned head image, a skin image, a LevelAndIdentity
 * widget and a name label. It is driven by three bindable values: a UserBean and two Boolean
 * switches, shop and sex. Subclasses implement the abstract setters to store into the protected
 * fields and schedule a rebind. The constructor keeps four of the located views as fields.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinHeadImageView;

public abstract class IncludePreviewSkinBinding extends ViewDataBinding {
  @NonNull
  public final MySkinHeadImageView headImage;

  @NonNull
  public final ImageView skinImage;

  @NonNull
  public final LevelAndIdentity levelAndIdentity;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass setters write these fields and its executeBindings reads them; there a null shop
   * or sex counts as false.
   */
  @Bindable
  protected UserBean user;

  @Bindable
  protected Boolean shop;

  @Bindable
  protected Boolean sex;

  protected IncludePreviewSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySkinHeadImageView headImage, ImageView skinImage, LevelAndIdentity levelAndIdentity,
      Placeholder pBottomScale, Placeholder pNameSpace, Placeholder pSexSpace,
      View pSkinTopScale, Placeholder pTopScale, TextView nameText, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.skinImage = skinImage;
    this.levelAndIdentity = levelAndIdentity;
    this.nameText = nameText;
  }

  public abstract void setUser(@Nullable UserBean user);

  public abstract void setShop(@Nullable Boolean shop);

  public abstract void setSex(@Nullable Boolean sex);
}
