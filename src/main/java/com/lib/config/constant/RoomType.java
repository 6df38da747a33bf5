/*
 * Holds one annotation, kept only in source, named RoomTypeDef.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RoomType {

    @Retention(RetentionPolicy.SOURCE)
    @interface RoomTypeDef {
    }
}
