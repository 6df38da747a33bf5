package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Forwarders to the ListMultimap's _2 methods. Results pass through unchanged.
 */
public final class OooO0OO {
    public static Collection OooO00o(ListMultimap listMultimap, Object obj) {
        return listMultimap.get_2(obj);
    }

    /**
     * The multimap is changed by the call itself, so the returned values may be ignored.
     */
    @CanIgnoreReturnValue
    public static Collection OooO0O0(ListMultimap listMultimap, Object obj) {
        return listMultimap.removeAll_2(obj);
    }

    @CanIgnoreReturnValue
    public static Collection OooO0OO(ListMultimap listMultimap, Object obj, Iterable iterable) {
        return listMultimap.replaceValues_2(obj, iterable);
    }
}
