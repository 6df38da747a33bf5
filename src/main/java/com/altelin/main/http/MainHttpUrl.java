/*
 * Declares an empty interface that only inherits HttpBaseUrl's members.
 */
package com.altelin.main.http;

import com.lib.config.http.HttpBaseUrl;

public interface MainHttpUrl extends HttpBaseUrl {
}
