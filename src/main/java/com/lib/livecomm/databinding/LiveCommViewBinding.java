/*
 * Abstract holder for a layout that pairs an included live-view binding with two image views.
 * Subclasses receive the views already resolved from the inflated layout and keep them as public
 * final fields. The bindable view model is pushed in through setViewModel, which subclasses must
 * implement.
 */
package com.lib.livecomm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.livecomm.ui.view.LiveBaseViewModel;

public abstract class LiveCommViewBinding extends ViewDataBinding {
    @NonNull
    public final IncludeLiveViewBinding includeLiveView;
    @NonNull
    public final ImageView ivVoiceLiveBg;
    @NonNull
    public final ImageView ivVoiceLiveFrame;
    /**
     * Holds whatever was last passed to setViewModel and may be null; the concrete binding reads
     * it on each rebind to fill the views.
     */
    @Bindable
    protected LiveBaseViewModel mViewModel;

    protected LiveCommViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeLiveViewBinding includeLiveView, ImageView ivVoiceLiveBg,
            ImageView ivVoiceLiveFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeLiveView = includeLiveView;
        this.ivVoiceLiveBg = ivVoiceLiveBg;
        this.ivVoiceLiveFrame = ivVoiceLiveFrame;
    }

    public abstract void setViewModel(@Nullable LiveBaseViewModel viewModel);
}
