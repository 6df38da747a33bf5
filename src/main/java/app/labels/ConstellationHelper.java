/*
 * Turns a birth month and day into a constellation index string from "1" to "12", and turns such
 * an index into a string resource. The output of getConstellationIndex is meant as input to
 * getConstellationNameRes, and the two methods share no state.
 */
package app.labels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lib.config.R;

/**
 * 星座文案与索引映射。
 */
public final class ConstellationHelper {

    private ConstellationHelper() {
    }

    /**
     * 根据月日返回「月份 + 是否过换月临界日」的星座字典索引字符串。
     */
    @NonNull
    public static String getConstellationIndex(int month, int day) {
        // The array has thirteen entries so that index month can also be read for month 12, which
        // makes a December date on or past its edge day wrap back to "1". month must be 1 to 12 or
        // the array lookup throws, and day is not range-checked.
        String[] constellationArr = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "1"};
        // From this day of the month onward, the next month's index applies. Month 1 day 19 gives
        // "1", day 20 gives "2", and month 12 day 22 gives "1".
        int[] constellationEdgeDay = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String constellation;
        // Example: month 3, day 21 meets edge 21, so the else branch reads constellationArr[3] and
        // returns "4".
        if (day < constellationEdgeDay[month - 1]) {
            constellation = constellationArr[month - 1];
        } else {
            constellation = constellationArr[month];
        }
        return constellation;
    }

    /**
     * Null, empty and any string outside "1" to "12" (such as "01" or " 1") map to
     * R.string.unknown, because matching is exact.
     */
    @StringRes
    public static int getConstellationNameRes(@Nullable String index) {
        if (index == null) {
            return R.string.unknown;
        }
        switch (index) {
            case "":
                return R.string.unknown;
            case "1":
                return R.string.constellation_01;
            case "2":
                return R.string.constellation_02;
            case "3":
                return R.string.constellation_03;
            case "4":
                return R.string.constellation_04;
            case "5":
                return R.string.constellation_05;
            case "6":
                return R.string.constellation_06;
            case "7":
                return R.string.constellation_07;
            case "8":
                return R.string.constellation_08;
            case "9":
                return R.string.constellation_09;
            case "10":
                return R.string.constellation_10;
            case "11":
                return R.string.constellation_11;
            case "12":
                return R.string.constellation_12;
            default:
                return R.string.unknown;
        }
    }
}
