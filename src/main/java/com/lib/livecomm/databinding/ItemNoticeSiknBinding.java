/*
 * Base type for the notice-skin list row. It holds the select-mark and background image views
 * passed to its constructor, plus the bindable click handler and skin bean that the implementing
 * class reads on each rebind.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.livecomm.ui.bean.LiveNoticeSkinBean;

public abstract class ItemNoticeSiknBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final ImageView backgroundImage;
    @Bindable
    protected ItemClick itemClick;
    @Bindable
    protected LiveNoticeSkinBean bean;
    /**
     * Subclasses pass views already found in the inflated layout; the local field count goes
     * straight to the parent.
     */
    protected ItemNoticeSiknBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView selectIcon, ImageView backgroundImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.backgroundImage = backgroundImage;
    }
}
