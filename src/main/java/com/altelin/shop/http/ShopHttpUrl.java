/*
 * Declares no members of its own and only extends the shared HttpBaseUrl contract.
 */
package com.altelin.shop.http;

import com.lib.config.http.HttpBaseUrl;

public interface ShopHttpUrl extends HttpBaseUrl {
}
