/*
 * Declares the views of a blacklist list item, an ImageView, a MySkinHeadImageView, a SexAgeView
 * and a TextView, which are fixed once in the constructor. It also declares two bindable
 * variables, a UserBean and a BlackListViewModel.OnChildClick, that a subclass binds to those
 * views.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.view.BlackListViewModel;
import com.lib.config.ui.bean.user.UserBean;
import com.lib.config.widget.MySkinHeadImageView;
import com.lib.config.widget.SexAgeView;

public abstract class SetItemBlackListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MySkinHeadImageView headImageView;
    @NonNull
    public final SexAgeView sexAgeView;
    @NonNull
    public final TextView nameTextView;
    /**
     * Both variables are protected and have no setter in this class, so assigning them is left to
     * subclasses.
     */
    @Bindable
    protected UserBean user;
    @Bindable
    protected BlackListViewModel.OnChildClick onChildClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
     * subclass may register.
     */
    protected SetItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, MySkinHeadImageView headImageView, SexAgeView sexAgeView,
                                      TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.headImageView = headImageView;
        this.sexAgeView = sexAgeView;
        this.nameTextView = nameTextView;
    }
}
