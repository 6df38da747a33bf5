/*
 * Holds one feedback type; getName returns the value field and getCode returns the code.
 */
package com.altelin.me.bean;

public class FeedbackTypeBean {

    private String code;
    private String value;

    public String getName() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
