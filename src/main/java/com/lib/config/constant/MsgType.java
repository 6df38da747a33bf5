/*
 * Groups three nested interfaces. LoginType and CommentListType each carry a source-retained
 * annotation, and CommentType is empty.
 */
package com.lib.config.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Msg common
 */
public interface MsgType {
    //----------------------LoginType
    interface LoginType {

        /**
         * Because of SOURCE retention, the compiler drops this annotation, so reflection cannot
         * read it at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface LoginTypeDef {
        }
    }

    //----------------------CommentListType
    interface CommentListType {

        @Retention(RetentionPolicy.SOURCE)
        @interface CommentListTypeDef {
        }
    }


    //----------------------CommentType
    interface CommentType {
    }

}
