/*
 * A final class that declares no members, so it adds no binding adapters.
 */
package com.lib.config.binding.viewadapter.viewgroup;

public final class ViewAdapter {
}
