package com.lib.config.binding.viewadapter.myskinheadimageview;

import androidx.databinding.BindingAdapter;

import com.lib.config.widget.MySkinHeadImageView;

/**
 * MySkinHeadImageView绑定：头像皮肤
 */
public class ViewAdapter {

    /**
     * A skin resource id wins over a skin url; with neither the skin is removed. Press colour and
     * alpha are set only when given (non-zero). The user id makes a click open that user's page.
     */
    @BindingAdapter(value = {"avatarSkinResId", "avatarSkinUrl", "pressColor", "pressAlpha", "skinUserId"},
            requireAll = false)
    public static void bindAvatarSkin(MySkinHeadImageView imageView, int avatarSkinResId, String avatarSkinUrl,
                                      int pressColor, int pressAlpha, String userId) {
        if (imageView == null) {
            return;
        }
        if (avatarSkinResId != 0) {
            imageView.setAvatarSkinResId(avatarSkinResId);
        } else {
            imageView.setAvatarSkinUrl(avatarSkinUrl);
        }
        if (pressColor != 0) {
            imageView.setPressColor(pressColor);
        }
        if (pressAlpha != 0) {
            imageView.setPressAlpha(pressAlpha);
        }
        imageView.setUserId(userId);
    }
}
