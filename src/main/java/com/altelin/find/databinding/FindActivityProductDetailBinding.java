/*
 * Declares the view handles for the product-detail screen and the bindable view-model slot that a
 * concrete subclass fills in. The constructor receives each view already looked up from the
 * inflated hierarchy and stores it in a final field. It also passes the binding component, the
 * root view and the observed-slot count to ViewDataBinding. Moving view-model values into the
 * views is left to the subclass.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.find.ui.view.product.ProductDetailViewModel;
import com.lib.config.widget.MyGradientRoundButton;

/**
 * Abstract, so a concrete subclass supplies the binding pass and the setter that writes viewModel.
 * Callers reach views through the public final fields, which do not change after construction.
 */
public abstract class FindActivityProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final MyGradientRoundButton roundButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FindWidgetProductDeteilBinding widgetProductDetail;
    @NonNull
    public final Group group;
    @NonNull
    public final FindIncludeDetailTitleBinding titleBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ImageView waterMarkImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView payNumText;
    @NonNull
    public final TextView payTitleText;
    @Bindable
    protected ProductDetailViewModel viewModel;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed objects. The subclass passes the
     * number of LiveData and included-binding slots it watches.
     */
    protected FindActivityProductDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MyGradientRoundButton roundButton,
        ConstraintLayout contentLayout, ConstraintLayout rootLayout,
        FindWidgetProductDeteilBinding widgetProductDetail, Group group,
        FindIncludeDetailTitleBinding titleBinding, ImageView imageView, View overlayView,
        ImageView waterMarkImage, TextView statusText, TextView payNumText, TextView payTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundButton = roundButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.widgetProductDetail = widgetProductDetail;
        this.group = group;
        this.titleBinding = titleBinding;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.waterMarkImage = waterMarkImage;
        this.statusText = statusText;
        this.payNumText = payNumText;
        this.payTitleText = payTitleText;
    }

}
