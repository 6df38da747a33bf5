/*
 * Forwards ViewPager page callbacks to three optional BindingCommand fields, and each callback
 * skips its command while that field is null. onPageScrollStateChanged stores the latest scroll
 * state, and onPageScrolled packs it with the position data into a ViewPagerDataWrapper.
 */
package com.lib.config.binding.viewadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.lib.config.binding.command.BindingCommand;

/**
 * 把 ViewPager 的回调转发给绑定的命令。
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    BindingCommand pageScrollStateCommand;
    BindingCommand pageScrolledCommand;
    BindingCommand pageSelectedCommand;
    /**
     * Starts at 0 until the first state change. It is written before the state command runs, so
     * every later onPageScrolled carries the newest state.
     */
    private int scrollState;

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
        if (pageScrollStateCommand != null) {
            pageScrollStateCommand.execute(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageScrolledCommand != null) {
            // The int position widens to float to match the wrapper constructor.
            ViewAdapter.ViewPagerDataWrapper data = new ViewAdapter.ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels, scrollState);
            pageScrolledCommand.execute(data);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageSelectedCommand != null) {
            pageSelectedCommand.execute(position);
        }
    }
}
