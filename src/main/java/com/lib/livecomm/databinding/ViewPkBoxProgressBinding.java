/*
 * Declares the view handles of the PK box progress layout: three box images, a close button, a
 * progress bar and four text views that callers update directly. The concrete subclass finds the
 * views and passes them to the constructor in parameter order.
 */
package com.lib.livecomm.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ViewPkBoxProgressBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivProgressBox1;

    @NonNull
    public final android.widget.ImageView ivProgressBox2;

    @NonNull
    public final android.widget.ImageView ivProgressBox3;

    @NonNull
    public final android.widget.ImageView ivProgressClose;

    @NonNull
    public final android.widget.ProgressBar progressBarBoxProgress;

    @NonNull
    public final android.widget.TextView tvProgressNotice1;

    @NonNull
    public final android.widget.TextView tvProgressNotice2;

    @NonNull
    public final android.widget.TextView tvProgressNotice3;

    @NonNull
    public final android.widget.TextView tvProgressValue;

    /**
     * Takes all sixteen views in a fixed order, which the subclass follows when it casts each slot
     * of its bindings array; only the nine declared above are kept as fields.
     */
    protected ViewPkBoxProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideLineProgress1
        , androidx.constraintlayout.widget.Guideline guideLineProgress2
        , androidx.constraintlayout.widget.Guideline guideLineProgress3
        , android.widget.ImageView ivProgressBox1
        , android.widget.ImageView ivProgressBox2
        , android.widget.ImageView ivProgressBox3
        , android.widget.ImageView ivProgressClose
        , android.widget.ImageView ivProgressTopBg
        , android.widget.ProgressBar progressBarBoxProgress
        , android.widget.Space spaceProgressCloseMargin
        , android.widget.Space spaceProgressTopMargin
        , android.widget.TextView tvProgressNotice1
        , android.widget.TextView tvProgressNotice2
        , android.widget.TextView tvProgressNotice3
        , android.widget.TextView tvProgressValue
        , android.widget.ImageView viewProgressTopBg
    ) {
        // The parent sizes its observer slots from the local field count; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProgressBox1 = ivProgressBox1;
        this.ivProgressBox2 = ivProgressBox2;
        this.ivProgressBox3 = ivProgressBox3;
        this.ivProgressClose = ivProgressClose;
        this.progressBarBoxProgress = progressBarBoxProgress;
        this.tvProgressNotice1 = tvProgressNotice1;
        this.tvProgressNotice2 = tvProgressNotice2;
        this.tvProgressNotice3 = tvProgressNotice3;
        this.tvProgressValue = tvProgressValue;
    }

}
