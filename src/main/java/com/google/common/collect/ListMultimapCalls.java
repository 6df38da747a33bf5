/*
 * Static methods that each take a ListMultimap first and make the same call on it, with the other
 * arguments passed straight through.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Forwarders to the ListMultimap's methods. Results pass through unchanged.
 */
public final class ListMultimapCalls {
    public static Collection get(ListMultimap listMultimap, Object key) {
        return listMultimap.get(key);
    }

    /**
     * Callers may drop the returned collection of removed values without an Error Prone warning.
     */
    @CanIgnoreReturnValue
    public static Collection removeAll(ListMultimap listMultimap, Object key) {
        return listMultimap.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Collection replaceValues(ListMultimap listMultimap, Object key, Iterable iterable) {
        return listMultimap.replaceValues(key, iterable);
    }
}
