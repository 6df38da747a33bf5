/*
 * Abstract base for the search bar binding: it exposes the edit text, clear icon, search layout
 * and search button as fields and holds the BuyListViewModel that subclasses bind.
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

import com.altelin.main.ui.view.BuyListViewModel;

public abstract class SearchViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView searchButton;
    /**
     * Bindable, so notifyPropertyChanged on its variable id reaches observers; the subclass
     * assigns it in setViewModel.
     */
    @Bindable
    protected BuyListViewModel viewModel;

    protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchEditText
            , ImageView clearImage
            , ImageView ivSearch
            , RelativeLayout searchLayout
            , TextView searchButton
            , View viewLine
            , View viewSearchBg
    ) {
        // _localFieldCount sizes the observable listener slots kept by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.clearImage = clearImage;
        this.searchLayout = searchLayout;
        this.searchButton = searchButton;
    }
}
