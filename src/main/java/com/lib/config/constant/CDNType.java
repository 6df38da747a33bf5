/*
 * Holds the nested annotation Type, which is kept only in source.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CDNType {

    @Retention(RetentionPolicy.SOURCE)
    @interface Type {

    }
}
