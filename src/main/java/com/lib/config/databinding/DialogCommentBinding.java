/*
 * Base binding type for the comment dialog layout. It holds the bindable CommentDialog that the
 * expressions read, and six view references assigned once through the protected constructor.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.config.widget.SendInputView;
import com.lib.config.widget.dialog.comment.CommentDialog;
import com.lib.config.widget.refresh.layout.SmartRefreshLayout;

public abstract class DialogCommentBinding extends ViewDataBinding {

    @Bindable
    protected CommentDialog dialog;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SendInputView sendInputView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters are positional, and some share a type, so a caller that swaps two views of the
     * same type still compiles.
     */
    protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, SendInputView sendInputView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.sendInputView = sendInputView;
        this.titleView = titleView;
    }
}
