/*
 * Holds ViewPagerDataWrapper, which PageChangeListener builds from each page-scroll callback.
 */
package com.lib.config.binding.viewadapter.viewpager;

public class ViewAdapter {

    /**
     * ViewPager 滑动回调的数据包装
     */
    public static class ViewPagerDataWrapper {

        public ViewPagerDataWrapper(float position, float positionOffset, int positionOffsetPixels, int scrollState) {
        }
    }

}
