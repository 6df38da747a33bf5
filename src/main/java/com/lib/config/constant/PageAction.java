/*
 * Holds two empty nested interfaces and nothing else.
 */
package com.lib.config.constant;

/**
 *首页 推荐数据 option
 */
public interface PageAction {
     interface SquareItemtype {
    }

    interface ReplayItemtype {
    }

}
