/*
 * Glide URL whose cache key drops varying query parameters, so images at the same base address
 * share one cache entry.
 */
package com.lib.config.utils;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 描述：针对Baseurl相同，参数不同情况下，设置缓存key
 */
public class SelfGlideUrl extends GlideUrl {
    public SelfGlideUrl(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        String cacheId = super.getCacheKey();
        if (cacheId.startsWith("http")) {
            cacheId = CommonUtils.getUniqueValue(cacheId);
        } else if (!TextUtils.isEmpty(cacheId)) {
            // A non-http key is cut at the first "?", so "img/a.png?t=1" becomes "img/a.png".
            if (cacheId.contains("?")) {
                cacheId = cacheId.substring(0, cacheId.indexOf("?"));
            }
        }
        return cacheId;
    }
}
