/*
 * Holds one annotation with source retention, which compilation discards.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Banner类型定义
 */
public interface BannerType {

    @Retention(RetentionPolicy.SOURCE)
    @interface BannerTypeDef {
    }
}
