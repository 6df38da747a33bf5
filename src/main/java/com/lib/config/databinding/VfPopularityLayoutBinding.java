package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one page of the live room's popularity flipper (vf_popularity_layout): an
 * icon, a name label and a value. It has no variables; LiveTopView fills the views.
 */
public abstract class VfPopularityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView valueText;

    protected VfPopularityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout layout, ImageView icon, TextView keyText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.icon = icon;
        this.keyText = keyText;
        this.valueText = valueText;
    }
}
