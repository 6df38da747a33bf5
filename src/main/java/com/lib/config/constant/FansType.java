/*
 * Holds two source-only annotations, one on FansType and one on its nested FansPrivateType.
 * Neither one reaches compiled classes.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 粉丝 类型
 */
public interface FansType {

    @Retention(RetentionPolicy.SOURCE)
    @interface FansTypeDef {
    }

    /**
     * 粉丝私聊 消息设置 类型
     */
    interface FansPrivateType {

        @Retention(RetentionPolicy.SOURCE)
        @interface FansPrivateTypeDef {
        }
    }
}
