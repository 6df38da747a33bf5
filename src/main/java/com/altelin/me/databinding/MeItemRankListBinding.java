/*
 * Base type for a ranking list row binding: it holds the root layout, the head image, the rank
 * image and the two rank text views, plus the three bindable values, and leaves all binding work
 * to a subclass such as MeItemRankListBindingImpl.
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
import com.lib.config.widget.MySkinLiveHeadImageView;

public abstract class MeItemRankListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MySkinLiveHeadImageView headImage;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final TextView rankDescText;

    @NonNull
    public final TextView rankNumberText;

    /**
     * Boxed, so it may be null; the subclass reads it through safeUnbox, which turns null into 0.
     */
    @Bindable
    protected Integer mRankType;

    @Bindable
    protected RankingBean mRanking;

    @Bindable
    protected ItemClick mItemClick;

    /**
     * The subclass supplies the view arguments, already cast from its mapBindings array; this base
     * only keeps them in final fields.
     */
    protected MeItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MySkinLiveHeadImageView headImage
        , ImageView rankImage
        , TextView rankDescText
        , TextView rankNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.rankImage = rankImage;
        this.rankDescText = rankDescText;
        this.rankNumberText = rankNumberText;
    }
}
