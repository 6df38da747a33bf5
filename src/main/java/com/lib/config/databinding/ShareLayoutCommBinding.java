/*
 * Declares the share layout binding: it exposes the group, two image and text pairs, and the QR
 * code image, and it keeps a bindable BillShareBean that a subclass applies through setBillShare.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.ui.bean.BillShareBean;

public abstract class ShareLayoutCommBinding extends ViewDataBinding {
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    /**
     * The share QR code, drawn by the caller.
     */
    @NonNull
    public final ImageView ivQrCode;

    @Bindable
    protected BillShareBean billShare;

    protected ShareLayoutCommBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group group, ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond,
        ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.ivQrCode = ivQrCode;
    }
    /**
     * The constructor does not set billShare, so it stays null until a subclass's version of this
     * method is called.
     */
    public abstract void setBillShare(@Nullable BillShareBean billShare);

}
