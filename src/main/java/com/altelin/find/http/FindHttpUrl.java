/*
 * Groups this module's HTTP URL constants by inheriting HttpBaseUrl, adding nothing of its own.
 */
package com.altelin.find.http;

import com.lib.config.http.HttpBaseUrl;

public interface FindHttpUrl extends HttpBaseUrl {
}
