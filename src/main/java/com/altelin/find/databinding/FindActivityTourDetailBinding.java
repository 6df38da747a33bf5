/*
 * Declares the view references and the bindable view model of the tour detail binding; a subclass
 * fills and binds them, and this constructor only stores the views it is handed.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.ui.view.TourDetailViewModel;
import com.lib.config.widget.MyGradientRoundButton;

public abstract class FindActivityTourDetailBinding extends ViewDataBinding {

    @NonNull
    public final MyGradientRoundButton roundButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Child binding for the included product widget; the subclass pushes values into it and runs
     * its bindings.
     */
    @NonNull
    public final FindWidgetProductDeteilBinding productDetail;
    /**
     * Child binding for the included title bar, which receives the whole view model.
     */
    @NonNull
    public final FindIncludeDetailTitleBinding titleInclude;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView waterMarkImage;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView daysView;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView locationTitleView;

    /**
     * Set through the subclass's setModel, which also marks the model bit dirty and requests a
     * rebind.
     */
    @Bindable
    protected TourDetailViewModel model;

    protected FindActivityTourDetailBinding(Object bindingComponent, View root, int localFieldCount,
            MyGradientRoundButton roundButton, ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
            FindWidgetProductDeteilBinding productDetail, FindIncludeDetailTitleBinding titleInclude, ImageView coverImage,
            ImageView waterMarkImage, TextView dateView, TextView daysView, TextView cityView, TextView locationTitleView,
            View viewDay, View viewLocation) {
        // localFieldCount is the number of observed-value slots the subclass registers, and the
        // base binding sizes its listener table from it.
        super(bindingComponent, root, localFieldCount);
        this.roundButton = roundButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.productDetail = productDetail;
        this.titleInclude = titleInclude;
        this.coverImage = coverImage;
        this.waterMarkImage = waterMarkImage;
        this.dateView = dateView;
        this.daysView = daysView;
        this.cityView = cityView;
        this.locationTitleView = locationTitleView;
    }
}
