/*
 * Declares nothing of its own and only inherits the members of HttpBaseUrl.
 */
package com.altelin.umanage.http;

import com.lib.config.http.HttpBaseUrl;

public interface ManageHttpUrl extends HttpBaseUrl {
}
