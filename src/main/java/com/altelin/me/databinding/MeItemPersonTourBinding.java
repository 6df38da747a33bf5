/*
 * Abstract base for the tour diary list item: it declares the bound views, including a nested
 * binding for the included city-and-day layout, and three bindable variables that a concrete
 * subclass reads when it binds. The constructor stores the views it is given in the public final
 * fields. The subclass decides where in the inflated layout each view is found.
 */
package com.altelin.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.databinding.TourCityDayBinding;
import com.lib.config.ui.bean.find.diary.DiaryListBean;
import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.LevelAndIdentity;
import com.lib.config.widget.MyGradientRoundButton;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.config.widget.RoundImageView;
import com.lib.config.widget.like_button.LikeButton;

public abstract class MeItemPersonTourBinding extends ViewDataBinding {

    @Bindable
    protected DiaryListBean mDiary;
    /**
     * Boxed, so it may be null while unset; the subclass unboxes it with safeUnbox, which turns
     * null into false.
     */
    @Bindable
    protected Boolean mFlagVisible;
    @Bindable
    protected ItemClick mClick;

    @NonNull
    public final MyGradientRoundButton roundButton;

    @NonNull
    public final ImageView pictureView;

    /**
     * A binding object rather than a view: it is the nested binding of the included tour_city_day
     * layout. The subclass forwards invalidation, pending-state queries and the lifecycle owner to
     * it.
     */
    @NonNull
    public final TourCityDayBinding cityDayBinding;

    /**
     * The root of the item; the subclass binds the whole-item click command to it.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MySkinLiveHeadImageView headImage;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final LevelAndIdentity levelIdentity;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LikeButton likeButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tendencyText;

    @NonNull
    public final TextView timeText;

    protected MeItemPersonTourBinding(Object _bindingComponent, View _root, int _localFieldCount, MyGradientRoundButton roundButton
, ImageView pictureView
, TourCityDayBinding cityDayBinding
, ConstraintLayout layoutRoot
, MySkinLiveHeadImageView headImage
, RoundImageView coverImage
, ImageView videoIcon
, LevelAndIdentity levelIdentity
, TextView commentCountText
, TextView contentText
, LikeButton likeButton
, TextView nameText
, TextView tendencyText
, TextView timeText
, View viewLine
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundButton = roundButton;
        this.pictureView = pictureView;
        this.cityDayBinding = cityDayBinding;
        this.layoutRoot = layoutRoot;
        this.headImage = headImage;
        this.coverImage = coverImage;
        this.videoIcon = videoIcon;
        this.levelIdentity = levelIdentity;
        this.commentCountText = commentCountText;
        this.contentText = contentText;
        this.likeButton = likeButton;
        this.nameText = nameText;
        this.tendencyText = tendencyText;
        this.timeText = timeText;
    }
}
