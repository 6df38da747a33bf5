/*
 * Declares the typed view fields and the bindable view-model slot for the me-fragment layout; the
 * generated subclass fills them from its bindings array and does the binding work.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.me.ui.view.me.MeViewModel;

public abstract class MeFragmentMeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The refresh layout gets its refresh and load-more commands from the view model in the
     * subclass's executeBindings.
     */
    @NonNull
    public final com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.lib.config.widget.roundview.RoundTextView roundTextView;
    // variables
    @Bindable
    protected MeViewModel mViewModel;

    /**
     * Each view is stored once in a final field, so callers read it directly; _localFieldCount
     * tells the base class how many observable slots the subclass will register.
     */
    protected MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , RecyclerView recyclerView
        , com.lib.config.widget.refresh.layout.SmartRefreshLayout refreshLayout
        , com.lib.config.widget.roundview.RoundTextView roundTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.roundTextView = roundTextView;
    }

}
