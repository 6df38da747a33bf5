/*
 * Holds the two payload types that the scroll listeners in this package build and hand to their
 * commands on every scroll change.
 */
package com.lib.config.binding.viewadapter.scrollview;

import androidx.core.widget.NestedScrollView;

public final class ViewAdapter {

    public static class NestScrollDataWrapper {
        public NestScrollDataWrapper(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }
    }

    public static class ScrollDataWrapper {
        public ScrollDataWrapper(float scrollX, float scrollY) {
        }
    }
}
