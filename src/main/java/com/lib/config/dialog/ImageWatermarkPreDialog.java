/*
 * Image viewer variant that overlays a watermark image on the preview. show3 fills in default
 * options and calls showWithOptions. That method builds a new ImageWatermarkPreDialog with the
 * watermark string, images and viewer settings, copies this instance's popupInfo and returns it
 * for the caller to show. When the new dialog's data initializes, a non-empty watermark string is
 * loaded through GlideImageEngine into watermarkImage. Clicks are ignored, and back press
 * dismisses.
 */
package com.lib.config.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lib.config.BR;
import com.lib.config.R;
import com.lib.config.databinding.DialogImgWatermarkPreBinding;
import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.dialog.base.BaseImgaeDialog;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class ImageWatermarkPreDialog extends BaseImgaeDialog<DialogImgWatermarkPreBinding> {

    /**
     * Default background passed by show3.
     */
    private int bgColor = CommonUtils.getColor(R.color.color_dfdfdf);
    /**
     * Passed to GlideImageEngine as the load source for the watermark image view.
     */
    private String watermarkText;

    public ImageWatermarkPreDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Returns the base viewer type so the builder chain can continue with base-class setters,
     * which is why showWithOptions casts the chain's result back.
     */
    private ImageViewerPopupView setWatermarkText(String content) {
        watermarkText = content;
        return this;
    }


    /**
     * Unlike showWithOptions' first two arguments, the watermark string comes third here. Defaults
     * are no looping, no placeholder (-1 colours and radius), no save button and a Glide loader.
     */
    public ImageWatermarkPreDialog show3(ImageView imageView, int position, String watermarkText, List<Object> imgList, OnSrcViewUpdateListener xPopupImageLoader) {

        return showWithOptions(imageView,
                position,
                watermarkText,
                imgList,
                false,
                false,
                -1,
                -1,
                -1,
                false,
                bgColor,
                xPopupImageLoader,
                new SmartGlideImageLoader(true, 0),
                null);

    }


    public ImageWatermarkPreDialog showWithOptions(ImageView imageView,
                                                   int position,
                                                   String watermarkText,
                                                   List<Object> imgList,
                                                   boolean isInfinite,
                                                   boolean isShowPlaceholder,
                                                   int placeholderColor,
                                                   int placeholderStrokeColor,
                                                   int placeholderRadius,
                                                   boolean isShowSaveButton,
                                                   int bgColor,
                                                   OnSrcViewUpdateListener xPopupImageLoader,
                                                   XPopupImageLoader imageLoader,
                                                   OnImageViewerLongPressListener onLongPressListener) {
        // A fresh instance is configured rather than this one, and the watermark is set first in
        // the chain.
        ImageWatermarkPreDialog imageViewerPopupView = (ImageWatermarkPreDialog) new ImageWatermarkPreDialog(mContext)
                .setWatermarkText(watermarkText)
                .setSrcView(imageView, position)
                .setImageUrls(imgList)
                .isInfinite(isInfinite)
                .isShowPlaceholder(isShowPlaceholder)
                .setPlaceholderColor(placeholderColor)
                .setPlaceholderStrokeColor(placeholderStrokeColor)
                .setPlaceholderRadius(placeholderRadius)
                .isShowSaveButton(isShowSaveButton)
                .isShowIndicator(false)
                .setBgColor(bgColor)
                .setSrcViewUpdateListener(xPopupImageLoader)
                .setXPopupImageLoader(imageLoader)
                .setLongPressListener(onLongPressListener);
        // Copying popupInfo gives the returned dialog this instance's popup settings.
        imageViewerPopupView.popupInfo = this.popupInfo;
        return imageViewerPopupView;
    }


    @Override
    protected void iniData() {
        // 加载水印图片
        if (!TextUtils.isEmpty(watermarkText)) {
            GlideImageEngine.getInstance().loadDeferred(getContext(), watermarkText, mBinding.watermarkImage);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_img_watermark_pre;
    }

    @Override
    protected int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    protected boolean onBackPressed() {
        // Dismisses before handing the key to the base handling.
        dismiss();
        return super.onBackPressed();
    }

    /**
     * Empty override: clicks routed here are ignored and the base handler is not called.
     */
    @Override
    protected void onBindClink(View v) {
    }
}
