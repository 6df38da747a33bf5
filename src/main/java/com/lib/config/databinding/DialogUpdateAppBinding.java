/*
 * Abstract base for the app update dialog binding. It keeps the bindable UpdateAppDialog variable
 * and final references to the progress button and to the content, cancel and version text views,
 * which the generated implementation fills once.
 */
package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.widget.MaxHeightScrollView;
import com.lib.config.widget.ProgressButton;
import com.lib.config.widget.dialog.UpdateAppDialog;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {

    @Bindable
    protected UpdateAppDialog dialog;

    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView versionView;

    /**
     * The arguments arrive from the implementation in this order: progress button, image view,
     * scroll view, then the content, cancel and version texts.
     */
    protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, ImageView imageView, MaxHeightScrollView mxaSv, TextView contentView, TextView cancelView, TextView versionView) {
        super( _bindingComponent, _root, _localFieldCount );
        this.progressButton = progressButton;
        this.contentView = contentView;
        this.cancelView = cancelView;
        this.versionView = versionView;
    }

}
