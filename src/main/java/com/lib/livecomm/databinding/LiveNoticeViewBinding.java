/*
 * Abstract holder for a notice layout with an image and a text view, exposed as public final
 * fields set once in the constructor. No bindable variables are declared.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveNoticeViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final TextView tvNotice;

    /**
     * The views come in already resolved; this class only stores them.
     */
    protected LiveNoticeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNotice, TextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotice = ivNotice;
        this.tvNotice = tvNotice;
    }
}
