/*
 * Base binding for a backpack prop item. It declares a PkgItemBean variable and keeps public
 * references to an image and six text views, which its constructor assigns from views a subclass
 * maps.
 */
package com.altelin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class MeBackpackPropItemBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected com.lib.config.ui.bean.PkgItemBean mPkgItem;
    /**
     * The subclass passes its mapped views by position, so the parameter order here is the
     * contract it has to follow.
     */
    protected MeBackpackPropItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel1
        , android.widget.ImageView ivImage
        , android.widget.TextView tvLabel3
        , android.widget.TextView tvLabel4
        , android.widget.TextView tvLabel5
        , android.widget.TextView tvLabel6
        , android.widget.TextView tvLabel7
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel1 = tvLabel1;
        this.ivImage = ivImage;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
}
    // binding
    @NonNull
    public final android.widget.TextView tvLabel1;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvLabel3;
    @NonNull
    public final android.widget.TextView tvLabel4;
    @NonNull
    public final android.widget.TextView tvLabel5;
    @NonNull
    public final android.widget.TextView tvLabel6;
    @NonNull
    public final android.widget.TextView tvLabel7;
}
