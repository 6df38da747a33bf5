package com.google.common.collect;

public final class OooO0O0 {
    /**
     * Returns whatever unfiltered yields. Nothing is filtered or copied here.
     */
    public static Multimap OooO00o(FilteredSetMultimap filteredSetMultimap) {
        return filteredSetMultimap.unfiltered();
    }
}
