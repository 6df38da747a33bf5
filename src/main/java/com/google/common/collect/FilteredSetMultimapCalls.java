package com.google.common.collect;

public final class FilteredSetMultimapCalls {
    /**
     * Returns whatever unfiltered yields. Nothing is filtered or copied here.
     */
    public static Multimap unfiltered(FilteredSetMultimap filteredSetMultimap) {
        return filteredSetMultimap.unfiltered();
    }
}
