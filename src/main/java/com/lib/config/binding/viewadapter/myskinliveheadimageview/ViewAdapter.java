package com.lib.config.binding.viewadapter.myskinliveheadimageview;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.lib.config.imageloader.GlideImageEngine;
import com.lib.config.utils.CommonUtils;
import com.lib.config.widget.MySkinLiveHeadImageView;

/**
 * MySkinLiveHeadImageView绑定：头像、直播框和皮肤
 */
public class ViewAdapter {

    /**
     * Loads the avatar round into the head (with a border when a border width resource is given),
     * then sets the live frame and skin. Border colour and width are resource ids.
     */
    @BindingAdapter(value = {"headUrl", "headPlaceholderRes", "headSkinUrl", "headBorderColor",
            "headBorderWidth", "headIsLive", "headShowAni", "headUserId", "headOriginalSize"}, requireAll = false)
    public static void bindLiveHeadImage(MySkinLiveHeadImageView headView, String avatarUrl, int placeholderRes,
                                         String avatarSkinUrl, int borderColor, int borderWidth, boolean isLive,
                                         boolean isShowAni, String userId, boolean originalSize) {
        if (headView == null) {
            return;
        }
        if (borderWidth != 0) {
            GlideImageEngine.getInstance().loadContourCircleDeferred(avatarUrl, placeholderRes, headView.getHeadView(),
                    CommonUtils.getColor(borderColor), CommonUtils.getDimen(borderWidth));
        } else {
            GlideImageEngine.getInstance().loadWithPlaceholder(avatarUrl, placeholderRes, headView.getHeadView());
        }
        headView.initData(isLive, isShowAni, originalSize, TextUtils.isEmpty(avatarSkinUrl) ? null : avatarSkinUrl);
        headView.setUserId(userId);
    }
}
