/*
 * Declares the search-result screen's binding. It holds a SearchResultViewModel as a bindable
 * variable and exposes the edit text, icon, tab indicator, search container, cancel button and
 * view pager as final fields. The generated subclass supplies the views and performs the binding.
 */
package com.altelin.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altelin.main.ui.view.SearchResultViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainActivitySearchResultBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SearchResultViewModel mViewModel;
    // views
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Views arrive in the order the subclass casts them from its bindings array, and only the ones
     * with public fields are stored. _localFieldCount goes to the base class to size its observer
     * slots.
     */
    protected MainActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit
        , ImageView icon
        , ImageView ivSearch
        , RelativeLayout searchContainer
        , MagicIndicator magicIndicator
        , TextView cancelButton
        , View viewLine
        , ViewPager viewPager
        , View viewSearchBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.icon = icon;
        this.searchContainer = searchContainer;
        this.magicIndicator = magicIndicator;
        this.cancelButton = cancelButton;
        this.viewPager = viewPager;
    }
}
