package com.lib.config.constant;

/**
 * Nested interfaces are implicitly public and static; refer to them as LiveBottomToolBtnType.Code
 * and LiveBottomToolBtnType.Type.
 */
public interface LiveBottomToolBtnType {

    /**
     * 直播间底部工具
     * Code
     */
    interface Code {
    }

    /**
     * 直播间底部工具
     * Type
     */
    interface Type {
    }

}
