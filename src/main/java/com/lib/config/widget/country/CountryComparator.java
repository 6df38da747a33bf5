/*
 * Orders sorted countries by sortLetters, putting "@" before everything and "#" after everything,
 * with other letters in string order.
 */
package com.lib.config.widget.country;

import java.util.Comparator;

public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(CountrySortModel o1, CountrySortModel o2) {
        // Equal letters tie first, so two "#" or two "@" entries compare as 0 rather than hitting
        // the special cases below.
        if (o1.sortLetters.equals(o2.sortLetters)) {
            return 0;
        } else if (o1.sortLetters.equals("@")
                || o2.sortLetters.equals("#")) {
            return -1;
        } else if (o1.sortLetters.equals("#")
                || o2.sortLetters.equals("@")) {
            return 1;
        } else {
            return o1.sortLetters.compareTo(o2.sortLetters);
        }
    }

}
