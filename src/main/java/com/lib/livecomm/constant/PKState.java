package com.lib.livecomm.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * PK状态
 */
public interface PKState {

    /**
     * PK状态类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PKStateType {
    }
}
