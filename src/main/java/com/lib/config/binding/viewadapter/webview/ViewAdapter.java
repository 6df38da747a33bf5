/*
 * A public class with no members in this binding package.
 */
package com.lib.config.binding.viewadapter.webview;

public class ViewAdapter {
}
