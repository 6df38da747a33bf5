/*
 * Declares no members and holds no binding adapters for spinners.
 */
package com.lib.config.binding.viewadapter.spinner;

public class ViewAdapter {
}
