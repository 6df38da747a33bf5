package com.lib.config.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lib.config.dialog.ImageWatermarkPreDialog;

/**
 * Base binding for the overlay of the watermarked image preview (dialog_img_watermark_pre): the
 * watermark picture laid over the image.
 */
public abstract class DialogImgWatermarkPreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView watermarkImage;

    @Bindable
    protected ImageWatermarkPreDialog viewModel;

    protected DialogImgWatermarkPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView watermarkImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.watermarkImage = watermarkImage;
    }
}
