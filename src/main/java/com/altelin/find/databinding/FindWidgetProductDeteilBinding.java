/*
 * Declares the view references and bindable variables for a product detail widget; the concrete
 * subclass implements the setters and the binding logic. The constructor receives the inflated
 * views in a fixed order from the subclass and keeps them in final public fields, so callers can
 * reach them directly.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.binding.command.BindingCommand;
import com.lib.config.ui.bean.find.LocalDetailBean;
import com.lib.config.widget.CollapsedTextView;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.flowlayout.TagFlowLayout;
import com.lib.config.widget.like_button.LikeButton;

public abstract class FindWidgetProductDeteilBinding extends ViewDataBinding {
  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final MySkinLiveHeadImageView avatarView;

  @NonNull
  public final LevelAndIdentity levelIdentity;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CollapsedTextView descView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LikeButton likeButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * The bindable fields are protected so the subclass's setters can store values here and
   * executeBindings can read them on the next pass.
   */
  @Bindable
  protected String countText;

  @Bindable
  protected LocalDetailBean localDetail;

  /**
   * The Boolean state fields may be null. The subclass unboxes followed and expanded with
   * safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean followed;

  @Bindable
  protected Boolean expanded;

  @Bindable
  protected Boolean liked;

  @Bindable
  protected BindingCommand clickCommand;

  @Bindable
  protected String title;

  /**
   * The order of the parameters must match the casts in the subclass constructor, because each
   * argument is taken from a fixed slot of the bindings array.
   */
  protected FindWidgetProductDeteilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView followIcon, MySkinLiveHeadImageView avatarView, LevelAndIdentity levelIdentity,
      TagFlowLayout tagLayout, TextView titleView, CollapsedTextView descView, ImageView expandIcon,
      LikeButton likeButton, TextView nameView, ImageView btnShare, TextView timeView) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.followIcon = followIcon;
    this.avatarView = avatarView;
    this.levelIdentity = levelIdentity;
    this.tagLayout = tagLayout;
    this.titleView = titleView;
    this.descView = descView;
    this.expandIcon = expandIcon;
    this.likeButton = likeButton;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  /**
   * Each implementation stores the value, sets its own dirty bit and requests a rebind, so views
   * change on the next executeBindings and not during the call.
   */
  public abstract void setCountText(@Nullable String countText);

  public abstract void setLocalDetail(@Nullable LocalDetailBean localDetail);

  public abstract void setFollowed(@Nullable Boolean followed);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setLiked(@Nullable Boolean liked);

  public abstract void setClickCommand(@Nullable BindingCommand clickCommand);

  public abstract void setTitle(@Nullable String title);
}
