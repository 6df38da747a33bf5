/*
 * Maps a gender dictionary value to a display string resource or to a normalized code of "1", "2"
 * or "3". Both methods accept the integer form and its ".0" float form. Empty, "0", "3" and
 * anything unrecognized all go to the same fallback, which is R.string.cdts or "3".
 */
package app.labels;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lib.config.R;

/**
 * 性别字典值映射（空值及无法识别的值走默认）。
 */
public final class GenderMapper {

    private GenderMapper() {
    }

    @StringRes
    public static int getGenderNameRes(@Nullable String gender) {
        if (TextUtils.isEmpty(gender)) {
            return R.string.cdts;
        }
        switch (gender) {
            case "1":
            case "1.0":
                return R.string.man;
            case "2":
            case "2.0":
                return R.string.woman;
            case "3":
            case "3.0":
                return R.string.cdts;
            case "0":
            case "0.0":
            default:
                return R.string.cdts;
        }
    }

    /**
     * Example: "2.0" returns "2", while "0", "" and "5" all return "3", so the result is never
     * "0".
     */
    @NonNull
    public static String getGenderCode(@Nullable String gender) {
        if (TextUtils.isEmpty(gender)) {
            return "3";
        }
        switch (gender) {
            case "1":
            case "1.0":
                return "1";
            case "2":
            case "2.0":
                return "2";
            case "3":
            case "3.0":
                return "3";
            case "0":
            case "0.0":
            default:
                return "3";
        }
    }
}
