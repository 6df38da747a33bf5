/*
 * Abstract base that holds the views of the horn-message layout as public final fields, each set
 * once from its constructor argument; the generated subclass finds the views and passes them in.
 * Nothing is bound or observed here.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveHornMsgBinding extends ViewDataBinding {

    /**
     * ViewLiveHornMsgBindingImpl fills this from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCool;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGeneral;

    @NonNull
    public final android.widget.ImageView ivIconCool;

    @NonNull
    public final android.widget.ImageView ivIconGeneral;

    @NonNull
    public final android.widget.ImageView ivNamingFollowUp;

    /**
     * The only scroll view kept as a field; the constructor also receives scrollViewCool and
     * scrollViewNaming but stores neither.
     */
    @NonNull
    public final com.lib.config.widget.MyScrollView scrollViewGeneral;

    @NonNull
    public final android.widget.TextView tvMsgContentCool;

    @NonNull
    public final android.widget.TextView tvMsgContentGeneral;

    @NonNull
    public final android.widget.TextView tvMsgContentNaming;

    @NonNull
    public final android.view.View viewBgCool;

    @NonNull
    public final android.view.View viewBgNaming;

    /**
     * Argument order differs from field order: clGeneral comes before clCool, and all three scroll
     * views sit between ivNamingFollowUp and tvMsgContentCool, so callers must match positions in
     * this parameter list, not the field list.
     */
    protected ViewLiveHornMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout clGeneral, androidx.constraintlayout.widget.ConstraintLayout clCool, android.widget.ImageView ivIconCool, android.widget.ImageView ivIconGeneral, android.widget.ImageView ivNamingFollowUp, com.lib.config.widget.MyScrollView scrollViewCool, com.lib.config.widget.MyScrollView scrollViewGeneral, com.lib.config.widget.MyScrollView scrollViewNaming, android.widget.TextView tvMsgContentCool, android.widget.TextView tvMsgContentGeneral, android.widget.TextView tvMsgContentNaming, android.view.View viewBgCool, android.view.View viewBgNaming
    ) {
        // _localFieldCount is handed unchanged to ViewDataBinding; ViewLiveHornMsgBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clGeneral = clGeneral;
        this.clCool = clCool;
        this.ivIconCool = ivIconCool;
        this.ivIconGeneral = ivIconGeneral;
        this.ivNamingFollowUp = ivNamingFollowUp;
        this.scrollViewGeneral = scrollViewGeneral;
        this.tvMsgContentCool = tvMsgContentCool;
        this.tvMsgContentGeneral = tvMsgContentGeneral;
        this.tvMsgContentNaming = tvMsgContentNaming;
        this.viewBgCool = viewBgCool;
        this.viewBgNaming = viewBgNaming;
    }

}
