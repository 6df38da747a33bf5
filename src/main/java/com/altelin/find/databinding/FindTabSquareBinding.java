/*
 * Holds the square tab layout's views and its bindable FindSquareViewModel as fields that callers
 * reach directly. FindTabSquareBindingImpl locates the views, casts them and passes them to the
 * constructor, and it writes viewModel through setViewModel. Each view field is final, so it keeps
 * the reference set at construction for the life of the binding.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.altelin.find.ui.view.FindSquareViewModel;
import com.lib.config.widget.MyTextView;
import com.lib.config.widget.RetractRightImageView;
import com.lib.config.widget.banner.BannerView;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FindTabSquareBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FindSquareViewModel viewModel;
    /**
     * Each view field below is assigned once in the constructor, from the object the subclass cast
     * out of its mapped array.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BannerView banner;
    @NonNull
    public final RetractRightImageView ivRelease;
    @NonNull
    public final MagicIndicator magicindicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * rcImages is a second list, separate from recyclerView; the subclass binds the topic list to
     * rcImages and the paged items to recyclerView.
     */
    @NonNull
    public final RecyclerView rcImages;
    @NonNull
    public final MyTextView tvPublish;

    protected FindTabSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , BannerView banner
        , ConstraintLayout clToolbar
        , CoordinatorLayout coordinatorLayout
        , RetractRightImageView ivRelease
        , LinearLayout llTabBg
        , MagicIndicator magicindicator
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , RecyclerView rcImages
        , MyTextView tvPublish
    ) {
        // _localFieldCount sizes the superclass's table of observed members;
        // FindTabSquareBindingImpl passes 4, one for each observable it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.ivRelease = ivRelease;
        this.magicindicator = magicindicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rcImages = rcImages;
        this.tvPublish = tvPublish;
    }
}
