/*
 * Declares no members and holds no binding adapters for swipe refresh.
 */
package com.lib.config.binding.viewadapter.swiperefresh;

public class ViewAdapter {
}
