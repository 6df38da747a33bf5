/*
 * Maps a nobleType key to the badge icons, label text and label color used for it. Only
 * "default_8", "default_6" and "default_5" are recognized, and they are compared exactly. Each
 * method picks its own fallback for null, empty or other keys: 0, a default icon, a default label,
 * an empty string or a gray color. Text and colors are resolved through CommonUtils at call time,
 * while the icon and string-resource methods only return ids.
 */
package app.labels;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lib.config.R;
import com.lib.config.utils.CommonUtils;

/**
 * 靓号类型到图标、文案、颜色资源的映射。
 */
public final class LevelResources {

    private LevelResources() {
    }

    /**
     * Returns 0 when no big icon applies; 0 is Android's null resource id, so a caller can test
     * for it rather than load it.
     */
    @DrawableRes
    public static int getBigBadgeIcon(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return 0;
        }
        switch (nobleType) {
            case "default_8":
                return R.mipmap.ic_big_lianghao;
            case "default_6":
                return R.mipmap.ic_big_zun;
            case "default_5":
                return R.mipmap.ic_big_zhizun;
            default:
                return 0;
        }
    }

    /**
     * Uses the same three icons as getSmallBadgeIcon, but empty or unrecognized keys get
     * R.mipmap.ic_pth instead of 0, so every branch returns a real drawable id.
     */
    @DrawableRes
    public static int getBadgeIconOrDefault(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return R.mipmap.ic_pth;
        }
        switch (nobleType) {
            case "default_8":
                return R.mipmap.lianghao;
            case "default_6":
                return R.mipmap.zunhao;
            case "default_5":
                return R.mipmap.zhizun;
            default:
                return R.mipmap.ic_pth;
        }
    }

    @DrawableRes
    public static int getSmallBadgeIcon(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return 0;
        }
        switch (nobleType) {
            case "default_8":
                return R.mipmap.lianghao;
            case "default_6":
                return R.mipmap.zunhao;
            case "default_5":
                return R.mipmap.zhizun;
            default:
                return 0;
        }
    }

    /**
     * Gives the id behind getNiceIdStringOrEmpty's text for the same key, or 0 where that method
     * returns "".
     */
    @StringRes
    public static int getNiceIdRes(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return 0;
        }
        switch (nobleType) {
            case "default_8":
                return R.string.nice_id_1;
            case "default_6":
                return R.string.nice_id_2;
            case "default_5":
                return R.string.nice_id_3;
            default:
                return 0;
        }
    }

    /**
     * Unlike getNiceIdRes, the fallback here is the text of R.string.nice_id_0, so unrecognized
     * keys still yield that label rather than nothing.
     */
    @NonNull
    public static String getNiceIdString(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return CommonUtils.getString(R.string.nice_id_0);
        }
        switch (nobleType) {
            case "default_8":
                return CommonUtils.getString(R.string.nice_id_1);
            case "default_6":
                return CommonUtils.getString(R.string.nice_id_2);
            case "default_5":
                return CommonUtils.getString(R.string.nice_id_3);
            default:
                return CommonUtils.getString(R.string.nice_id_0);
        }
    }

    /**
     * 靓号标签显示文案：为空或无法识别时返回空字符串。
     */
    @NonNull
    public static String getNiceIdStringOrEmpty(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return "";
        }
        switch (nobleType) {
            case "default_8":
                return CommonUtils.getString(R.string.nice_id_1);
            case "default_6":
                return CommonUtils.getString(R.string.nice_id_2);
            case "default_5":
                return CommonUtils.getString(R.string.nice_id_3);
            default:
                return "";
        }
    }

    /**
     * The color numbering runs opposite to the key numbers: default_8 gets type03 and default_5
     * gets type01, and other keys get color_B5B5B5.
     */
    @ColorInt
    public static int getNiceIdColor(@Nullable String nobleType) {
        if (TextUtils.isEmpty(nobleType)) {
            return CommonUtils.getColor(R.color.color_B5B5B5);
        }
        switch (nobleType) {
            case "default_8":
                return CommonUtils.getColor(R.color.color_niceid_type03);
            case "default_6":
                return CommonUtils.getColor(R.color.color_niceid_type02);
            case "default_5":
                return CommonUtils.getColor(R.color.color_niceid_type01);
            default:
                return CommonUtils.getColor(R.color.color_B5B5B5);
        }
    }
}
