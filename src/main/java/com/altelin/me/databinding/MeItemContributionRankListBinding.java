/*
 * Declares the view references and bindable inputs for one contribution ranking row: seven views
 * located in the inflated layout, plus an item click holder and a ranking entry. A concrete
 * subclass locates the views, passes them to the constructor, and turns the two variables into
 * view state.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.RankingBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MySkinLiveHeadImageView;

public abstract class MeItemContributionRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final MySkinLiveHeadImageView headImage;

  @NonNull
  public final LevelAndIdentity levelAndIdentity;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView intimateText;

  @NonNull
  public final TextView rankText;

  /**
   * Holds the click commands that the subclass attaches to the row and to the rank icon; they are
   * read on the next binding pass.
   */
  @Bindable
  protected ItemClick itemClick;

  @Bindable
  protected RankingBean rankingBean;

  /**
   * Only stores the views it is handed; the subclass does the lookup, and the root and local field
   * count go to the base class.
   */
  protected MeItemContributionRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView rankIcon, MySkinLiveHeadImageView headImage,
      LevelAndIdentity levelAndIdentity, TextView nameText, TextView intimateText, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.rankIcon = rankIcon;
    this.headImage = headImage;
    this.levelAndIdentity = levelAndIdentity;
    this.nameText = nameText;
    this.intimateText = intimateText;
    this.rankText = rankText;
  }
}
