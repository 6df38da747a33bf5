/*
 * Selection modes: a single day or a continuous date range.
 */
package com.lib.config.widget.calendar;

public enum SelectionMode {
    /**
     * 单选
     */
    SINGLE,

    /**
     * 多选(连续日期范围)
     */
    RANGE;
}
