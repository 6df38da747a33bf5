/*
 * Abstract holder for a chat-item layout that exposes its root container, several decorative image
 * views and the message text as public final fields. The constructor receives every view resolved
 * from the layout, including three Space views. It declares no bindable variables, so callers
 * reach the views directly through the fields.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Each field is assigned once in the constructor from the resolved views and is never reassigned.
 */
public abstract class LiveItemRoomChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBottomLine;
    @NonNull
    public final ImageView ivLeftBottom;
    @NonNull
    public final ImageView ivLeftTop;
    @NonNull
    public final ImageView ivNamingFollowUp;
    @NonNull
    public final ImageView ivRightBottom;
    @NonNull
    public final ImageView ivRightTop;
    @NonNull
    public final ImageView ivRightTopEffect;
    @NonNull
    public final TextView tvMsg;
    /**
     * The root container is exposed as a field so that callers can reach it without casting
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    protected LiveItemRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView ivBottomLine, ImageView ivLeftBottom,
            ImageView ivLeftTop, ImageView ivNamingFollowUp, ImageView ivRightBottom,
            ImageView ivRightTop, ImageView ivRightTopEffect, Space spaceLeftTop,
            Space spaceNaming, Space spaceRightBottom, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBottomLine = ivBottomLine;
        this.ivLeftBottom = ivLeftBottom;
        this.ivLeftTop = ivLeftTop;
        this.ivNamingFollowUp = ivNamingFollowUp;
        this.ivRightBottom = ivRightBottom;
        this.ivRightTop = ivRightTop;
        this.ivRightTopEffect = ivRightTopEffect;
        this.tvMsg = tvMsg;
    }
}
