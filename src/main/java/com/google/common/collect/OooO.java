package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Static forwarders to the SetMultimap's methods. Each one returns exactly the collection the
 * multimap returns, with nothing copied or wrapped here.
 */
public final class OooO {
    public static Collection OooO00o(SetMultimap setMultimap) {
        return setMultimap.entries();
    }

    public static Collection OooO0O0(SetMultimap setMultimap, Object obj) {
        return setMultimap.get(obj);
    }

    /**
     * The removal happens during the call, so callers may drop the returned collection.
     */
    @CanIgnoreReturnValue
    public static Collection OooO0OO(SetMultimap setMultimap, Object obj) {
        return setMultimap.removeAll(obj);
    }

    @CanIgnoreReturnValue
    public static Collection OooO0Oo(SetMultimap setMultimap, Object obj, Iterable iterable) {
        return setMultimap.replaceValues(obj, iterable);
    }
}
