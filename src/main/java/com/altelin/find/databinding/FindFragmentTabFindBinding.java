/*
 * Abstract binding for the find tab fragment layout. It exposes the two side icons, the tab
 * indicator and the pager, and holds the bound FindTabViewModel for the subclass to read.
 */
package com.altelin.find.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.find.ui.view.FindTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FindFragmentTabFindBinding extends ViewDataBinding {

    @Bindable
    protected FindTabViewModel viewModel;



    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter named tabs is kept as indicator; the title background view is accepted and
     * dropped.
     */
    protected FindFragmentTabFindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivRight, MagicIndicator tabs, ViewPager viewPager, View viewTitleBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.indicator = tabs;
        this.viewPager = viewPager;
    }
}
