package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Forwarders to the ListMultimap's methods. Results pass through unchanged.
 */
public final class OooO0OO {
    public static Collection OooO00o(ListMultimap listMultimap, Object obj) {
        return listMultimap.get(obj);
    }

    /**
     * The multimap is changed by the call itself, so the returned values may be ignored.
     */
    @CanIgnoreReturnValue
    public static Collection OooO0O0(ListMultimap listMultimap, Object obj) {
        return listMultimap.removeAll(obj);
    }

    @CanIgnoreReturnValue
    public static Collection OooO0OO(ListMultimap listMultimap, Object obj, Iterable iterable) {
        return listMultimap.replaceValues(obj, iterable);
    }
}
