/*
 * Maps a tendency dictionary value, given in integer, ".0" float or letter form, to one of three
 * string resources.
 */
package app.labels;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lib.config.R;

/**
 * 性取向字典值映射（空值走默认）。
 */
public final class TendencyMapper {

    private TendencyMapper() {
    }

    @StringRes
    public static int getTendencyNameRes(@Nullable String tendency) {
        if (TextUtils.isEmpty(tendency)) {
            return R.string.tendency_o;
        }
        // The letters are case-sensitive, so "s" or "m" fall to R.string.tendency_o, as do "0",
        // "0.0" and any unlisted value.
        switch (tendency) {
            case "1":
            case "1.0":
            case "S":
                return R.string.tendency_s;
            case "2":
            case "2.0":
            case "M":
                return R.string.tendency_m;
            case "0":
            default:
                return R.string.tendency_o;
        }
    }
}
