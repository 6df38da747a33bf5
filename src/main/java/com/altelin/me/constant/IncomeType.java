/*
 * Only holds a nested annotation type that is kept in source and dropped at compile time.
 */
package com.altelin.me.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IncomeType {
    @Retention(RetentionPolicy.SOURCE)
    @interface IncomeTypeDef {
    }
}
