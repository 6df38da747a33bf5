/*
 * Derives a cache key from a DataSpec: its explicit key when set, or else the URI text.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class CacheKeyFactoryDefaults {
    static {
        CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;
    }

    public static String defaultCacheKey(DataSpec dataSpec) {
        String str = dataSpec.key;
        // With no key, specs that differ only in byte range share the URI key.
        if (str == null) {
            return dataSpec.uri.toString();
        }
        return str;
    }

    /**
     * Same result as defaultCacheKey. It only forwards the call.
     */
    public static String buildCacheKey(DataSpec dataSpec) {
        return defaultCacheKey(dataSpec);
    }
}
