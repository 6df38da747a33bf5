package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Builds cache keys from a DataSpec.
 */
public final class OooO0O0 {
    static {
        CacheKeyFactory cacheKeyFactory = CacheKeyFactory.DEFAULT;
    }

    /**
     * Uses the explicit key when it is set and otherwise the full URI string. Two specs with no
     * key and the same URI therefore get the same cache key.
     */
    public static String OooO0O0(DataSpec dataSpec) {
        String str = dataSpec.key;
        if (str == null) {
            return dataSpec.uri.toString();
        }
        return str;
    }

    /**
     * Same result as OooO0O0. It only forwards the call.
     */
    public static String OooO00o(DataSpec dataSpec) {
        return OooO0O0(dataSpec);
    }
}
