/*
 * Declares an empty class with no members.
 */
package com.lib.livecomm.binding.viewadapter.livebottomview;

public class ViewAdapter {
}
