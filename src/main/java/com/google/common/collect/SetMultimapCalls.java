package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Static forwarders to the SetMultimap's methods. Each one returns exactly the collection the
 * multimap returns, with nothing copied or wrapped here.
 */
public final class SetMultimapCalls {
    public static Collection entries(SetMultimap setMultimap) {
        return setMultimap.entries();
    }

    public static Collection get(SetMultimap setMultimap, Object key) {
        return setMultimap.get(key);
    }

    /**
     * The removal happens during the call, so callers may drop the returned collection.
     */
    @CanIgnoreReturnValue
    public static Collection removeAll(SetMultimap setMultimap, Object key) {
        return setMultimap.removeAll(key);
    }

    @CanIgnoreReturnValue
    public static Collection replaceValues(SetMultimap setMultimap, Object key, Iterable iterable) {
        return setMultimap.replaceValues(key, iterable);
    }
}
