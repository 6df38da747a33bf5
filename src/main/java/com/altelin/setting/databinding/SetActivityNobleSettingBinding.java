/*
 * Declares the view references and the bindable view model for the noble settings screen, which
 * the subclass constructor fills from the inflated layout.
 */
package com.altelin.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altelin.setting.ui.view.NobleSettingViewModel;
import com.lib.config.widget.TitleView;

public abstract class SetActivityNobleSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView roomCloseText;
    @NonNull
    public final TextView tvRoomHide;
    /**
     * Written by the subclass setViewModel and read back in its executeBindings.
     */
    @Bindable
    protected NobleSettingViewModel viewModel;
    /**
     * Arguments are positional, so passing two TextViews in swapped order compiles but binds the
     * wrong views; the tvRoomClose argument is kept under the name roomCloseText.
     */
    protected SetActivityNobleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TitleView titleView, TextView tvRankHide, TextView tvRoomClose, TextView tvRoomHide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.titleView = titleView;
        this.roomCloseText = tvRoomClose;
        this.tvRoomHide = tvRoomHide;
    }
}
