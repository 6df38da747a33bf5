/*
 * Empty interface that only inherits HttpBaseUrl and adds no members.
 */
package com.altelin.me.http;

import com.lib.config.http.HttpBaseUrl;

public interface MeHttpUrl extends HttpBaseUrl {
}
