/*
 * Abstract binding for the detail title include. It exposes the back and right icons and the title
 * and right text views, and leaves binding the view model to a subclass through setViewModel.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.view.base.BaseViewModel;

public abstract class FindIncludeDetailTitleBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel viewModel;



    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivRight;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvRight;

    /**
     * Keeps all four views passed in, in parameter order.
     */
    protected FindIncludeDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRight, TextView tvTitle, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
    }




    /**
     * Each concrete subclass supplies this method; it is how the layout receives its
     * BaseViewModel.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);


}
