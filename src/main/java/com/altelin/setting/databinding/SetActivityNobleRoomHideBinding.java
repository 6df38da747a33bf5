/*
 * Holds a RecyclerView and a TitleView as final fields for a screen bound to
 * NobleRoomHideViewModel, which is kept in a bindable field for subclasses to read.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altelin.setting.ui.view.NobleRoomHideViewModel;
import com.lib.config.widget.TitleView;

public abstract class SetActivityNobleRoomHideBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    /**
     * Bindable, so a subclass can notify listeners when the model is replaced.
     */
    @Bindable
  protected NobleRoomHideViewModel model;

    protected SetActivityNobleRoomHideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TitleView titleView, TextView textView30) {
        super( _bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
