package com.lib.config.widget.calendar;

import android.view.View;

import java.util.Date;

/**
 * 自定义月标题条view 回调接口
 */
@FunctionalInterface
public interface MonthTitleViewCallBack {
    /**
     * 根据月份差,返回对应的标题view
     *
     * @param monthDiff  月份差
     * @param titleMonth 标题月1号
     * @return view
     */
    View getMonthTitleView(int monthDiff, Date titleMonth);
}
