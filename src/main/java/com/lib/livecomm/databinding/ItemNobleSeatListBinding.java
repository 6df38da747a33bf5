/*
 * Abstract data binding for a noble seat list item. It exposes the row layout and avatar view, and
 * keeps a bindable NobleUserBean and ItemClick for a generated subclass to apply when it rebinds.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.impl.ItemClick;
import com.lib.config.widget.MySkinLiveHeadImageView;
import com.lib.livecomm.ui.bean.NobleUserBean;

public abstract class ItemNobleSeatListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MySkinLiveHeadImageView avatarView;
    @Bindable
    protected NobleUserBean mNoble;
    @Bindable
    protected ItemClick mClick;

    /**
     * The layout and image view are stored into the public fields after the base class has
     * recorded the root.
     */
    protected ItemNobleSeatListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, MySkinLiveHeadImageView ivImage, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.avatarView = ivImage;
    }
}
