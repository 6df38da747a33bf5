/*
 * Holds final references to the views of a replay list item for a person: an included item
 * binding, five icons and a start-time text. It also declares two bindable variables, the replay
 * item view and the click handler. A concrete subclass passes the views in once, through the
 * constructor, and implements the setter, which stores the handler and schedules a rebind.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.RePlayItemView;

public abstract class WidgetReplayItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final IncludeWidgetReplayItemBinding includeItem;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView recommendIcon;

  @NonNull
  public final ImageView reviewedIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView liveStartTimeText;

  @Bindable
  protected RePlayItemView replayItemView;

  @Bindable
  protected ItemClick itemClick;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass in this
   * package passes 3.
   */
  protected WidgetReplayItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeWidgetReplayItemBinding includeItem, ImageView deleteIcon, ImageView moreIcon,
      ImageView recommendIcon, ImageView reviewedIcon, ImageView topIcon,
      TextView liveStartTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItem = includeItem;
    this.deleteIcon = deleteIcon;
    this.moreIcon = moreIcon;
    this.recommendIcon = recommendIcon;
    this.reviewedIcon = reviewedIcon;
    this.topIcon = topIcon;
    this.liveStartTimeText = liveStartTimeText;
  }

  /**
   * Null is accepted; the subclass then passes a null command to the click adapters on the next
   * pass.
   */
  public abstract void setItemClick(@Nullable ItemClick itemClick);
}
