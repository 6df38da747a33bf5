/*
 * Abstract base that exposes an ImageView and two TextViews of the PK info layout as public final
 * fields, set once from its constructor; the root layout is not stored here but kept by the
 * subclass.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLivePkInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivHead;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvState;

    protected ViewLivePkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHead, android.widget.TextView tvNickname, android.widget.TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
        this.tvState = tvState;
    }

}
