/*
 * Holds one annotation with source retention, which compilation discards.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 关注状态
 */
public interface AttentionType {

    @Retention(RetentionPolicy.SOURCE)
    @interface AttentionTypeDef {
    }
}
